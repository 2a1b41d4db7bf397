/*
 * Helpers for JSON arrays, popup windows that dim the activity, window alpha and hiding the soft
 * keyboard.
 */
package com.dravevel.baselib.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.google.gson.Gson
import com.google.gson.JsonParser

object Utils {

    /** json 数组字符串转列表 */
    @JvmStatic
    fun <T> jsonStringToList(json: String, clazz: Class<T>): List<T> {
        val gson = Gson()
        // The input must be a JSON array. Each element is converted to clazz on its own, so the
        // element type is known despite generic erasure.
        return JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, clazz) }
    }

    /** 创建弹窗，背景变暗到 alpha */
    @JvmStatic
    fun initPopupWindow(activity: Activity, alpha: Float, width: Int, height: Int): PopupWindow {
        val popupWindow = PopupWindow(width, height)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // A transparent background is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        // The window is dimmed at once; restoring alpha 1f when the popup closes is left to the
        // caller.
        setWindowBackGroud(activity, alpha)
        return popupWindow
    }

    /** 设置窗口背景透明度 */
    @JvmStatic
    fun setWindowBackGroud(activity: Activity, alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

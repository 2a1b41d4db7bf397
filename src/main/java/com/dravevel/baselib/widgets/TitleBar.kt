/*
 * Builds its two child views in code, with no layout file. TitleBarActivity styles backView and
 * titleView directly.
 */
package com.dravevel.baselib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * 标题栏：左侧返回按钮，中间标题
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val backView = ImageView(context)
    val titleView = TextView(context)

    init {
        // Converts 48dp to pixels; at density 3 this gives 144.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        // The text size is in scaled pixels.
        titleView.textSize = 18f
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}

/*
 * Shows a confirm dialog that only its two buttons can close. Each button reports a code to the
 * optional WindowBack and then dismisses the dialog.
 */
package com.dravevel.provider.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.dravevel.provider.R
import com.dravevel.provider.databinding.WindowLogoutBinding

object LogoutWindow {
   interface WindowBack{
       /**
        * @param code 0点击确认
        * @param code 1点击取消
        */
       fun windowBack(code:Int)
   }
    @SuppressLint("InflateParams")
    fun logoutWindow(context: Activity,windowBack:WindowBack?) {
        val alertDialog = AlertDialog.Builder(context).create()
        // Not cancelable, so the back key does not close it. Only cancel and sure do.
        alertDialog.setCancelable(false)
        // Shown before the content is replaced, so the custom layout set below is not overwritten
        // when the alert builds its own layout on showing.
        alertDialog.show()
        val window = alertDialog.window
        // Inflated without a parent, so the binding root only gets attached by setContentView.
        val windowDataBinding = DataBindingUtil.inflate<WindowLogoutBinding>(
                LayoutInflater.from(context),
                R.layout.window_logout, null, false
        )
        // The window is read after show, and the non-null assertion throws if none exists.
        window!!.setContentView(windowDataBinding.root)
        // Cancel reports code 1 and sure reports code 0. Either button closes the dialog, also
        // with a null windowBack.
        windowDataBinding.cancel.setOnClickListener {
            if (windowBack!=null){
                windowBack.windowBack(1)
            }
            alertDialog.dismiss()
        }
        windowDataBinding.sure.setOnClickListener {
            if (windowBack!=null){
                windowBack.windowBack(0)
            }
            alertDialog.dismiss()
        }
    }


}

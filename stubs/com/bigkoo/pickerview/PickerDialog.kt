// Part of the Android-PickerView stand-in (com.bigkoo.pickerview, not served by Maven Central): the bottom dialog
// that TimePickerView and OptionsPickerView show their content in.
package com.bigkoo.pickerview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

internal fun pickerDialog(context: Context, content: View, outSideCancelable: Boolean): Dialog =
    Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        content.setBackgroundColor(Color.WHITE)
        setContentView(content)
        setCanceledOnTouchOutside(outSideCancelable)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (not served by Maven Central):
// receives the root of the custom layout given to TimePickerView.Builder.setLayoutRes.
package com.bigkoo.pickerview.listener

import android.view.View

interface CustomListener {
    fun customLayout(v: View)
}

/*
 * The progress spinner is created with the view but joins the layout only on the first
 * showLoading. showContent hides it without removing it.
 */
package com.dravevel.baselib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * 页面内容容器：内容之上可显示加载状态
 */
class MultipleStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val loadingView = ProgressBar(context)

    fun showLoading() {
        // The spinner is added only once, so repeated calls never add a second copy.
        if (loadingView.parent == null) {
            addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        loadingView.visibility = View.VISIBLE
    }

    fun showContent() {
        loadingView.visibility = View.GONE
    }
}

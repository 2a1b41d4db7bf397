/*
 * bindContent sets activity_title_bar as the content view and styles the bar from the colours and
 * back image saved in BaseApplication. It then inflates the screen's own layout into the content
 * area. The request status shows or hides a loading indicator over that area.
 */
package com.dravevel.baselib.base

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dravevel.baselib.net.NetStatus
import dravevel.com.baselib.R
import dravevel.com.baselib.databinding.ActivityTitleBarBinding

/**
 * 带标题栏的 Activity：页面布局放入 activity_title_bar 的内容区，标题来自 setTitle()
 */
abstract class TitleBarActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B, VM>() {

    lateinit var titleBinding: ActivityTitleBarBinding

    abstract fun setTitle(): String

    override fun bindContent(): B {
        titleBinding = DataBindingUtil.setContentView(this, R.layout.activity_title_bar)
        titleBinding.mTitleBar.apply {
            // A saved value of 0 means no resource was set, so the bar keeps its layout defaults.
            if (BaseApplication.titleBarColor != 0) setBackgroundColor(ContextCompat.getColor(context, BaseApplication.titleBarColor))
            if (BaseApplication.titleBarTextColor != 0) titleView.setTextColor(ContextCompat.getColor(context, BaseApplication.titleBarTextColor))
            if (BaseApplication.titleBarBackImg != 0) backView.setImageResource(BaseApplication.titleBarBackImg)
            backView.setOnClickListener { finish() }
            setTitle(setTitle())
        }
        // attachToRoot true adds the page layout to mContentView at once. The returned binding
        // becomes BaseActivity's mBinding.
        return DataBindingUtil.inflate(layoutInflater, getLayout(), titleBinding.mContentView, true)
    }

    override fun showNetStatus(status: NetStatus) {
        super.showNetStatus(status)
        if (status.loading) titleBinding.mContentView.showLoading() else titleBinding.mContentView.showContent()
    }
}

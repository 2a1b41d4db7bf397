/*
 * Shows HTML passed in the intent, with the screen title taken from the "mTitle" extra. A missing
 * extra falls back to an empty string for both the title and the page.
 */
package com.dravevel.verification.tools

import androidx.lifecycle.ViewModelProviders
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.verification.tools.databinding.ActivityWebBinding
import com.dravevel.verification.tools.vm.WebViewModel

/**
 * 网页：标题 mTitle，内容 html
 */
class WebActivity : TitleBarActivity<ActivityWebBinding, WebViewModel>() {

    override fun setTitle(): String = intent.getStringExtra("mTitle") ?: ""

    override fun getLayout(): Int = R.layout.activity_web

    override fun injectVm(): WebViewModel = ViewModelProviders.of(this).get(WebViewModel::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
        // A null base URL gives the page no origin to resolve relative links against.
        mBinding.mWebView.loadDataWithBaseURL(null, intent.getStringExtra("html") ?: "", "text/html", "utf-8", null)
    }
}

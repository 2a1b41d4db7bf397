/*
 * Gives every screen a fixed start-up order. Route arguments are injected, the activity is
 * registered with AppManager and the layout is bound. Then the subclass supplies its view model
 * and runs setViewModel, initView and initData in turn. Last, notifyData observes the view model's
 * request status. Subclasses can override bindContent to supply their own content binding, as
 * TitleBarActivity does.
 */
package com.dravevel.baselib.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.net.NetStatus

/**
 * 基础 Activity：数据绑定、ViewModel 和路由参数注入
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: B
    lateinit var mModel: VM

    abstract fun getLayout(): Int

    abstract fun injectVm(): VM

    abstract fun setViewModel()

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        mBinding = bindContent()
        mBinding.lifecycleOwner = this
        mModel = injectVm()
        setViewModel()
        initView()
        initData()
        notifyData()
    }

    /** 显示或隐藏标题栏（ActionBar） */
    fun setActivityBar(show: Boolean) {
        if (show) supportActionBar?.show() else supportActionBar?.hide()
    }

    open fun bindContent(): B = DataBindingUtil.setContentView(this, getLayout())

    open fun notifyData() {
        mModel.mPresenter.observe(this, Observer { showNetStatus(it) })
    }

    open fun showNetStatus(status: NetStatus) {
        // A toast appears only for an error with a non-empty message. A null showToast still
        // allows it; only an explicit false hides it.
        if (status.error && status.showToast != false && status.errorMessage.isNotEmpty()) {
            Toast.makeText(this, status.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}

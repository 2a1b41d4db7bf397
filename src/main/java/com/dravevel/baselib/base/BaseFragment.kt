/*
 * Fragment counterpart of BaseActivity. The binding is inflated in onCreateView. Once the view
 * exists, the subclass supplies its view model and runs setViewModel, initView, initData and then
 * notifyData. Error toasts follow the same rule as in BaseActivity.
 */
package com.dravevel.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * 基础 Fragment：数据绑定和 ViewModel，视图创建后初始化
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: B
    lateinit var mModel: VM

    abstract fun getLayout(): Int

    abstract fun injectVm(): VM

    abstract fun setViewModel()

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mModel = injectVm()
        setViewModel()
        initView()
        initData()
        notifyData()
    }

    open fun notifyData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        mModel.mPresenter.observe(viewLifecycleOwner, Observer {
            if (it.error && it.showToast != false && it.errorMessage.isNotEmpty()) {
                Toast.makeText(context, it.errorMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }
}

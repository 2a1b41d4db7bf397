/*
 * Shows one order's verification ticket. initData asks the view model for the order info of code,
 * and the layout displays it through the vm binding set in setViewModel. The screen adds no views
 * or listeners of its own.
 */
package com.dravevel.civilization.travel.ui.index

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.ActivityNotecBinding
import com.dravevel.civilization.travel.ui.index.vm.NoteActivityVm

/**
 * 核销小票（手动打印时查看）
 */
class NoteActivity : TitleBarActivity<ActivityNotecBinding, NoteActivityVm>() {

    @Autowired
    @JvmField
    var code: String = ""

    override fun setTitle(): String = "核销小票"

    override fun getLayout(): Int = R.layout.activity_notec

    override fun injectVm(): NoteActivityVm = ViewModelProviders.of(this).get(NoteActivityVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
        mModel.getOrderInfo(code)
    }
}

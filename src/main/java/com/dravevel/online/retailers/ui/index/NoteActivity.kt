/*
 * Shows a receipt for a finished verification. ARouter's injector fills data from the "data"
 * extra, initData hands it to the view model's orderInfo, and the layout reads it through the vm
 * variable bound in setViewModel.
 */
package com.dravevel.online.retailers.ui.index

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.OrderResultBean
import com.dravevel.online.retailers.databinding.ActivityNoteOnlineBinding
import com.dravevel.online.retailers.ui.index.vm.NoteActivityVm

/**
 * 核销小票
 */
class NoteActivity : TitleBarActivity<ActivityNoteOnlineBinding, NoteActivityVm>() {

    @Autowired
    @JvmField
    var data: OrderResultBean? = null

    override fun setTitle(): String {
        return getString(R.string.verify_note_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_note_online
    }

    override fun injectVm(): NoteActivityVm {
        return ViewModelProviders.of(this).get(NoteActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
        // A null data is passed through unchanged.
        mModel.orderInfo.set(data)
    }
}

/*
 * Screen that takes the OrderBean placed in its item field through ARouter's Autowired injection
 * and asks NoteActivityVm to load that order's details. The layout reads those details through the
 * vm variable that setViewModel binds.
 */
package com.dravevel.gds.ui.index

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.gds.R
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.databinding.ActivityNoteGdsBinding

/**
 * 验票小票
 */
class NoteActivity : TitleBarActivity<ActivityNoteGdsBinding, NoteActivityVm>() {

    @Autowired
    @JvmField
    var item: OrderBean? = null

    override fun setTitle(): String {
        return getString(R.string.verify_note_title_gds)
    }

    override fun getLayout(): Int {
        return R.layout.activity_note_gds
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
        // Without an item extra nothing is requested, so the screen keeps the layout's initial
        // state.
        item?.let { mModel.getOrderInfo(it) }
    }
}

/*
 * Binds OrderAddBean rows for VerifyActivity's item-entry dialog. Each row's number field gets a
 * VerifyActivity.TxtWatcher, which writes edits back to the bean and recomputes the dialog total.
 */
package com.dravevel.civilization.travel.ui.index

import android.text.TextWatcher
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.databinding.ItemChooseUndateBinding

/**
 * 清单录入弹窗：每行的数量输入框改动写回清单项并重算合计
 */
class UndateAdapter(val activity: VerifyActivity) : RecyclerViewAdapter<ItemChooseUndateBinding, OrderAddBean>(R.layout.item_choose_undate) {
    override fun setVariable(mBinding: ItemChooseUndateBinding, position: Int, item: OrderAddBean) {
        mBinding.item = item
        // 复用的行先移除上一条数据的监听
        (mBinding.etNumber.tag as? TextWatcher)?.let { mBinding.etNumber.removeTextChangedListener(it) }
        // The text is set before the new watcher is added, so filling the field does not write the
        // value back or recompute the total.
        mBinding.etNumber.setText(item.number)
        val watcher = VerifyActivity.TxtWatcher()
        watcher.buildWatcher(position, item, activity)
        mBinding.etNumber.addTextChangedListener(watcher)
        mBinding.etNumber.tag = watcher
    }
}

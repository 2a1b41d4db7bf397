/*
 * Binds each OrderAddBean into an item_choose_add row through data binding, with no click
 * handling. VerifyActivity uses it for the read-only item list, and the editable dialog uses
 * UndateAdapter instead.
 */
package com.dravevel.civilization.travel.ui.index

import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.databinding.ItemChooseAddBinding

/**
 * 住宿订单清单（名称、数量、单价）
 */
class ChooseGymAdapter : RecyclerViewAdapter<ItemChooseAddBinding, OrderAddBean>(R.layout.item_choose_add) {
    override fun setVariable(mBinding: ItemChooseAddBinding, position: Int, item: OrderAddBean) {
        mBinding.item = item
    }
}

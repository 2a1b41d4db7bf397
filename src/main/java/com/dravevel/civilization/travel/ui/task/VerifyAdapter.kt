/*
 * Binds verification records to list rows and opens the details route for a tapped row, passing
 * its consumeCode as "code".
 */
package com.dravevel.civilization.travel.ui.task

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.civilization.travel.bean.OrderListBean
import com.dravevel.civilization.travel.databinding.ItemVerifycBinding

class VerifyAdapter(layout: Int, emptyLayout: Int) : RecyclerViewAdapter< ItemVerifycBinding,OrderListBean>(layout,emptyLayout) {
    override fun setVariable(mBinding: ItemVerifycBinding, position: Int, item: OrderListBean) {
        mBinding.item = item
        // Set in both branches because rows are recycled; the tag shows only when guideOrder
        // equals 1.
        if(item.guideOrder == 1){
            mBinding.tvType.visibility = View.VISIBLE
        } else {
            mBinding.tvType.visibility = View.GONE
        }
        mBinding.clItem.setOnClickListener {
            ARouter.getInstance().build("/civilization/travel/VerifyDetailsActivity")
                .withString("code",item.consumeCode)
                .navigation()
        }
    }

}

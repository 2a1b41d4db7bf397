/*
 * Shows one verified order and lets the user print its receipt again. The order arrives as a
 * parcelable item. initData either flags an error when it is missing or asks the view model to
 * load that order's details. The print button prints whatever the view model's orderInfo currently
 * holds.
 */
package com.dravevel.gds.ui.task

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.gds.R
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.databinding.ActivityVerifyDetailsGdsBinding
import com.dravevel.gds.printer.Print

/**
 * 验票详情，可重新打印小票
 */
class VerifyDetailsActivity : TitleBarActivity<ActivityVerifyDetailsGdsBinding, VerifyDetailsActivityVm>() {

    /**
     * Null when the screen is opened without an "item" extra. That case is handled in initData.
     */
    @Autowired
    @JvmField
    var item: OrderBean? = null

    override fun setTitle(): String {
        return getString(R.string.verify_details_title_gds)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_details_gds
    }

    override fun injectVm(): VerifyDetailsActivityVm {
        return ViewModelProviders.of(this).get(VerifyDetailsActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.tvPrint.setOnClickListener {
            // Prints the loaded orderInfo, not the injected item. The third argument is true here,
            // while the result screen passes false.
            Print().print(this, mModel.orderInfo.get(), true)
        }
    }

    override fun initData() {
        val order = item
        // No request is made without an order. isError is set so the layout can show the error
        // state.
        if (order == null) {
            mModel.isError.set(true)
        } else {
            mModel.getOrderInfo(order)
        }
    }
}

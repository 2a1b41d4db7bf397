/*
 * Looks up an order by the code passed in and lets the user choose how many tickets to verify. The
 * no-data text is set before the lookup, and that view is handed to the view model. When the
 * callback delivers the order, the number picker's limit comes from the ticket quantity and its
 * value from the check quantity. Tapping verify opens the result screen with request code 1, and
 * result code 2 from that screen closes this one.
 */
package com.dravevel.gds.ui.index

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.gds.R
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.databinding.ActivityVerifyGdsBinding

/**
 * 验票：查询电子票，选择核销数量
 */
class VerifyActivity : TitleBarActivity<ActivityVerifyGdsBinding, VerifyActivityVm>() {

    @Autowired
    @JvmField
    var code: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_title_gds)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_gds
    }

    override fun injectVm(): VerifyActivityVm {
        return ViewModelProviders.of(this).get(VerifyActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.tvVerify.setOnClickListener {
            // Taps made before the order has loaded do nothing.
            val order = mModel.orderInfo.get() ?: return@setOnClickListener
            // The chosen number travels as text, so 2 becomes "2", and the item extra carries only
            // the order id, not the bean.
            ARouter.getInstance().build("/gds/VerifyResultActivity")
                .withString("number", "${mBinding.validNumber.number}")
                .withString("item", order.id)
                .navigation(this, 1)
        }
    }

    override fun initData() {
        mBinding.includeNoData.tvNoData.text = getString(R.string.verify_no_code_gds)
        mModel.getOrderInfo(code, mBinding.includeNoData.tvNoData, object : VerifyActivityVm.CallBack {
            override fun callBack(orderBean: OrderBean?) {
                // If the order or its auditTicket is null, the picker keeps its previous limit and
                // value.
                orderBean?.auditTicket?.let {
                    mBinding.validNumber.maxNumber = it.quantity
                    mBinding.validNumber.number = it.checkQuantity
                }
            }
        })
    }

    /**
     * Request code 1 matches the one used when opening the result screen. Any result code other
     * than 2 leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 继续验票时关闭本页
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }
}

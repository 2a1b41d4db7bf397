/*
 * Shows one wine order found by its verification code and lets the user go on to verify it for the
 * order's available quantity. ARouter injection fills code and json from the intent. initData then
 * asks the view model for the order, and any emitted order hides the no-data view. Tapping
 * tvVerify opens the result screen with request code 1, and a reply of 2 closes this screen.
 */
package com.dravevel.online.retailers.ui.index

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.OrderInfoBean
import com.dravevel.online.retailers.databinding.ActivityVerifyWineOnlineBinding
import com.dravevel.online.retailers.ui.index.vm.VerifyActivityWineVm

/**
 * 酒类订单核销：不选数量，按订单份数核销
 */
class VerifyWineActivity : TitleBarActivity<ActivityVerifyWineOnlineBinding, VerifyActivityWineVm>(), View.OnClickListener {

    @Autowired
    @JvmField
    var code: String = ""

    @Autowired
    @JvmField
    var json: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_wine_online
    }

    override fun injectVm(): VerifyActivityWineVm {
        return ViewModelProviders.of(this).get(VerifyActivityWineVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
        // The no-data text is set before the request so it is already in place if no order comes
        // back. The same view is handed to the view model.
        mBinding.includeNoData.tvNoData.text = getString(R.string.verify_no_code_online)
        mModel.getOrderInfo(code, mBinding.includeNoData.tvNoData)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.orderInfoBean.observe(this, Observer<OrderInfoBean> {
            mBinding.includeNoData.root.visibility = View.GONE
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerify -> {
                // num carries availableProductNum as text. If no order has loaded yet, the string
                // template yields "null".
                ARouter.getInstance().build("/online/retailers/VerifyResultActivity")
                    .withString("code", code)
                    .withString("num", "${mModel.orderInfo.get()?.productInfo?.availableProductNum}")
                    .navigation(this, 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code leaves this screen open.
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }
}

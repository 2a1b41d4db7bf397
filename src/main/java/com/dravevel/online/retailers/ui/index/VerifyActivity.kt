/*
 * Looks up the order behind one verification code and lets the user pick how many units to redeem.
 * ARouter injects code, initData starts the lookup in the view model, and notifyData observes
 * orderInfoBean to hide the no-data view and bound the quantity picker. Tapping tvVerify opens the
 * result screen with code and the chosen number under request 1. When that screen answers with
 * result 2, this page closes as well.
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
import com.dravevel.online.retailers.databinding.ActivityVerifyOnlineBinding
import com.dravevel.online.retailers.ui.index.vm.VerifyActivityVm

/**
 * 核销码订单信息，确认核销
 */
class VerifyActivity : TitleBarActivity<ActivityVerifyOnlineBinding, VerifyActivityVm>(), View.OnClickListener {

    @Autowired
    @JvmField
    var code: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_online
    }

    override fun injectVm(): VerifyActivityVm {
        return ViewModelProviders.of(this).get(VerifyActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
        // The text is set before the fetch starts, because the view model receives this same
        // TextView.
        mBinding.includeNoData.tvNoData.text = getString(R.string.verify_no_code_online)
        mModel.getOrderInfo(code, mBinding.includeNoData.tvNoData)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.orderInfoBean.observe(this, Observer<OrderInfoBean> {
            mBinding.includeNoData.root.visibility = View.GONE
            // 核销数量 1..剩余产品数量
            mBinding.validNumber.maxNumber = it.productInfo.availableProductNum
            // A starting value of 1 is set only when at least one unit remains. For example, 5
            // available gives a range up to 5 starting at 1; with 0 available, number is left
            // untouched.
            if (it.productInfo.availableProductNum > 0) mBinding.validNumber.number = 1
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerify -> {
                // navigation(this, 1) starts the screen for a result with request code 1, which
                // onActivityResult matches.
                ARouter.getInstance().build("/online/retailers/VerifyResultActivity")
                    .withString("code", code)
                    .withString("num", "${mBinding.validNumber.number}")
                    .navigation(this, 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 继续核销时关闭当前页面
        if (requestCode == 1 && resultCode == 2) {
            // VerifyResultActivity sets result 2 when the user chooses to continue verifying.
            finish()
        }
    }
}

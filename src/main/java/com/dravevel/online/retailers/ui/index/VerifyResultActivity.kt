/*
 * Submits the verification for code and num and shows the outcome. initData calls the view model's
 * verifyCode, and notifyData observes orderBean. With printing on and automatic, the receipt
 * prints at once; with printing on but manual, tvNote appears so the user can print. tvNote prints
 * and opens the note page with the same order. tvVerifyContinue returns result 2, posts
 * ClearDataEvent so the input page empties its field, and closes this page.
 */
package com.dravevel.online.retailers.ui.index

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.OrderResultBean
import com.dravevel.online.retailers.databinding.ActivityVerifyResultOnlineBinding
import com.dravevel.online.retailers.printer.Print
import com.dravevel.online.retailers.ui.index.vm.VerifyResultActivityVm
import org.greenrobot.eventbus.EventBus

/**
 * 核销结果
 */
class VerifyResultActivity : TitleBarActivity<ActivityVerifyResultOnlineBinding, VerifyResultActivityVm>(), View.OnClickListener {

    @Autowired
    @JvmField
    var code: String = ""

    @Autowired
    @JvmField
    var num: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_result_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_result_online
    }

    override fun injectVm(): VerifyResultActivityVm {
        return ViewModelProviders.of(this).get(VerifyResultActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
        mModel.verifyCode(code, num)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNote -> {
                //打印
                Print().print(this, mModel.orderBean.value, false)
                ARouter.getInstance().build("/online/retailers/VerifyNoteActivity")
                    .withParcelable("data", mModel.orderBean.value)
                    .navigation()
            }
            R.id.tvVerifyContinue -> {
                //继续核销
                setResult(2)
                // InputVerifyActivity subscribes to this event on the main thread and clears its
                // input field.
                EventBus.getDefault().post(ClearDataEvent())
                finish()
            }
        }
    }

    override fun notifyData() {
        super.notifyData()
        mModel.orderBean.observe(this, Observer<OrderResultBean> {
            //已核销
            if (Print().isPrintOn && Print().isAutomatic) {
                // With printing off, neither branch runs and tvNote keeps its layout visibility.
                Print().print(this, it, false)
            } else if (Print().isPrintOn && !Print().isAutomatic) {
                mBinding.tvNote.visibility = View.VISIBLE
            }
        })
    }
}

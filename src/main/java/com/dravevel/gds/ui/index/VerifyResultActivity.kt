/*
 * Verifies a ticket and shows the outcome, then offers printing or a return to scanning. initData
 * sends the injected number and item to the view model's verifyCode, and the callback writes a
 * success text or the presenter's error message into mModel.message. notifyData watches
 * mModel.orderBean: when printing is on, it either prints at once in automatic mode or reveals
 * tvNote for a manual print. onClick handles that print button, which also opens the note screen,
 * and the continue button, which sets result 2, posts ClearDataEvent and finishes.
 */
package com.dravevel.gds.ui.index

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.gds.R
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.databinding.ActivityVerifyResultGdsBinding
import com.dravevel.gds.printer.Print
import org.greenrobot.eventbus.EventBus

/**
 * 验票结果
 */
class VerifyResultActivity : TitleBarActivity<ActivityVerifyResultGdsBinding, VerifyResultActivityVm>(), View.OnClickListener {

    /** 核销数量 */
    @Autowired
    @JvmField
    var number: String = ""

    /** 电子票 id */
    @Autowired
    @JvmField
    var item: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_result_title_gds)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_result_gds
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
        // The outcome arrives through the callback, while the verified order itself reaches
        // notifyData through mModel.orderBean.
        mModel.verifyCode(number, item, object : VerifyResultActivityVm.CallBack {
            override fun callBack(orderBean: OrderBean?) {
                // A null order means failure. The text then comes from the presenter's
                // errorMessage and is null if the presenter has none.
                mModel.message.set(if (orderBean != null) "核销成功" else mModel.mPresenter.value?.errorMessage)
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.tvNote -> {
                //打印
                Print().print(this, mModel.orderBean.value, false)
                // The order passed here is the same orderBean value just printed, and it may be
                // null if verification has not produced one.
                ARouter.getInstance().build("/gds/VerifyNoteActivity")
                    .withParcelable("item", mModel.orderBean.value)
                    .navigation()
            }
            R.id.tvVerifyContinue -> {
                //继续验票
                setResult(2)
                // Result code 2 is set before finish, so the caller receives it once this activity
                // closes.
                EventBus.getDefault().post(ClearDataEvent())
                finish()
            }
        }
    }

    override fun notifyData() {
        super.notifyData()
        mModel.orderBean.observe(this, Observer<OrderBean> {
            // A null order skips printing and leaves tvNote hidden.
            if (it == null) return@Observer
            //已核销
            if (Print().isPrintOn && Print().isAutomatic) {
                // In automatic mode the receipt prints as soon as the order arrives, with no user
                // action.
                Print().print(this, it, false)
            } else if (Print().isPrintOn && !Print().isAutomatic) {
                // In manual mode only the button is shown, and printing waits for the tvNote click
                // in onClick.
                mBinding.tvNote.visibility = View.VISIBLE
            }
        })
    }
}

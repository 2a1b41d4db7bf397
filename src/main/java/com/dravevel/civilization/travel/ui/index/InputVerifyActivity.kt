/*
 * Lets the user verify an order by code, either typed and submitted with the verify button or
 * entered into the field in one insert. A text change that inserts more than ten characters at
 * position 0 is routed at once, using the same rules as the scanner screen, and the field is then
 * cleared. A submitted code goes to the view model's getVerifyOrderList. The observer in
 * notifyData then picks the list screen, the single-verify screen or a toast, based on the result
 * count. A ClearDataEvent on the EventBus also clears the field, so the activity registers in
 * initView and unregisters in onDestroy.
 */
package com.dravevel.civilization.travel.ui.index

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.ActivityInputVerifycBinding
import com.dravevel.civilization.travel.ui.index.vm.VerifyListVm

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputVerifyActivity :
    TitleBarActivity<ActivityInputVerifycBinding, VerifyListVm>(), View.OnClickListener {
    /**
     * Holds the last submitted code so that notifyData can pass it on when several orders match.
     */
    var code = ""
    override fun setTitle(): String {
        return resources.getString(R.string.input_verify_title)
    }

    override fun injectVm(): VerifyListVm {
        return ViewModelProviders.of(this).get(VerifyListVm::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_input_verifyc
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mBinding.etInputVerify?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a single insert of more than ten characters at the start counts. For
                // example, entering "0312345678901" in one go gives count 13 and is routed. Typing
                // key by key adds count 1 each time and is ignored.
                if (start == 0 && count > 10 && !TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains("code=")) {
                        val code = s.toString().split("code=")[1]
                        ARouter.getInstance().build("/civilization/travel/VerifyPhoneListActivity")
                            .withString("code", code)
                            .navigation()
                    } else if (s.toString().length == 13 && s.toString().startsWith("03")) {
                        ARouter.getInstance().build("/civilization/travel/VerifyPhoneListActivity")
                            .withString("code", s.toString())
                            .navigation()
                    } else ARouter.getInstance().build("/civilization/travel/VerifyActivity")
                        .withString("code", s.toString())
                        .navigation()
                    // Clearing fires onTextChanged again with count 0, so the routing is not
                    // triggered a second time.
                    mBinding.etInputVerify?.text?.clear()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {

    }

    override fun setViewModel() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerify -> {
                // The field is cleared after both branches, so the empty-input toast and a
                // submitted search both leave it empty.
                if (TextUtils.isEmpty(mBinding.etInputVerify?.text.toString().trim())) {
                    Toast.makeText(this, "请输入电子消费码", Toast.LENGTH_SHORT).show()
                } else {
                    code = mBinding.etInputVerify?.text.toString().trim()
                    mModel.getVerifyOrderList(code, 1, "")
                }
                mBinding.etInputVerify?.text?.clear()
            }
            R.id.ivScanVerify -> {
                // Closes this screen and returns to the previous one.
                finish()
            }
        }
    }

    override fun notifyData() {
        super.notifyData()
        mModel.datas.observe(this, Observer {
            // Several matches open the list screen with the stored code and an empty idCard.
            // Exactly one match opens verify with that order's code, or "" if the code is null. No
            // match shows a toast.
            if (it.datas!!.size > 1) {
                ARouter.getInstance().build("/civilization/travel/VerifyListActivity")
                    .withString("code", code)
                    .withString("idCard", "")
                    .navigation()
            } else if (it.datas!!.size == 1) {
                ARouter.getInstance().build("/civilization/travel/VerifyActivity")
                    .withString("code", it.datas!![0].code ?: "")
                    .navigation()
            } else Toast.makeText(this, "订单不存在，请重新输入", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Not sticky, so only ClearDataEvent posts made while the activity is registered reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStickyEvent(evevt: ClearDataEvent) {
        mBinding.etInputVerify?.text?.clear()
    }
}

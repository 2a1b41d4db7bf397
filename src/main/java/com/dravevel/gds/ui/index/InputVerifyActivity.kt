/*
 * Starts an order verification from typed input, from a burst of text into the field, or from a
 * valid ID card read on a supported RF reader. Each path ends in openVerify, which routes with a
 * "code" extra. It uses pageActive and navigating so that only one navigation starts per visit.
 * onResume resets both flags and restarts reading, and onPause stops the reader. The EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.dravevel.gds.ui.index

import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.gds.R
import com.dravevel.gds.databinding.ActivityInputVerifyGdsBinding
import com.dravevel.tianbo.idcard.TianboRfIdCardReader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class InputVerifyActivity : TitleBarActivity<ActivityInputVerifyGdsBinding, InputVerifyActivityVm>(),
    View.OnClickListener {

    private var rfIdCardReader: TianboRfIdCardReader? = null

    private var pageActive: Boolean = false

    /**
     * Set by openVerify and cleared only in onResume, so further card reads or input are ignored
     * until the user comes back to this page.
     */
    private var navigating: Boolean = false

    override fun onResume() {
        super.onResume()
        pageActive = true
        navigating = false
        // The null check keeps a single reader and listener across repeated resumes.
        if (rfIdCardReader == null && TianboRfIdCardReader.isSupported(this)) {
            rfIdCardReader = TianboRfIdCardReader(this).apply {
                setOnIdCardReadListener(object : TianboRfIdCardReader.OnIdCardReadListener {
                    override fun onIdCardRead(idCardNumber: String?) {
                        if (pageActive && !navigating && !isFinishing && !isDestroyed) {
                            // 18-character ID card number: 17 digits followed by a digit or X
                            if (!idCardNumber.isNullOrEmpty() && Regex("^\\d{17}[0-9Xx]$").matches(idCardNumber)) {
                                openVerify(idCardNumber)
                            } else {
                                // A read that is empty or not in the 18-character form is dropped,
                                // and reading restarts so the page keeps listening.
                                rfIdCardReader?.startReading()
                            }
                        }
                    }
                })
            }
        }
        rfIdCardReader?.startReading()
    }

    override fun setTitle(): String {
        return resources.getString(R.string.input_verify_title)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mBinding.etInputVerify?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // p1 is the start position and p3 the inserted count. Only a change that puts more
                // than ten characters at position 0 at once qualifies, such as a 12-character code
                // pasted in. Typing one key at a time gives p3 = 1 and never matches.
                if (p1 == 0 && p3 > 10) {
                    Timber.e(p0.toString())
                    if (!TextUtils.isEmpty(p0.toString())) {
                        openVerify(p0.toString())
                        // Clearing calls this watcher again with p3 = 0, which fails the length
                        // test, so it does not loop.
                        mBinding.etInputVerify?.text?.clear()
                    }
                }
            }

        })
    }

    override fun setViewModel() {
    }

    override fun injectVm(): InputVerifyActivityVm {
        return ViewModelProviders.of(this).get(InputVerifyActivityVm::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_input_verify_gds
    }

    override fun initData() {
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvVerify -> {
                if (TextUtils.isEmpty(mBinding.etInputVerify.text.trim().toString())){
                    Toast.makeText(this, "请输入电子消费码或手机号", Toast.LENGTH_SHORT).show()
                }else{
                    // An entry of exactly 11 characters after trimming goes to the phone list
                    // route. Any other length goes to the default verify route.
                    if (mBinding.etInputVerify.text.trim().toString().length == 11) {
                        openVerify(mBinding.etInputVerify.text.trim().toString(), "/gds/VerifyPhoneListActivity")
                    } else {
                        openVerify(mBinding.etInputVerify.text.trim().toString())
                    }
                }
                mBinding.etInputVerify?.text?.clear()
            }
            R.id.ivScanVerify -> {
                // Cleared first so that a card read arriving while the activity finishes fails the
                // guards in the listener and in openVerify.
                pageActive = false
                rfIdCardReader?.stopReading()
                finish()
            }
        }
    }

    private fun openVerify(code: String, route: String = "/gds/VerifyActivity") {
        // The text watcher and the button reach this method without the listener's guard, so the
        // same checks are repeated here.
        if (!pageActive || navigating || isFinishing || isDestroyed) {
            return
        }
        navigating = true
        rfIdCardReader?.stopReading()
        ARouter.getInstance().build(route).withString("code", code).navigation()
    }

    override fun onPause() {
        pageActive = false
        rfIdCardReader?.stopReading()
        super.onPause()
    }

    override fun onDestroy() {
        rfIdCardReader?.release()
        rfIdCardReader = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStickyEvent(evevt: ClearDataEvent) {
        mBinding.etInputVerify?.text?.clear()
    }

}

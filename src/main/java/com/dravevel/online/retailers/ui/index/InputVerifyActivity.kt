/*
 * Takes a verification code from a text field, a pasted or scanned string, or a card read by the
 * RF reader, and opens the matching verify screen. Inputs matching the 18-character pattern (six,
 * four, two, two and three digits, then a digit or X), or inputs of certain lengths, go to
 * VerifyListActivity; other inputs go to VerifyActivity. Strings that carry "code=", or that have
 * 13 characters and start with "03", are first sent to a lookup URL, and the phone number in the
 * reply is forwarded. The reader runs only while the screen is resumed. The field is cleared after
 * each attempt.
 */
package com.dravevel.online.retailers.ui.index

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.baselib.utils.AesUtils
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.utils.CommonUtils
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.databinding.ActivityInputVerifyOnlineBinding
import com.dravevel.online.retailers.ui.index.vm.InputVerifyActivityVm
import com.dravevel.provider.CommonURL
import com.dravevel.tianbo.idcard.TianboRfIdCardReader
import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import timber.log.Timber

class InputVerifyActivity : TitleBarActivity<ActivityInputVerifyOnlineBinding, InputVerifyActivityVm>(), View.OnClickListener {

    /**
     * Stays null when the device does not support the reader, so every later call uses ?. and then
     * does nothing.
     */
    private var rfIdCardReader: TianboRfIdCardReader? = null
    /**
     * Read callbacks are acted on only while this is true. It is set in onResume and cleared in
     * onPause and when a verify screen opens, so a card left on the reader cannot open a second
     * screen.
     */
    private var rfReadingActive = false

    override fun setTitle(): String {
        return resources.getString(R.string.input_verify_title)
    }

    override fun injectVm(): InputVerifyActivityVm {
        return ViewModelProviders.of(this).get(InputVerifyActivityVm::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_input_verify_online
    }

    override fun setViewModel() {}
    override fun onResume() {
        super.onResume()
        // Set before startReading so a card read right away is not dropped by the check in
        // onIdCardRead.
        rfReadingActive = true
        rfIdCardReader?.startReading()
    }

    override fun onPause() {
        rfReadingActive = false
        rfIdCardReader?.stopReading()
        super.onPause()
    }

    override fun onDestroy() {
        // The field is set to null after release, so a late callback's
        // rfIdCardReader?.startReading() does nothing.
        rfIdCardReader?.release()
        rfIdCardReader = null
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {}

    // 重写点击事件 判断输入验证码
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerify -> {
                // An empty or blank entry only resets the hint, and in ticketOnline mode also
                // shows the tip. Nothing opens.
                if (TextUtils.isEmpty(mBinding.etInputVerify.text.trim().toString())) {
                    if (SPUtils.getInstance().getString("loginType") == "ticketOnline") {
                        mBinding.etInputVerify.hint = resources.getString(R.string.input_verify_new)
                        mBinding.tvTip.visibility = View.VISIBLE
                    } else {
                        mBinding.etInputVerify.hint = resources.getString(R.string.input_verify_code)
                    }
                } else {
                    if (SPUtils.getInstance().getString("loginType") == "ticketOnline") {
                        // In ticketOnline mode, an 11- or 7-character entry, or one matching the
                        // 18-character pattern, goes to the list screen. Example: a 10-character
                        // code falls through to VerifyActivity.
                        if ((mBinding.etInputVerify.text.trim().toString().length == 11) or (mBinding.etInputVerify.text.trim().toString().length == 7) or CommonUtils().CardRegexUtils(mBinding.etInputVerify.text.trim().toString(), "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$")) {
                            openIdentityCardVerify(mBinding.etInputVerify.text.trim().toString())
                        } else {
                            ARouter.getInstance().build("/online/retailers/VerifyActivity")
                                .withString("code", mBinding.etInputVerify.text.trim().toString()).navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/online/retailers/VerifyActivity")
                            .withString("code", mBinding.etInputVerify.text.trim().toString()).navigation()
                    }
                }
                // Runs on every tvVerify tap, including an empty entry.
                mBinding.etInputVerify?.text?.clear()
            }

            R.id.ivScanVerify -> finish()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        setupRfIdCardReader()
        // The hint and tip shown here match what onClick restores after an empty submit.
        if (SPUtils.getInstance().getString("loginType") == "ticketOnline") {
            mBinding.etInputVerify.hint = resources.getString(R.string.input_verify_new)
            mBinding.tvTip.visibility = View.VISIBLE
        } else {
            mBinding.etInputVerify.hint = resources.getString(R.string.input_verify_code)
        }

        mBinding.etInputVerify?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing adds one character per event, so count stays small. Only an insert of more
            // than 10 characters at once at position 0, such as a paste or a scanner dump into the
            // field, is handled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e("start-----------", start.toString())
                Log.e("count.toString()------", count.toString())
                if (start == 0) {
                    if (count > 10) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            if (s.toString().contains("code=")) {
                                // Keeps the text between the first and second "code=". Example:
                                // "a?code=XY99" gives "XY99".
                                var userCord = s.toString().split("code=")[1]
                                getPhoneResult("${CommonURL.TRAVEL_CODE_URL}$userCord")
                            } else {
                                // Example: "0312345678901" (13 characters, starting with "03") is
                                // appended unchanged to the lookup URL.
                                if ((s.toString().length == 13) && (s.toString().startsWith("03"))) {
                                    getPhoneResult("${CommonURL.TRAVEL_CODE_URL}$s")
                                } else {
                                    // Unlike onClick, this path has no 7-character case; 7
                                    // characters would also fail the count > 10 check.
                                    if ((CommonUtils().CardRegexUtils(s.toString(), "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$")) or (s.toString().length == 11)) {
                                        openIdentityCardVerify(mBinding.etInputVerify.text.trim().toString())
                                    } else {
                                        val arr: List<String> = s.toString().split("/")
                                        val arrCount: Int = arr.size
                                        if (arrCount > 0) {
                                            ARouter.getInstance().build("/online/retailers/VerifyActivity")
                                                .withString("code", arr[arrCount - 1]).navigation()
                                        }

                                    }
                                }
                            }
                        }
                        // Clearing fires onTextChanged again with count 0, which fails the count >
                        // 10 check, so the cleared text is not processed again.
                        mBinding.etInputVerify?.text?.clear()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Delivered on the main thread, so the binding can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStickyEvent(evevt: ClearDataEvent) {
        //清空输入框
        mBinding.etInputVerify?.text?.clear()
    }

    private fun setupRfIdCardReader() {
        if (!TianboRfIdCardReader.isSupported(this)) {
            return
        }
        rfIdCardReader = TianboRfIdCardReader(this).apply {
            setOnIdCardReadListener(object : TianboRfIdCardReader.OnIdCardReadListener {
                override fun onIdCardRead(idNumber: String?) {
                    // Drops reads that arrive after pause, after a verify screen opened, or while
                    // the activity is closing.
                    if (!rfReadingActive || isFinishing || isDestroyed) return
                    // A blank or non-matching read restarts reading so that the next card can
                    // still be read.
                    if (idNumber.isNullOrEmpty() ||
                        !CommonUtils().CardRegexUtils(idNumber, "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$")
                    ) {
                        rfIdCardReader?.startReading()
                        return
                    }
                    openIdentityCardVerify(idNumber)
                }
            })
        }
    }

    /**
     * Stops the reader before navigating. When the user returns, onResume turns it back on.
     */
    private fun openIdentityCardVerify(idNumber: String) {
        rfReadingActive = false
        rfIdCardReader?.stopReading()
        ARouter.getInstance().build("/online/retailers/VerifyListActivity")
            .withString("code", idNumber)
            .navigation()
    }

    /**
     * The request is enqueued, so onResponse runs off the calling thread. It navigates only when
     * the HTTP call succeeds and the parsed code is 0.
     */
    fun getPhoneResult(url: String) {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        val data: String? = response.body()!!.string()
                        val resultData = Gson().fromJson(data, BaseResponse::class.java)
                        // The data field is decrypted with AesUtils and read as JSON. Its "phone"
                        // value becomes the code for the list screen.
                        if ((resultData.code == 0) and !TextUtils.isEmpty(resultData.data.toString())) {
                            var dataString = AesUtils.decryptStr(resultData.data.toString())
                            var phoneNumber = JSONObject(dataString).getString("phone")
                            Timber.e("电话"+phoneNumber)
                            ARouter.getInstance().build("/online/retailers/VerifyListActivity")
                                .withString("code", phoneNumber).navigation()
                        }
                    }
                } catch (e: Exception) {
                    // Bad JSON, a failed decrypt or a missing "phone" key all end here without
                    // navigating.
                    Timber.e(e)
                } finally {
                    // Closed in finally so the response is released on both success and error
                    // paths.
                    response.close()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
            }

        })
    }
}

/*
 * Shows a camera scanner and, where the device supports it, an RFID ID card reader, and sends
 * whatever it scans or reads to a verification screen. initView sets the input label and asks for
 * camera permission, and a grant builds the CaptureHelper. The fragment's lifecycle callbacks and
 * show/hide changes are passed on to the helper, while updateRfIdCardReader starts card reading
 * only while the fragment is resumed, visible and has a view. A scan containing "code=", or 13
 * characters starting with "03", is fetched over HTTP and its decrypted phone number opens
 * VerifyListActivity; any other scan opens VerifyActivity with its last path segment.
 */
package com.dravevel.online.retailers.ui.index

import android.Manifest
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.utils.AesUtils
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.utils.CommonUtils
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.databinding.FragmentIndexOnlineBinding
import com.dravevel.online.retailers.ui.index.vm.IndexFragmentVm
import com.dravevel.provider.CommonURL
import com.dravevel.tianbo.idcard.TianboRfIdCardReader
import com.dravevel.zxinglib.CaptureHelper
import com.dravevel.zxinglib.OnCaptureCallback
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.IOException

import kotlinx.android.synthetic.main.fragment_index_online.*

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

class IndexFragment : BaseFragment<FragmentIndexOnlineBinding, IndexFragmentVm>(),
    View.OnClickListener,
    OnCaptureCallback {

    /**
     * Stays null until camera permission is granted, and each use is null-safe, so lifecycle
     * callbacks and the flash button do nothing before then.
     */
    private var mCaptureHelper: CaptureHelper? = null
    /**
     * Created lazily by updateRfIdCardReader, and only on supported devices; it is released and
     * cleared in onDestroyView, so a recreated view gets a new reader.
     */
    private var rfIdCardReader: TianboRfIdCardReader? = null

    override fun getLayout(): Int = R.layout.fragment_index_online

    override fun initData() {
    }

    override fun setViewModel() = mBinding.setVm(mModel)

    override fun injectVm(): IndexFragmentVm = ViewModelProviders.of(this)[IndexFragmentVm::class.java]

    override fun initView() {
        // Only the stored value "ticketOnline" selects index_input; any other value, including a
        // missing one, selects index_input_code.
        if (SPUtils.getInstance().getString("loginType") == "ticketOnline") {
            tvInput.text = activity?.resources?.getString(R.string.index_input)
        } else {
            tvInput.text = activity?.resources?.getString(R.string.index_input_code)
        }

        tvInput.setOnClickListener(this)
        ivFlash.setOnClickListener(this)
        // 设置手动验票背景透明
        tvInput!!.background.alpha = 40
        permission()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing the fragment does not run onPause or onResume, so the helper is paused
        // or resumed here, and updateRfIdCardReader then stops or restarts reading based on the
        // new isHidden.
        if (hidden) mCaptureHelper?.onPause() else mCaptureHelper?.onResume()
        updateRfIdCardReader()
    }

    fun permission() {
        val rxPermissions = RxPermissions(this)
        // The permission result arrives asynchronously, and only a grant builds the capture
        // helper; on denial there is no scanner and the flash toggle has no camera to act on.
        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    Timber.e("获取权限成功")
                    initCapture()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        activity!!.resources!!.getString(R.string.permission_camera_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }


    fun initCapture() {
        mCaptureHelper = CaptureHelper(this, this.surfaceView, this.viewfinderView)
        mCaptureHelper!!.setOnCaptureCallback(this)
        // The grant can arrive after onActivityCreated and onResume have already run, so the
        // helper is given the onCreate and onResume calls it missed; if the fragment is not yet
        // started, those callbacks make the calls later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mCaptureHelper!!.onCreate()
            if (isResumed) mCaptureHelper!!.onResume()
        }
    }

    /**
     * 关闭手电筒
     */
    private fun offFlash() {
        // If the helper is absent or no camera is open, every step is skipped and nothing changes.
        val camera = mCaptureHelper?.getCameraManager()?.getOpenCamera()?.getCamera()
        val parameters: Camera.Parameters? = camera?.getParameters()
        parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
        camera?.setParameters(parameters)
    }

    /**
     * 开启手电筒
     */
    fun openFlash() {
        val camera = mCaptureHelper?.getCameraManager()?.getOpenCamera()?.getCamera()
        val parameters = camera?.getParameters()
        parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        camera?.setParameters(parameters)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFlash -> {
                // The button's selected state is the only record of whether the torch is on, and
                // it flips even when the camera calls did nothing.
                if (ivFlash.isSelected) {
                    offFlash()
                    ivFlash.isSelected = false
                } else {
                    openFlash()
                    ivFlash.isSelected = true
                }
            }
            R.id.tvInput -> {
                // Card reading stops before the input screen opens, so a card read cannot start a
                // second navigation on top of it.
                rfIdCardReader?.stopReading()
                ARouter.getInstance()
                    .build("/online/retailers/InputVerifyActivity")
                    .navigation()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This has an effect only if permission was already granted before this callback ran.
        mCaptureHelper?.onCreate()
    }

    override fun onResume() {
        super.onResume()
        mCaptureHelper?.onResume()
        updateRfIdCardReader()
    }

    override fun onPause() {
        // Reading stops on every pause, and onResume restarts it through updateRfIdCardReader.
        rfIdCardReader?.stopReading()
        super.onPause()
        mCaptureHelper?.onPause()
    }

    override fun onDestroyView() {
        rfIdCardReader?.release()
        rfIdCardReader = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper?.onDestroy()
    }

    private fun updateRfIdCardReader() {
        // Reading runs only while the fragment is resumed, not hidden and has a view; in any other
        // state, reading in progress is stopped.
        if (!isResumed || isHidden || view == null) {
            rfIdCardReader?.stopReading()
            return
        }
        context?.let {
            // The reader is built once; on an unsupported device it stays null and startReading is
            // skipped.
            if (rfIdCardReader == null && TianboRfIdCardReader.isSupported(it)) {
                rfIdCardReader = TianboRfIdCardReader(it)
                rfIdCardReader?.setOnIdCardReadListener(object : TianboRfIdCardReader.OnIdCardReadListener {
                    override fun onIdCardRead(idNumber: String?) {
                        // A card may be read after the fragment has left the foreground, and such
                        // results are dropped.
                        if (!isResumed || isHidden || view == null) {
                            return
                        }
                        // The pattern needs exactly 18 characters: 17 digits (in groups of 6, 4,
                        // 2, 2 and 3) and then a digit or X, so 17 digits followed by "X" pass and
                        // 17 digits alone fail.
                        if (!idNumber.isNullOrEmpty() && CommonUtils().CardRegexUtils(
                                idNumber,
                                "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$"
                            )
                        ) {
                            openIdentityCardVerify(idNumber)
                        } else {
                            // invoke startReading method again if no valid idNumber is returned
                            updateRfIdCardReader()
                        }
                    }
                })
            }
            // The listener also reaches this line, after an invalid read, to restart reading.
            rfIdCardReader?.startReading()
        }
    }

    private fun openIdentityCardVerify(idNumber: String) {
        rfIdCardReader?.stopReading()
        ARouter.getInstance()
            .build("/online/retailers/VerifyListActivity")
            .withString("code", idNumber)
            .navigation()
    }

    /**
     * Empty or null results are ignored, and true is returned for every result.
     */
    override fun onResultCallback(result: String?): Boolean {
        Timber.e(result)
        if (!TextUtils.isEmpty(result)) {
            if (result!!.contains("code=")) {
                val url = CommonURL.TRAVEL_CODE_URL+result!!.split("code=")[1]
                getPhoneResult(url)
            }else if (result.length == 13 && result.startsWith("03")) {
                getPhoneResult(CommonURL.TRAVEL_CODE_URL + result)
            }else{
                // For "x/y/Z9", the last segment "Z9" is used, and text with no "/" is used whole;
                // split always returns at least one element.
                val code = result!!.split("/")
                val last = code.size
                if (last > 0) {
                    ARouter.getInstance()
                    .build("/online/retailers/VerifyActivity")
                    .withString("code", code[last-1])
                    .navigation()
                }
            }
        }
        return true
    }

    /**
     * A new client is made for each call, and the request runs asynchronously, so the callbacks
     * run off the main thread.
     */
    fun getPhoneResult(url :String){
        val client = OkHttpClient()
        var request = Request.Builder()
                .url(url)
                .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call?, response: Response) {
                if(response.isSuccessful) {
                    val json = response.body()!!.string()
                    val result = Gson().fromJson(json, BaseResponse::class.java)
                    // Only code 0 with non-empty data goes on; the data is AES-decrypted, parsed
                    // as JSON, and its "phone" field becomes the code for VerifyListActivity.
                    if(result.code == 0&&!TextUtils.isEmpty(result.data.toString())){
                        // A failed decryption, invalid JSON or a missing "phone" field is logged
                        // and swallowed, so no screen opens.
                        try {
                            val re = AesUtils.decryptStr(result.data.toString())
                            val jsonObject = JSONObject(re)
                            val phone = jsonObject.getString("phone")
                            Timber.e("电话"+phone)
                            ARouter.getInstance()
                                .build("/online/retailers/VerifyListActivity")
                                .withString("code", phone)
                                .navigation()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                } else {
                    response.close()
                }
            }
            override fun onFailure(call: Call?, e: IOException?) {
            }
        })

    }

}

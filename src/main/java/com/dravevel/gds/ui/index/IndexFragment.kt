/*
 * Drives a scan screen that turns a scanned code or an ID-card read into navigation to the verify
 * screen, passing the value as "code". An HMS camera RemoteView is built in onActivityCreated and
 * added to the rim container. An RF ID-card reader runs alongside it on devices that support one.
 * Every path that leaves the screen checks the shared navigating flag together with the resumed,
 * hidden and view state. This means only one launch happens per visit. The flag is cleared again
 * in onResume and when the fragment is shown again.
 */
package com.dravevel.gds.ui.index

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.gds.R
import com.dravevel.gds.databinding.FragmentIndexGdsBinding
import com.dravevel.tianbo.idcard.TianboRfIdCardReader
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import timber.log.Timber

class IndexFragment : BaseFragment<FragmentIndexGdsBinding, IndexFragmentVm>(), View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.fragment_index_gds
    }


    override fun injectVm(): IndexFragmentVm {
        return ViewModelProviders.of(this).get(IndexFragmentVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initData() {
    }


    override fun initView() {
        val tvInput = requireView().findViewById<TextView>(R.id.tvInput)
        val ivFlash = requireView().findViewById<ImageView>(R.id.ivFlash)
        tvInput.setOnClickListener(this)
        ivFlash.setOnClickListener(this)
        val background = requireView().findViewById<TextView>(R.id.tvInput).background
        // The alpha runs from 0 to 255, so 40 leaves the input background mostly transparent over
        // the camera preview.
        background.alpha = 40
        permission()
    }

    /**
     * When the fragment is hidden, the camera pauses. When it is shown again while resumed,
     * scanning restarts and the navigation guard is reset. updateRfIdCardReader then starts or
     * stops the reader to match.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            remoteView?.onPause()
        } else if (isResumed) {
            remoteView?.onResume()
            navigating = false
        }
        updateRfIdCardReader()
    }

    var remoteView: RemoteView? = null
    /**
     * Asks for the camera only if it is not already granted; the answer is just logged or shown as
     * a toast, and scanning setup does not wait for it.
     */
    fun permission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

        } else {
            RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        Timber.e("获取权限成功")
                    } else {
                        Toast.makeText(requireActivity(), "获取权限失败", Toast.LENGTH_SHORT).show()
                    }
                }
            })


        }
    }

    /**
     * Size in dp, scaled by display density: at density 2.0 the frame is 480 px, so on a 1080 px
     * wide screen it spans from 300 to 780.
     */
    val SCAN_FRAME_SIZE = 240

    val SCAN_RESULT = "scanResult"
    fun initHuaweiScan(savedInstanceState: Bundle?) {
        // Centre the scan frame on the screen
        val density = this.resources.displayMetrics.density
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()
        val rect = Rect()
        rect.left = width / 2 - scanFrameSize / 2
        rect.right = width / 2 + scanFrameSize / 2
        rect.top = height / 2 - scanFrameSize / 2
        rect.bottom = height / 2 + scanFrameSize / 2
        // The context cast means the host must be an Activity.
        remoteView = RemoteView.Builder().setContext(context as Activity).setBoundingBox(rect)
                .setFormat(HmsScan.ALL_SCAN_TYPE).build()
        remoteView?.setOnResultCallback(OnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                val scanResult = result[0].originalValue
                if (!TextUtils.isEmpty(scanResult)) {
                    openVerify(scanResult)
                }
            }
        })
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        mBinding.rim.addView(remoteView, params)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tvInput -> {
                // The guard blocks a second launch from repeated taps, and the reader is stopped
                // before leaving.
                if (isResumed && !isHidden && !navigating) {
                    navigating = true
                    rfIdCardReader?.stopReading()
                    ARouter.getInstance().build("/gds/InputVerifyActivity").navigation()
                }
            }
            R.id.ivFlash -> {
                remoteView?.switchLight()
                // The icon's selected state follows the light status read back after switching.
                requireView().findViewById<ImageView>(R.id.ivFlash).isSelected = remoteView?.lightStatus == true
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Building the view here, before onStart, is what lets the later lifecycle methods use
        // remoteView with !!.
        initHuaweiScan(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        remoteView!!.onStart()
    }

    /**
     * Created lazily by updateRfIdCardReader and released with the view in onDestroyView.
     */
    private var rfIdCardReader: TianboRfIdCardReader? = null
    /**
     * Set when a verify or input screen is launched, so reads arriving before this screen returns
     * are dropped.
     */
    private var navigating = false

    override fun onResume() {
        super.onResume()
        navigating = false
        if (!isHidden) {
            remoteView?.onResume()
        }
        updateRfIdCardReader()
    }

    override fun onPause() {
        rfIdCardReader?.stopReading()
        super.onPause()
        remoteView!!.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView!!.onStop()
    }

    override fun onDestroyView() {
        rfIdCardReader?.release()
        // Clearing the field lets updateRfIdCardReader build a fresh reader for a new view.
        rfIdCardReader = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView!!.onDestroy()
    }

    private fun updateRfIdCardReader() {
        // The reader runs only while resumed, visible, with a view and not navigating; otherwise
        // it is stopped. It is created once, and only where supported.
        if (isResumed && !isHidden && view != null && !navigating) {
            val context = context ?: return
            if (rfIdCardReader == null && TianboRfIdCardReader.isSupported(context)) {
                val rfIdCardReader = TianboRfIdCardReader(context)
                rfIdCardReader.setOnIdCardReadListener { identifier: String? ->
                    if (isResumed && !isHidden && view != null && !navigating) {
                        // Requires 17 digits followed by a digit or X/x; a 17-digit value or one
                        // with letters elsewhere fails. On failure the method is called again,
                        // which restarts reading.
                        if (identifier.isNullOrEmpty() || !identifier.matches(Regex("^\\d{17}[0-9Xx]$"))) {
                            updateRfIdCardReader()
                        } else {
                            openVerify(identifier)
                        }
                    }
                }
                this.rfIdCardReader = rfIdCardReader
            }
            // startReading is called again on each update that passes the guard, including after
            // an invalid read.
            rfIdCardReader?.startReading()
        } else {
            rfIdCardReader?.stopReading()
        }
    }

    private fun openVerify(code: String) {
        // The flag is set before navigating, so a scan or card read arriving during the transition
        // is ignored.
        if (isResumed && !isHidden && view != null && !navigating) {
            navigating = true
            rfIdCardReader?.stopReading()
            ARouter.getInstance().build("/gds/VerifyActivity").withString("code", code).navigation()
        }
    }
}

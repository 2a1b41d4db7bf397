/*
 * Runs the camera scanner screen. Once camera permission is granted, a CaptureHelper is built over
 * the surface and viewfinder views. The fragment's lifecycle and hidden-state callbacks then drive
 * that helper. Scanned text comes back through onResultCallback, which chooses a verification
 * route from the text's shape. The view model's resource list fills inputOrderType through the
 * observer in notifyData, and the order-entry button routes on how many entries that list holds.
 */
package com.dravevel.civilization.travel.ui.index

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.databinding.FragmentIndexcBinding
import com.dravevel.civilization.travel.ui.index.vm.IndexFragmentVm
import com.dravevel.zxinglib.CaptureHelper
import com.dravevel.zxinglib.OnCaptureCallback
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.fragment_indexc.*

import timber.log.Timber

/**
 * 扫码首页
 */
class IndexFragment : BaseFragment<FragmentIndexcBinding, IndexFragmentVm>(),
    View.OnClickListener,
    OnCaptureCallback {

    private var mCaptureHelper: CaptureHelper? = null
    /**
     * Set once onActivityCreated has run. If permission is granted after that point, initCapture
     * calls onCreate on the new helper itself; otherwise onActivityCreated makes that call.
     */
    private var isActivityCreated = false
    var inputOrderType = ArrayList<OrderTypeBean>()
    override fun initView() {
        mModel.getResourceList()
        tvInput.setOnClickListener(this)
        ivFlash.setOnClickListener(this)
        tv_input_order.setOnClickListener(this)
        //设置输入框透明度
        tvInput.background.alpha = 40
        tv_input_order.background.alpha = 40
        // Capture is set up only after camera permission is granted. Until then mCaptureHelper
        // stays null and every lifecycle call on it is skipped.
        permission()
    }

    override fun injectVm(): IndexFragmentVm {
        return ViewModelProviders.of(this).get(IndexFragmentVm::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_indexc
    }

    override fun initData() {

    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pauses the camera while the fragment is hidden by a show/hide transaction, because
        // onPause is not called in that case.
        if (hidden) mCaptureHelper?.onPause()
        else mCaptureHelper?.onResume()
    }

    /**
     * 权限
     */
    @SuppressLint("CheckResult")
    fun permission() {
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe {
            if (it) {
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
        mCaptureHelper =
            CaptureHelper(this, surfaceView, viewfinderView)
        mCaptureHelper?.setOnCaptureCallback(this)
        if (isActivityCreated) mCaptureHelper?.onCreate()
    }

    /**
     * 关闭闪光灯
     */
    private fun offFlash() {
        // Every step is null-safe, so with no helper or no open camera the flash change is
        // silently skipped.
        val camera = mCaptureHelper?.cameraManager?.openCamera?.camera
        val parameters = camera?.parameters
        parameters?.flashMode = "off"
        camera?.parameters = parameters
    }

    /**
     * 打开闪光灯
     */
    fun openFlash() {
        val camera = mCaptureHelper?.cameraManager?.openCamera?.camera
        val parameters = camera?.parameters
        parameters?.flashMode = "torch"
        camera?.parameters = parameters
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFlash -> {
                // The button's selected state is the only record of whether the torch is on.
                if (ivFlash.isSelected) {
                    offFlash()
                    ivFlash.isSelected = false
                } else {
                    openFlash()
                    ivFlash.isSelected = true
                }
            }
            R.id.tvInput -> {
                ARouter.getInstance().build("/civilization/travel/InputVerifyActivity").navigation()
            }
            R.id.tv_input_order -> {
                // One entry opens order input with that entry, two or more open the chooser with
                // the whole list, and an empty list shows a toast.
                if (inputOrderType.isNotEmpty()) {
                    if (inputOrderType.size == 1) {
                        ARouter.getInstance().build("/civilization/travel/OrderInputActivity")
                            .withParcelable("data", inputOrderType[0])
                            .navigation()
                    } else
                        ARouter.getInstance().build("/civilization/travel/ChooseGymActivity")
                            .withParcelableArrayList("data", inputOrderType)
                            .navigation()
                } else {
                    Toast.makeText(requireActivity(), "暂无数据", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isActivityCreated = true
        mCaptureHelper?.onCreate()
    }

    override fun onResume() {
        super.onResume()
        mCaptureHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mCaptureHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper?.onDestroy()
    }

    /**
     * 扫码结果回调
     */
    override fun onResultCallback(result: String?): Boolean {
        Timber.e(result)
        if (!TextUtils.isEmpty(result)) {
            // The code is the text after the first "code=" and before any second one. For example,
            // "x?code=ABC" yields "ABC", and "x?code=ABC&code=DEF" yields "ABC&".
            if (result!!.contains("code=")) {
                val code = result.split("code=")[1]
                ARouter.getInstance().build("/civilization/travel/VerifyPhoneListActivity")
                    .withString("code", code)
                    .navigation()
            } else if (result.length == 13 && result.startsWith("03")) {
                // A bare 13-character value that starts with "03" goes to the same phone-list
                // screen unchanged. Any other non-empty text opens the single verify screen.
                ARouter.getInstance().build("/civilization/travel/VerifyPhoneListActivity")
                    .withString("code", result)
                    .navigation()
            } else ARouter.getInstance().build("/civilization/travel/VerifyActivity")
                .withString("code", result)
                .navigation()
        }
        return true
    }

    override fun notifyData() {
        super.notifyData()
        // Each emission replaces the whole list and shows the order-entry button. The button stays
        // visible even if a later list is empty.
        mModel.datas.observe(this, Observer {
            inputOrderType.clear()
            inputOrderType.addAll(it)
            tv_input_order.visibility = View.VISIBLE
        })
    }
}

/*
 * Camera screen that shows a preview through CameraManager and, on the take-photo tap, writes the
 * captured JPEG bytes to a timestamped file in the cache directory. It then returns that file's
 * absolute path as the "result" extra with RESULT_OK and closes. The driver calls follow the
 * lifecycle: onResume opens the driver without a holder and starts the preview, surfaceCreated
 * opens it with the surface holder, and onPause closes it.
 */
package com.dravevel.civilization.travel.ui.input

import android.app.Activity
import android.content.Intent
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.ActivityIdCardCameraBinding
import com.dravevel.zxinglib.camera.CameraManager
import java.io.File

/**
 * 拍摄身份证：拍照后把 JPEG 存到缓存目录，结果 "result" 为文件路径
 */
class ProviderIdCardActivity : BaseActivity<ActivityIdCardCameraBinding, BaseViewModel>(), SurfaceHolder.Callback {

    private val cameraManager = CameraManager()

    override fun getLayout(): Int = R.layout.activity_id_card_camera

    override fun injectVm(): BaseViewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

    override fun setViewModel() {
    }

    override fun initView() {
        mBinding.surfaceView.holder.addCallback(this)
        mBinding.tvTakePhoto.setOnClickListener { takePhoto() }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        try {
            cameraManager.openDriver(null)
            cameraManager.startPreview(null)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.permission_camera_fail), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        super.onPause()
        cameraManager.closeDriver()
    }

    private fun takePhoto() {
        // If no camera is open, the tap does nothing.
        val camera = cameraManager.openCamera?.camera ?: return
        camera.takePicture(null, null) { data, _ ->
            val file = File(cacheDir, "idcard_${System.currentTimeMillis()}.jpg")
            // Null picture data writes an empty file, and its path is still returned as a success.
            file.writeBytes(data ?: ByteArray(0))
            setResult(Activity.RESULT_OK, Intent().putExtra("result", file.absolutePath))
            finish()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            cameraManager.openDriver(holder)
        } catch (e: Exception) {
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}

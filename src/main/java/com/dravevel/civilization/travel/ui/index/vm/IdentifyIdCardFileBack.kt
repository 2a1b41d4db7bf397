/*
 * Upload callback that, once a photo upload returns its address, asks the server to recognise it
 * as an ID card, then deletes the uploaded file whether or not recognition succeeded. A recognised
 * card is posted to vm.identifyIdCardBean, and a recognition failure posts the server message to
 * vm.toast. An upload failure only clears the presenter's loading flag and shows a toast.
 */
package com.dravevel.civilization.travel.ui.index.vm

import android.app.Activity
import android.widget.Toast
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.IdentifyIdCardBean
import com.dravevel.civilization.travel.upload.FileUpload

/**
 * 身份证照片上传完成后识别证件，识别结果交给 vm.identifyIdCardBean，之后删除上传的照片
 */
class IdentifyIdCardFileBack(val vm: OrderInputVm, val activity: Activity) : FileUpload.UploadCallBack {

    override fun onSuccess(url: String) {
        vm.excute(vm.httpRepository.identifyIdCard("ID_CARD", "", url, SPUtils.getInstance().getString("USERID")),
                object : BaseObserver<IdentifyIdCardBean>(vm.mPresenter) {
                    override fun onSuccess(response: BaseResponse<IdentifyIdCardBean>) {
                        vm.identifyIdCardBean.postValue(response.data)
                        vm.removeFile(url)
                    }

                    override fun onFailed(response: BaseResponse<IdentifyIdCardBean>) {
                        super.onFailed(response)
                        vm.toast.postValue(response.message)
                        vm.removeFile(url)
                    }
                })
    }

    override fun onFailed(message: String) {
        vm.mPresenter.value?.loading = false
        // Reassigning the same value makes the LiveData notify its observers, so the cleared
        // loading flag is redrawn. FileUpload calls this through runOnUiThread, which keeps the
        // direct assignment on the main thread.
        vm.mPresenter.value = vm.mPresenter.value
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Sends a password change request, reading oldPwd and newPwd from observable fields filled by the
 * view. editPwd picks the endpoint from the stored account type and passes the stored token with
 * both passwords to the repository through excute. The outcome is posted to finish on success or
 * to toast on failure.
 */
package com.dravevel.online.retailers.ui.mine.vm

import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.repository.HttpRepository
import com.dravevel.online.retailers.repository.api.HttpApi

class EditPwdActivityVm : BaseViewModel() {
    var httpRepository: HttpRepository = HttpRepository()
    val oldPwd = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val reNewPwd = ObservableField<String>()
    /**
     * Set by editPwd before each request. If the stored account type is neither "1" nor "2", it
     * keeps its last value, which is empty before the first call.
     */
    var url = ""
    fun editPwd() {
        // The endpoint depends on the stored account type
        when {
            "1" == SPUtils.getInstance().getString("ACCOUNT_TYPE") -> {
                url = HttpApi.EDIT_PWD_URL
            }
            "2" == SPUtils.getInstance().getString("ACCOUNT_TYPE") -> {
                url = HttpApi.MANAGER_EDIT_PWD_URL
            }
        }

        // An unset oldPwd or newPwd is sent as empty. The token is read from storage on each call.
        excute(
            httpRepository.editPwd(
                url, SPUtils.getInstance().getString("TOKEN")
                , oldPwd.get().orEmpty(), newPwd.get().orEmpty()
            ), object : BaseObserver<Any>(mPresenter) {
                // The response body is ignored; success is signalled only by posting true to
                // finish.
                override fun onSuccess(response: BaseResponse<Any>) {
                    finish.postValue(true)
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    // The base failure handling runs first, then the server message is posted to
                    // toast.
                    super.onFailed(response)
                    toast.postValue(response.message)
                }
            }
        )
    }
}

/*
 * View model for the password change. editPwd reads the saved token and user id, encrypts the old
 * and new passwords with SM4Util, and sends them in one request. Success posts finish, which the
 * activity turns into a logout; failure posts the server message to toast.
 */
package com.dravevel.civilization.travel.ui.mine.vm

import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.repository.HttpRepository
import com.dravevel.civilization.travel.utils.SM4Util

class EditPwdActivityVm : BaseViewModel() {
    var httpRepository = HttpRepository()
    val oldPwd: ObservableField<String> = ObservableField()
    val newPwd: ObservableField<String> = ObservableField()
    val reNewPwd: ObservableField<String> = ObservableField()
    fun editPwd() {
        val token = SPUtils.getInstance().getString("TOKEN")
        val userId = SPUtils.getInstance().getString("USERID")
        // The local vals shadow the fields, so this. is needed to read the bound input. A null
        // field is encrypted as an empty string.
        val oldPwd = SM4Util.encryptByEcbNo(this.oldPwd.get().orEmpty())
        val newPwd = SM4Util.encryptByEcbNo(this.newPwd.get().orEmpty())
        excute(httpRepository.editPwd(token, userId, oldPwd, newPwd), object : BaseObserver<Any>(mPresenter) {
            override fun onSuccess(response: BaseResponse<Any>) {
                finish.postValue(true)
            }

            override fun onFailed(response: BaseResponse<Any>) {
                super.onFailed(response)
                this@EditPwdActivityVm.toast.postValue(response.message)
            }
        })
    }
}

/*
 * Sends a password change to the server and reports the outcome through the inherited finish and
 * toast events, which the edit-password screen observes.
 */
package com.dravevel.gds.ui.mine

import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.MD5Util
import com.dravevel.gds.utils.ParamUtils

class EditPwdActivityVm : BaseViewModel(){

    var httpRepository = HttpRepository()
    val oldPwd = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val reNewPwd = ObservableField<String>()

    /**
     * 修改密码
     */
    fun editPwd() {
        // An unset old password becomes an empty string, while the new one is asserted non-null
        // with !!. The sign is an MD5 of the sorted parameters and is added after hashing, so it
        // is not part of its own input.
        var paramUtils = ParamUtils()
                .generateParam("old_pass", oldPwd.get().orEmpty())
                .generateParam("new_pass", newPwd.get()!!)
                .geneate()
        paramUtils["sign"] = MD5Util.MD5(MD5Util.paramSort(paramUtils))
        excute(httpRepository.editPwd(paramUtils), object : BaseObserver<Any>(mPresenter) {
            override fun onSuccess(response: BaseResponse<Any>) {
                finish.postValue(true)
            }

            override fun onFailed(response: BaseResponse<Any>) {
                super.onFailed(response)
                toast.postValue(response.message)
            }

        })
    }
}

/*
 * Looks up the orders tied to a code with the token stored under TOKEN and raises a loading flag
 * before the request. A usable result is published twice, to data for observers and to user for
 * data binding, and errorStatus records the outcome. Here errorStatus uses 0 for success and 1 for
 * failure, the reverse of VerifyListVm.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.SmartCodeOrderListBean
import com.dravevel.civilization.travel.repository.HttpRepository

class VerifyPhoneListVm : BaseViewModel() {

    var httpRepository = HttpRepository()
    var data: MutableLiveData<SmartCodeOrderListBean> = MutableLiveData()
    var user = ObservableField<SmartCodeOrderListBean>()
    var errorStatus = ObservableField<Int>()

    fun getSmartCodeOrderList(code: String) {

        // If mPresenter holds no value, the ?. call does nothing and no loading flag is set.
        mPresenter.value?.loading = true

        var token: String = SPUtils.getInstance().getString("TOKEN")
        excute(httpRepository.getSmartCodeOrderList(code, token), object : BaseObserver<SmartCodeOrderListBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<SmartCodeOrderListBean>) {

                // A non-zero code or null payload leaves data and user at their previous values
                // and only sets errorStatus to 1.
                if (response.code == 0 && response.data != null) {
                    data.postValue(response.data!!)
                    user.set(response.data!!)
                    errorStatus.set(0)
                } else {
                    errorStatus.set(1)
                }
            }

            // Runs the base failure handling first, then marks the failure.
            override fun onFailed(response: BaseResponse<SmartCodeOrderListBean>) {
                super.onFailed(response)
                errorStatus.set(1)
            }
        })

    }
}

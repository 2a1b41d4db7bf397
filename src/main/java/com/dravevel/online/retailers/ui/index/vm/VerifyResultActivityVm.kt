/*
 * Verifies a code against an order and exposes the outcome two ways: ObservableFields for data
 * binding and orderBean LiveData for observers. A success that carries data sets status true with
 * a fixed message, while a failure sets status false with the server's message.
 */
package com.dravevel.online.retailers.ui.index.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.OrderResultBean
import com.dravevel.online.retailers.repository.HttpRepository

class VerifyResultActivityVm : BaseViewModel() {
    var httpRepository: HttpRepository = HttpRepository()
    /**
     * Starts true, so status reads as success until onFailed runs.
     */
    var status = ObservableField(true)
    var message = ObservableField<String>()
    var orderResultBean = ObservableField<OrderResultBean>()
    var orderBean = MutableLiveData<OrderResultBean>()
    fun verifyCode(code: String, num: String) {
        // The repository takes num before code, which is the reverse of this method's parameter
        // order.
        excute(httpRepository.verifyOrder(SPUtils.getInstance().getString("TOKEN"), num, code), object : BaseObserver<OrderResultBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<OrderResultBean>) {
                // A success response with null data changes nothing, so status and message keep
                // their earlier values.
                if (response.data != null) {
                    orderResultBean.set(response.data)
                    orderBean.postValue(response.data)
                    status.set(true)
                    message.set("已核销")
                }
            }

            // The base handling runs first, then status and message are overwritten with the
            // failure result.
            override fun onFailed(response: BaseResponse<OrderResultBean>) {
                super.onFailed(response)
                status.set(false)
                message.set(response.message)
            }
        })
    }
}

/*
 * View model for the verification result screen. verifyCode submits the verification map and sets
 * status and message for data binding; on success it chains getOrderInfo to reload the order by
 * code. The reloaded order is published twice, to an ObservableField for bindings and to LiveData
 * for observers. Only the first request hands mPresenter to its observer; the reload's observer
 * gets no presenter.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.repository.HttpRepository

class VerifyResultActivityVm : BaseViewModel() {
    var httpRepository = HttpRepository()
    var status = ObservableField<Boolean>()
    var message = ObservableField<String>()
    var orderInfo = ObservableField<OrderInfoBean>()
    var orderInfoBean = MutableLiveData<OrderInfoBean>()

    /**
     * 提交核销，成功后重新读取订单（打印用核销后的数据）
     */
    fun verifyCode(code: String, map: MutableMap<String, String>) {
        excute(httpRepository.verifyOrder(map), object : BaseObserver<Any>(mPresenter) {
            override fun onSuccess(response: BaseResponse<Any>) {
                status.set(true)
                message.set("核销成功")
                getOrderInfo(code)
            }

            override fun onFailed(response: BaseResponse<Any>) {
                super.onFailed(response)
                // A failure triggers no reload, so orderInfo keeps whatever it held before.
                status.set(false)
                message.set(response.message)
            }
        })
    }

    private fun getOrderInfo(code: String) {
        // Uses the TOKEN saved at login together with the same code that was just verified.
        excute(httpRepository.getOrderInfo(SPUtils.getInstance().getString("TOKEN"), code), object : BaseObserver<OrderInfoBean>() {
            override fun onSuccess(response: BaseResponse<OrderInfoBean>) {
                orderInfo.set(response.data)
                orderInfoBean.postValue(response.data)
            }
        })
    }
}

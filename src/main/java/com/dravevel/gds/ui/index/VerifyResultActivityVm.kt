/*
 * Submits a redemption for the given ids and quantities and reports the outcome through a
 * callback, the status flag and the orderBean LiveData. The request is signed the same way as the
 * order lookup: the token, a timestamp and both values, then an MD5 sign over the sorted
 * parameters.
 */
package com.dravevel.gds.ui.index

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.MD5Util

class VerifyResultActivityVm : BaseViewModel() {
    var httpRepository = HttpRepository()
    /**
     * Starts as true, so a view bound to it shows success until a request fails.
     */
    var status: ObservableField<Boolean> = ObservableField(true)
    var message: ObservableField<String> = ObservableField()
    var orderBean = MutableLiveData<OrderBean>()

    fun verifyCode(quantitys: String, ids: String, callBack: CallBack) {
        var timeStamp = System.currentTimeMillis()
        var paramsMap = hashMapOf<String, String>()
        paramsMap["access_token"] = SPUtils.getInstance().getString("TOKEN")
        paramsMap["ts"] = timeStamp.toString()
        paramsMap["quantitys"] = quantitys
        paramsMap["ids"] = ids
        paramsMap.put("sign", MD5Util.MD5(MD5Util.paramSort(paramsMap)))
        excute(
            httpRepository.verifyOrder(paramsMap),
            object : BaseObserver<OrderBean>(mPresenter) {
                override fun onSuccess(response: BaseResponse<OrderBean>) {
                    callBack.callBack(response.data)
                    // postValue delivers to observers later on the main thread, so they see the
                    // order only after the callback has already run.
                    this@VerifyResultActivityVm.orderBean.postValue(response.data)

                    status.set(true)
                }

                override fun onFailed(response: BaseResponse<OrderBean>) {
                    super.onFailed(response)
                    // On failure the callback gets null rather than response.data, and status
                    // turns false after the base handling in super.onFailed.
                    callBack.callBack(null)
                    status.set(false)
                }
            })
    }

    interface CallBack {
        fun callBack(orderBean: OrderBean?)
    }

}

/*
 * Loads an order by ticket code and exposes it to data binding, along with a status title and an
 * error flag. getOrderInfo signs a request made of the token, a timestamp and the ticket, then
 * runs it through excute with a BaseObserver. On success with data, it fills orderInfo, derives
 * verifyTitle, clears isError, calls back and copies the checked and total quantities. Otherwise
 * it sets isError and shows the server message in the optional TextView.
 */
package com.dravevel.gds.ui.index

import android.text.TextUtils
import android.widget.TextView

import androidx.databinding.ObservableField

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.MD5Util

class VerifyActivityVm : BaseViewModel() {
    var orderInfo: ObservableField<OrderBean> = ObservableField()
    var httpRepository = HttpRepository()
    var verifyTitle: ObservableField<String> = ObservableField()

    var isError: ObservableField<Boolean> = ObservableField(false)

    var number: Int = 0
    var maxNumber: Int = 0

    /**
     * Maps the loaded status to the title. inited and partialConsume keep the confirm text,
     * completed means the code was used, and cancelled means it expired. Any other value,
     * including a missing order, gives the contact-administrator text.
     */
    fun orderStatus(): String {
        var string = "确认核销"
        when {
            orderInfo.get()?.status == "inited" -> {
            }
            orderInfo.get()?.status == "completed" -> {
                string = "该核销码已被使用"
            }
            orderInfo.get()?.status == "cancelled" -> {
                string = "该核销码已过期"
            }
            orderInfo.get()?.status == "partialConsume" -> {


            }
            else -> {
                string = "订单异常，请联系管理员"
            }
        }
        return string
    }

    fun getOrderInfo(code: String, tvNoData: TextView?, callBack: CallBack) {
        val timeStamp = System.currentTimeMillis()
        val paramsMap = hashMapOf<String, String>()

        paramsMap["access_token"] = SPUtils.getInstance().getString("TOKEN")
        paramsMap["ts"] = timeStamp.toString()
        paramsMap["ticket"] = code
        // The sign is computed after the other three keys are set, so it covers them but not
        // itself.
        paramsMap.put("sign", MD5Util.MD5(MD5Util.paramSort(paramsMap)))
        mPresenter.value?.showToast = false;
        excute(
            httpRepository.getOrderInfo(paramsMap),
            object : BaseObserver<OrderBean>(mPresenter) {
                override fun onSuccess(response: BaseResponse<OrderBean>) {
                    if (response.data!=null){
                        orderInfo.set(response.data)
                        // orderStatus reads orderInfo, so orderInfo must be set first.
                        verifyTitle.set(orderStatus())
                        isError.set(false)
                        callBack.callBack(response.data)
                        response.data?.run {
                            number = auditTicket?.checkQuantity!!
                            maxNumber = auditTicket?.quantity!!
                        }
                    }else{
                        isError.set(true)
                        if (!TextUtils.isEmpty(response.message))tvNoData?.setText(response.message)

                    }
                }

                override fun onFailed(response: BaseResponse<OrderBean>) {
                    super.onFailed(response)
                    isError.set(true)
                    // Unlike the success path, this passes response.data to the callback even when
                    // the request failed, and that value may be null.
                    callBack.callBack(response.data)
                    if (!TextUtils.isEmpty(response.message))tvNoData?.setText(response.message)
                }
            })
    }

    interface CallBack {
        fun callBack(orderBean: OrderBean?)
    }

}

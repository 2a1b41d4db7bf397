/*
 * Fetches an order by verification code with the stored token and maps the reply onto bindable
 * fields. orderInfo and orderInfoBean hold the order, isError flags a failed or incomplete reply,
 * and verifyTitle and verifyTip take their text from orderStatus and orderTip. The title and tip
 * start with a fixed message, so they show text before any lookup finishes; orderTip here never
 * returns an empty string.
 */
package com.dravevel.online.retailers.ui.index.vm

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.OrderInfoBean
import com.dravevel.online.retailers.repository.HttpRepository

class VerifyActivityWineVm : BaseViewModel() {
    var orderInfo = ObservableField<OrderInfoBean>()
    var orderInfoBean = MutableLiveData<OrderInfoBean>()

    var httpRepository = HttpRepository()

    /**
     * Shown until a complete reply replaces it; a failed or incomplete lookup leaves this starting
     * text in place.
     */
    var verifyTitle = ObservableField<String>("确认核销")
    var verifyTip = ObservableField<String>("确认核销")

    var isError = ObservableField(false)


    fun getOrderInfo(code: String, tvNoData: TextView) {
        // Clears showToast on the presenter only when the presenter has a value.
        getMPresenter().value?.showToast = false
        excute(
            httpRepository.getOrderInfoCode(
                SPUtils.getInstance().getString("TOKEN"), code
            ), object : BaseObserver<OrderInfoBean>(getMPresenter()) {
                override fun onSuccess(response: BaseResponse<OrderInfoBean>) {
                    if (response.data != null) {
                        // Must be set before the orderStatus and orderTip calls below, which read
                        // it instead of the response.
                        orderInfo.set(response.data)
                        if (response.data?.productInfo != null) {
                            isError.set(false)

                            //预约
                            val needPrecontractBoolean = response.data?.productInfo?.needPrecontract
                            if (needPrecontractBoolean!!) {
                                val bookingBoolean = response.data?.productInfo?.booking
                            }

                            orderInfoBean.postValue(response.data)
                            //0有效 1已使用 2已过期 3预约制消费码
                            verifyTitle.set(orderStatus())
                            verifyTip.set(orderTip())
                        } else {
                            isError.set(true)
                            if (!TextUtils.isEmpty(response.message)) {
                                tvNoData?.text = response.message
                            }
                        }
                    } else {
                        // Error text goes to tvNoData only if the message is non-empty; otherwise
                        // the view keeps its current text.
                        isError.set(true)
                        if (!TextUtils.isEmpty(response.message)) {
                            tvNoData?.text = response.message
                        }
                    }
                }

                override fun onFailed(response: BaseResponse<OrderInfoBean>) {
                    super.onFailed(response)
                    isError.set(true)
                    if (!TextUtils.isEmpty(response.message)) {
                        tvNoData?.text = response.message
                    }
                }
            }
        )
    }

    /**
     * Returns one message for orderStatus 0 to 3 and an empty string otherwise, which then
     * overwrites the starting title.
     */
    fun orderStatus(): String? {
        //订单状态
        if (orderInfo.get()?.productInfo?.orderStatus == 0) {
            return "确认核销"
        }
        if (orderInfo.get()?.productInfo?.orderStatus == 1) {
            return "该核销码已被使用"
        }
        if (orderInfo.get()?.productInfo?.orderStatus == 2) {
            return "该核销码已过期"
        }
        if (orderInfo.get()?.productInfo?.orderStatus == 3) {
            return "该核销码需要预约才能消费"
        }

        return ""
    }

    /**
     * payType "31" wins over sendType; after that, sendType "0" picks one message and every other
     * value, null or a missing productInfo included, falls through to the else branch.
     */
    fun orderTip(): String? {
        if (orderInfo.get()?.productInfo?.payType == "31") {
            return "该订单为线下支付订单，请确认收到订单款项后，方可核销"
        }

        //门店随货邮寄自提配送方式 0-邮寄 1-自提

        if (orderInfo.get()?.productInfo?.sendType == "0") {
            return "该订单为邮寄订单，请确认货物邮寄后，方可核销"
        } else {
            return "该订单为到店自提订单，请确认游客已提走货物后，方可核销"

        }
    }


}

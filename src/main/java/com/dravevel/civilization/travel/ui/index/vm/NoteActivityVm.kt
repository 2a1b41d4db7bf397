/*
 * Fetches one order's details by its code, with the token stored under TOKEN, and exposes them
 * through the orderInfo ObservableField for data binding. The observer is built with mPresenter,
 * which BaseObserver receives alongside the response.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.repository.HttpRepository

class NoteActivityVm : BaseViewModel() {

    val httpRepository = HttpRepository()

    var orderInfo = ObservableField<OrderInfoBean>()

    fun getOrderInfo(code: String) {
        var token: String = SPUtils.getInstance().getString("TOKEN")
        excute(httpRepository.getOrderInfo(token, code), object : BaseObserver<OrderInfoBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<OrderInfoBean>) {
                // A null data body is skipped, so a previously loaded order stays displayed.
                response.data?.let {
                    orderInfo.set(it)
                }
            }

            // Only delegates, so failure handling is whatever BaseObserver does.
            override fun onFailed(response: BaseResponse<OrderInfoBean>) {
                super.onFailed(response)
            }
        })
    }


}

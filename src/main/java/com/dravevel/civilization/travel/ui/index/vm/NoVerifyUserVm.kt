/*
 * Loads the users on an order through the HTTP repository and publishes each successful response
 * on a LiveData for observers to choose from.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderUserListBean
import com.dravevel.civilization.travel.repository.HttpRepository

/**
 * 订单使用人，供选择不核销人员
 */
class NoVerifyUserVm : BaseViewModel() {

    var httpRepository = HttpRepository()

    var data: MutableLiveData<BaseResponse<OrderUserListBean>> = MutableLiveData()

    fun getOrderUserList(orderId: String) {
        // The token is read from SPUtils under the TOKEN key and sent with an empty third
        // argument; only the success case is overridden here.
        excute(httpRepository.getOrderUserList(orderId, SPUtils.getInstance().getString("TOKEN"), ""), object : BaseObserver<OrderUserListBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<OrderUserListBean>) {
                // postValue allows delivery from a background thread, and observers then receive
                // it on the main thread.
                data.postValue(response)
            }
        })
    }
}

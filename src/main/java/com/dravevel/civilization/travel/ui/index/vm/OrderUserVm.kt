/*
 * Requests the users of an order, filtered by name, with the token stored under TOKEN, and posts
 * the whole response into data. Neither the code nor the payload is checked here, so observers
 * must inspect response.code and response.data themselves.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderUserListBean
import com.dravevel.civilization.travel.repository.HttpRepository

class OrderUserVm : BaseViewModel() {

    var httpRepository = HttpRepository()

    var data: MutableLiveData<BaseResponse<OrderUserListBean>> = MutableLiveData()


    fun getOrderUserList(orderId: String, name: String) {
        var token: String = SPUtils.getInstance().getString("TOKEN")
        // The repository takes orderId first and token second, unlike the other calls that pass
        // token first.
        excute(httpRepository.getOrderUserList(orderId, token, name), object : BaseObserver<OrderUserListBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<OrderUserListBean>) {
                data.postValue(response)

            }
        })

    }
}

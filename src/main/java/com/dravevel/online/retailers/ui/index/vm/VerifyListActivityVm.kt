/*
 * Requests the orders tied to a code from HttpRepository, sending the TOKEN value stored in
 * SPUtils, and posts each successful response to datas, which the screen observes.
 */
package com.dravevel.online.retailers.ui.index.vm

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.OrderPhoneListBean
import com.dravevel.online.retailers.repository.HttpRepository

class VerifyListActivityVm : BaseViewModel() {
    var httpRepository: HttpRepository = HttpRepository()
    val datas: MutableLiveData<BaseResponse<List<OrderPhoneListBean>>> = MutableLiveData()

    fun getOrderInfoByPhone(code: String) {
        // The whole BaseResponse is posted, not just its list, so observers also see its other
        // fields; failures fall to BaseObserver's own onFailed, since it is not overridden here.
        excute(httpRepository.orderInfoByPhone(SPUtils.getInstance().getString("TOKEN"), code), object : BaseObserver<List<OrderPhoneListBean>>(mPresenter) {
            override fun onSuccess(response: BaseResponse<List<OrderPhoneListBean>>) {
                datas.postValue(response)
            }
        })
    }
}

/*
 * Holds one order passed in through getOrderInfo and exposes it both as an ObservableField for
 * data binding and as LiveData for observers.
 */
package com.dravevel.gds.ui.task

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.repository.HttpRepository

class VerifyDetailsActivityVm : BaseViewModel() {
    var orderInfo = ObservableField<OrderBean>()
    var orderInfos = MutableLiveData<OrderBean>()
    var httpRepository:HttpRepository = HttpRepository()
    var isError = ObservableField<Boolean>(false)
    fun getOrderInfo(item: OrderBean) {
        orderInfo.set(item)
        // postValue delivers later on the main thread, so orderInfos can lag behind orderInfo.
        orderInfos.postValue(item)
    }
}

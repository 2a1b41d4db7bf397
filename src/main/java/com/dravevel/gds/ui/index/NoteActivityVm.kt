/*
 * Holds an order for data binding. getOrderInfo only stores the given bean in orderInfo and makes
 * no request through httpRepository.
 */
package com.dravevel.gds.ui.index

import androidx.databinding.ObservableField

import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.repository.HttpRepository

class NoteActivityVm :BaseViewModel(){
    val httpRepository = HttpRepository()
    var orderInfo : ObservableField<OrderBean> = ObservableField()



    fun getOrderInfo(bean: OrderBean) {
        orderInfo.set(bean)
    }



}

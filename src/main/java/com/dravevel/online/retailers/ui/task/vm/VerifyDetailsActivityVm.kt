/*
 * Loads one order's details and splits the result into an ObservableField for binding, a LiveData
 * of its inspection records, and an error flag. The flag turns true on a failed call or an empty
 * body and false on success; on error the previously shown order is kept.
 */
package com.dravevel.online.retailers.ui.task.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.OrderDetailsBean
import com.dravevel.online.retailers.repository.HttpRepository

class VerifyDetailsActivityVm : BaseViewModel() {

    var orderInfo = ObservableField<OrderDetailsBean>()

    var httpRepository = HttpRepository()

    var isError = ObservableField<Boolean>(false)

    val inspectionRecordList = MutableLiveData<List<OrderDetailsBean.InspectionRecord>>()



    fun getOrderDetails(id:String,orderType:String){
        excute(httpRepository.getOrderInfo(SPUtils.getInstance().getString("TOKEN"),id,orderType),object : BaseObserver<OrderDetailsBean>(mPresenter){
            override fun onSuccess(response: BaseResponse<OrderDetailsBean>) {
                if(response.data!=null){
                    orderInfo.set(response.data)
                    // postValue delivers the records later on the main thread, while orderInfo.set
                    // takes effect at once, so observers may see the order before its records.
                    inspectionRecordList.postValue(response.data?.inspectionRecord)
                    isError.set(false)
                }else{
                    isError.set(true)
                }
            }

            override fun onFailed(response: BaseResponse<OrderDetailsBean>) {
                super.onFailed(response)
                isError.set(true)
            }
        })
    }

}

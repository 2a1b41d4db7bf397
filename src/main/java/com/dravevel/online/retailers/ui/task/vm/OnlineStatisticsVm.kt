/*
 * Fetches order statistics for a date range and exposes each successful server response through
 * LiveData, so a screen only needs to observe data after calling the fetch method.
 */
package com.dravevel.online.retailers.ui.task.vm

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.OnlineStatisticsBean
import com.dravevel.online.retailers.repository.HttpRepository

class OnlineStatisticsVm : BaseViewModel()  {

    val httpRepository=HttpRepository()

    var data = MutableLiveData<BaseResponse<OnlineStatisticsBean>>()

    fun getConsumedStatistics(startDate:String,endDate:String,orderType:String,isLoading:Boolean = false){
        mPresenter.value?.isLoading =isLoading
        // The repository takes orderType before the dates, unlike this method's parameters, and
        // the token is read from SPUtils on every call rather than kept in the view model.
        excute(httpRepository.getVerifyStatistics(SPUtils.getInstance().getString("TOKEN"),orderType,startDate,endDate),object : BaseObserver<OnlineStatisticsBean>(mPresenter){
            override fun onSuccess(response: BaseResponse<OnlineStatisticsBean>) {
                data.postValue(response)
            }
        })
    }
}

/*
 * Fetches consumption statistics for a date range and exposes the result through data.
 * getConsumedStatis builds a parameter map from the stored TOKEN, the two dates and the current
 * time, signs it, and hands it to HttpRepository. Both BaseObserver callbacks post the response,
 * success or failure alike, so observers must check it themselves.
 */
package com.dravevel.gds.ui.task

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.bean.StatisticsBean
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.MD5Util

class GdsStatisticsVm : BaseViewModel() {
    val httpRepository = HttpRepository()
    var data: MutableLiveData<BaseResponse<StatisticsBean>> = MutableLiveData()

    //获取数据
    fun getConsumedStatis(startDate: String, endDate: String, isLoading: Boolean = false) {
        val ts = System.currentTimeMillis()
        val param = HashMap<String, String>().apply {
            put("access_token", SPUtils.getInstance().getString("TOKEN"))
            put("bDate", startDate)
            put("eDate", endDate)
            put("ts", ts.toString())
            // Computed from the map while it already holds the four entries above, so it must stay
            // the last put.
            put("sign", MD5Util.MD5(MD5Util.paramSort(this)))
        }
        mPresenter.value?.isLoading = isLoading
        httpRepository.getConsumedStatis(param).excute(object : BaseObserver<StatisticsBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<StatisticsBean>) {
                data.postValue(response)
            }

            override fun onFailed(response: BaseResponse<StatisticsBean>) {
                data.postValue(response)
            }
        })
    }
}

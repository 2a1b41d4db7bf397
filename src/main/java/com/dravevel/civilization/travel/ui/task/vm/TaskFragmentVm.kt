/*
 * View model for the verification task list. It loads the type list, pages of verification records
 * and the total count, each request using the saved TOKEN. Each result is posted as the whole
 * BaseResponse, so observers can read both the data and the status. getVerifyList posts failures
 * as well as successes, so its observer must handle a failed response; the other two post only on
 * success.
 */
package com.dravevel.civilization.travel.ui.task.vm

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderListBean
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.bean.ValidCountBean
import com.dravevel.civilization.travel.repository.HttpRepository

class TaskFragmentVm : BaseViewModel() {

    val httpRepository = HttpRepository()

    /**
     * Holds the last successful type-list response; it stays unset if the request fails.
     */
    val typeList = MutableLiveData<BaseResponse<List<OrderTypeBean>>>()

    /**
     * 核销记录列表
     */
    val verifyList = MutableLiveData<BaseResponse<List<OrderListBean>>>()

    val validCount = MutableLiveData<BaseResponse<ValidCountBean>>()

    /**
     * 获取核销类型
     */
    fun getOrderTypeList() {
        excute(httpRepository.getOrderTypeList(SPUtils.getInstance().getString("TOKEN")), object : BaseObserver<List<OrderTypeBean>>(mPresenter) {
            override fun onSuccess(response: BaseResponse<List<OrderTypeBean>>) {
                typeList.postValue(response)
            }
        })
    }

    /**
     * 获取核销列表，每页10条
     */
    fun getVerifyList(keyword: String, startDate: String, endDate: String, resourceType: String, currPage: Int, isLoading: Boolean = false) {
        // isLoading is written into the presenter before the request, and page loads default to
        // loading false.
        mPresenter.value?.loading = isLoading
        // The page size is fixed at 10, and currPage is passed through unchanged. The repository
        // call takes resourceType before keyword, which differs from this method's parameter
        // order.
        excute(httpRepository.getVerifyList(SPUtils.getInstance().getString("TOKEN"), resourceType, keyword, startDate, endDate, 10, currPage),
                object : BaseObserver<List<OrderListBean>>(mPresenter) {
                    override fun onSuccess(response: BaseResponse<List<OrderListBean>>) {
                        verifyList.postValue(response)
                    }

                    override fun onFailed(response: BaseResponse<List<OrderListBean>>) {
                        super.onFailed(response)
                        verifyList.postValue(response)
                    }
                })
    }

    /**
     * 获取核销总数
     */
    fun getValidCount(resourceType: String, keyword: String, startDate: String, endDate: String) {
        // No presenter is passed here, unlike the other two requests.
        excute(httpRepository.validCount(SPUtils.getInstance().getString("TOKEN"), resourceType, keyword, startDate, endDate), object : BaseObserver<ValidCountBean>() {
            override fun onSuccess(response: BaseResponse<ValidCountBean>) {
                validCount.postValue(response)
            }
        })
    }
}

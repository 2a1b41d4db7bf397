/*
 * Backs a task list screen with three server queries: ticket types, a paged list of verification
 * records, and summary statistics. The first two post whole responses to LiveData, while the
 * statistics land in ObservableFields for data binding, together with a label derived from the
 * resource type. Every request goes through excute with a BaseObserver that only overrides
 * success.
 */
package com.dravevel.online.retailers.ui.task.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.OrderListBean
import com.dravevel.online.retailers.bean.OrderStatisticsBean
import com.dravevel.online.retailers.bean.OrderTypeBean
import com.dravevel.online.retailers.repository.HttpRepository

class TaskFragmentVm : BaseViewModel() {

    val typeList = MutableLiveData<BaseResponse<List<OrderTypeBean>>>()

    /**
     * 核销记录列表
     */
    val verifyList = MutableLiveData<BaseResponse<List<OrderListBean>>>()

    val orderStatisticsBean = ObservableField<OrderStatisticsBean>()

    val typeString = ObservableField<String>()


    val httpRepository = HttpRepository()

    /**
     * 获取用户门票类型
     */
    fun getOrderTypeList(){
        excute(httpRepository.getOrderTypeList(),object : BaseObserver<List<OrderTypeBean>>(mPresenter){
            override fun onSuccess(response: BaseResponse<List<OrderTypeBean>>) {
                typeList.postValue(response)
            }
        })
    }

    /**
     * 获取我的票券核销列表
     * @param keyword String 关键字
     * @param startDate String 开始日期
     * @param endDate String 结束日期
     * @param resourceType String 资源类型
     * @param currPage Int 当前页码（每页10条）
     * @param isLoading Boolean 是否显示加载状态
     */
    fun getVerifyList(
        keyword: String,
        startDate: String,
        endDate: String,
        resourceType: String,
        currPage: Int,
        isLoading : Boolean = false
    ){
        // Sets the presenter's loading flag before the request so the caller chooses whether a
        // loading state shows; the page size passed to the repository is fixed at 10 items per
        // page.
        mPresenter.value?.isLoading = isLoading
        excute(
            httpRepository.getVerifyList(SPUtils.getInstance().getString("TOKEN"),resourceType,keyword,startDate
            ,endDate,10,currPage),object : BaseObserver<List<OrderListBean>>(mPresenter){
                override fun onSuccess(response: BaseResponse<List<OrderListBean>>) {
                    verifyList.postValue(response)
                }
            })
    }

    fun getOrderStatistics(startDate:String,endDate:String,resourceType:String){
        // This observer is built without mPresenter, unlike the other requests here. For resource
        // type "3" the label becomes 验票, and any other value such as "1" gives 核销. The bean is set
        // even when data is null, which clears the previous statistics while the label keeps its
        // old text.
        excute(httpRepository.orderStatistics(SPUtils.getInstance().getString("TOKEN"),resourceType,startDate,endDate),object : BaseObserver<OrderStatisticsBean>(){
            override fun onSuccess(response: BaseResponse<OrderStatisticsBean>) {
                if(response.data!=null){
                    if(resourceType == "3"){
                        typeString.set("验票")
                    }else{
                        typeString.set("核销")
                    }
                }
                orderStatisticsBean.set(response.data)
            }
        })
    }
}

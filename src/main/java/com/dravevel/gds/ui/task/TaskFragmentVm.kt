/*
 * Loads the paged verification list and the order-type list for the task screen. getVerifyList
 * builds a parameter map with the stored token, date range, a timestamp, the page and a fixed page
 * size of 10, adds q and resourceType only when non-empty, and signs it through MD5Util.
 * verifyRequestId makes each response check it is still the latest before touching verifyList or
 * the callback. getOrderTypeList always posts something to typeList, posting an empty BaseResponse
 * on failure or error.
 */
package com.dravevel.gds.ui.task

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.bean.OrderListData
import com.dravevel.gds.bean.OrderTypeBean
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.MD5Util

class TaskFragmentVm : BaseViewModel() {
    /**
     * Receives the server response on success, or an empty BaseResponse when the request fails.
     */
    val typeList: MutableLiveData<BaseResponse<List<OrderTypeBean>>> = MutableLiveData()
    /**
     * Updated only by the latest successful request that has a non-null list.
     */
    val verifyList: MutableLiveData<BaseResponse<OrderListData>> = MutableLiveData()

    val httpRepository = HttpRepository()
    /**
     * Incremented once per getVerifyList call. It is written and compared only inside this view
     * model.
     */
    private var verifyRequestId: Int = 0

    //刷新验证列表
    fun getVerifyList(
        keyword: String,
        startDate: String,
        endDate: String,
        resourceType: String,
        currPage: Int,
        isLoading: Boolean = false,
        callBack: CallBack
    ) {
        // Each call bumps the counter. Callbacks compare against the latest value, so responses to
        // superseded requests are ignored.
        val requestId = ++verifyRequestId
        // The current time in milliseconds is sent as ts and is also covered by the signature.
        val ts = System.currentTimeMillis()
        val param = HashMap<String, String>().apply {
            put("access_token", SPUtils.getInstance().getString("TOKEN"))
            put("sdate", startDate)
            put("edate", endDate)
            put("ts", ts.toString())
            put("pageNum", currPage.toString())
            // Each page is fixed at 10 rows, so the caller's currPage counts pages of 10.
            put("pageSize", "10")
            // The keyword is only sent when it is non-empty, and it is added before signing so the
            // sign covers it.
            if (!TextUtils.isEmpty(keyword)) {
                put("q", keyword)
            }
            // The filter is sent only when resourceType is non-empty. An empty value sends no
            // filter.
            if (!TextUtils.isEmpty(resourceType)) {
                put("resourceType", resourceType)
            }
            // paramSort sorts by key, so insertion order doesn't matter. The sign must be added
            // last so it is not part of its own input.
            put("sign", MD5Util.MD5(MD5Util.paramSort(this)))
        }
        // The caller chooses whether this request shows the loading state.
        mPresenter.value?.isLoading = isLoading
        httpRepository.getVerifyList(param).excute(object : BaseObserver<OrderListData>(mPresenter) {
            override fun onSuccess(response: BaseResponse<OrderListData>) {
                // Example: two quick calls get ids 1 and 2. When response 1 arrives,
                // verifyRequestId is already 2, so the response is dropped.
                if (requestId != verifyRequestId) {
                    return
                }
                // An empty list still counts as success. On failure, verifyList keeps its previous
                // value.
                val success = response.data?.list != null
                // The callback runs before verifyList changes, so the caller learns the outcome
                // first.
                callBack.callBack(success)
                if (success) {
                    // This uses setValue, unlike getOrderTypeList, and LiveData allows setValue
                    // only on the main thread.
                    verifyList.value = response
                }
            }

            // This handler does not call super.onFailed, and a stale failure is dropped silently.
            override fun onFailed(response: BaseResponse<OrderListData>) {
                if (requestId == verifyRequestId) {
                    callBack.callBack(false)
                }
            }

            override fun onError(e: Throwable) {
                // The base handling still runs for stale requests; only the callback is gated.
                super.onError(e)
                if (requestId == verifyRequestId) {
                    callBack.callBack(false)
                }
            }
        })
    }


    //获取类型列表
    fun getOrderTypeList() {
        // The token is read from SPUtils on each call, not cached.
        httpRepository.getOrderTypeList(SPUtils.getInstance().getString("TOKEN")).excute(object : BaseObserver<List<OrderTypeBean>>(mPresenter) {
            override fun onSuccess(response: BaseResponse<List<OrderTypeBean>>) {
                typeList.postValue(response)
            }

            // 类型列表失败时也通知页面，记录仍按全部类型加载
            override fun onFailed(response: BaseResponse<List<OrderTypeBean>>) {
                super.onFailed(response)
                typeList.postValue(BaseResponse())
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                typeList.postValue(BaseResponse())
            }
        })
    }

    interface CallBack {
        fun callBack(success: Boolean)
    }
}

/*
 * Loads one page of orders to verify, searched by value and idCard, and reports the outcome in two
 * places. datas receives the full response on success, while errorStatus is set to 1 for a usable
 * result and 0 otherwise. Both failure paths also post the server message to toast.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.repository.HttpRepository

class VerifyListVm : BaseViewModel() {

    var httpRepository = HttpRepository()

    /**
     * 1 means the last request returned data, 0 means it did not, and it holds null before any
     * result.
     */
    var errorStatus = ObservableField<Int>()

    var datas: MutableLiveData<BaseResponse<List<OrderInfoBean>>> = MutableLiveData()


    fun getVerifyOrderList(value: String, currPage: Int, idCard: String) {

        val token = SPUtils.getInstance().getString("TOKEN")
        // The page size is fixed at 10, and currPage selects which page.
        excute(httpRepository.getVerifyOrderList(token, value, 10, currPage, idCard), object : BaseObserver<List<OrderInfoBean>>() {
            override fun onSuccess(response: BaseResponse<List<OrderInfoBean>>) {
                // A code-0 response with a non-null list counts as success even when that list is
                // empty.
                if (response.code == 0 && response.datas != null) {
                    errorStatus.set(1)
                    datas.postValue(response)
                } else {
                    errorStatus.set(0)
                    toast.postValue(response.message)
                }
            }

            override fun onFailed(response: BaseResponse<List<OrderInfoBean>>) {
                super.onFailed(response)
                errorStatus.set(0)
                toast.postValue(response.message)
            }
        })

    }

}

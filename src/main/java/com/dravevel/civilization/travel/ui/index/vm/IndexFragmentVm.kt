/*
 * Loads the resource list for the index fragment, using the token saved under TOKEN, and publishes
 * it to observers through the datas LiveData. Only a response with code 0 and a non-empty list
 * updates datas, and any other response leaves the previous value in place.
 */
package com.dravevel.civilization.travel.ui.index.vm

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.repository.HttpRepository

class IndexFragmentVm : BaseViewModel() {

    var httpRepository = HttpRepository()

    var datas: MutableLiveData<List<OrderTypeBean>> = MutableLiveData()


    fun getResourceList() {

        val token = SPUtils.getInstance().getString("TOKEN")
        excute(httpRepository.getResourceList(token), object : BaseObserver<List<OrderTypeBean>>() {
            override fun onSuccess(response: BaseResponse<List<OrderTypeBean>>) {
                if (response.code == 0) {
                    // A null or empty list is ignored, so observers keep whatever list was posted
                    // before.
                    if (response.datas != null && response.datas!!.size > 0) {
                        // postValue lets this run off the main thread.
                        datas.postValue(response.datas)
                    }
                }
            }

        })
    }


}

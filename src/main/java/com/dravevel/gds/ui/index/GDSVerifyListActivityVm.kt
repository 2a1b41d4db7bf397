/*
 * Fetches the order list for a given mobile value and hands the server response to observers
 * through datas. The request is signed: an access token from SPUtils, a millisecond timestamp and
 * the mobile value are gathered, then an MD5 sign over those sorted fields is added.
 */
package com.dravevel.gds.ui.index

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.MD5Util

import java.util.HashMap

class GDSVerifyListActivityVm : BaseViewModel() {
    /**
     * Receives both successful and failed responses, so observers must check the response itself;
     * the onError path here posts nothing.
     */
    val datas = MutableLiveData<BaseResponse<List<OrderBean>>>()
    var httpRepository:HttpRepository=HttpRepository()
    fun getOrderInfoByPhone(code: String) {

                val ts = System.currentTimeMillis()
        val params: HashMap<String, String> = HashMap()

        params["access_token"] = SPUtils.getInstance().getString("TOKEN")
        params["ts"] = ts.toString()
        params["mobile"] =code
        // The sign must be added last, since it hashes only the fields already in the map; adding
        // it earlier, or adding a field afterwards, changes what is signed.
        params["sign"] = MD5Util.MD5(MD5Util.paramSort(params))


        excute(httpRepository.getVerifyListByPhone(params), object : BaseObserver<List<OrderBean>>(mPresenter) {
            override fun onSuccess(response: BaseResponse<List<OrderBean>>) {
                datas.postValue(response)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onFailed(response: BaseResponse<List<OrderBean>>) {
                super.onFailed(response)
                Log.e("123",response.toString())
                datas.postValue(response)
            }


        })
    }
}

/*
 * Logs out on the server with the stored TOKEN and reports the result to the caller's CallBack.
 */
package com.dravevel.gds.ui.mine

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.repository.HttpRepository

class MineFragmentVm : BaseViewModel() {

    var httpRepository = HttpRepository()

    /**
     * 退出登录
     */
    fun logout(callBack: CallBack) {
        excute(
            httpRepository.logout(
                SPUtils.getInstance().getString("TOKEN")
            ), object : BaseObserver<Any>(
                mPresenter
            ) {
                override fun onSuccess(response: BaseResponse<Any>) {
                    callBack.callBack(true)
                }

                // The server message is posted to toast before the caller hears false.
                // MineFragment does nothing on false, so the stored token is kept.
                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    toast.postValue(response.message)
                    callBack.callBack(false)
                }

            })
    }

    interface CallBack {
        fun callBack(isSuccess: Boolean)
    }
}

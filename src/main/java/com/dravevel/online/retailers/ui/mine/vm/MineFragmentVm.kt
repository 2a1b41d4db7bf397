/*
 * Logs the user out: exitLogin sends the stored token to the logout endpoint through the
 * repository, then posts true to finish on success or only logs the server message on failure.
 */
package com.dravevel.online.retailers.ui.mine.vm

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.repository.HttpRepository
import com.dravevel.online.retailers.repository.api.HttpApi
import timber.log.Timber

class MineFragmentVm : BaseViewModel() {
    var httpRepository: HttpRepository = HttpRepository()
    var url = ""
    fun exitLogin() {
        // Holds the same constant that is passed directly to the request below.
        url = HttpApi.EXIT_LOGIN_URL
        excute(httpRepository.exitLogin(
            HttpApi.EXIT_LOGIN_URL,
            SPUtils.getInstance().getString("TOKEN")
        ), object : BaseObserver<Any>(mPresenter) {
            override fun onSuccess(response: BaseResponse<Any>) {
                finish.postValue(true)

            }

            // The failure is not posted to the user; after the base handling, the message is only
            // written to the Timber error log.
            override fun onFailed(response: BaseResponse<Any>) {
                super.onFailed(response)
                Timber.e(response.message)
            }
        })
    }
}

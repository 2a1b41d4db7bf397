/*
 * Sends the logout request with the stored token and reports success through finish, which
 * MineFragment observes to clear the token and leave the screen.
 */
package com.dravevel.civilization.travel.ui.mine.vm

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.repository.HttpRepository
import timber.log.Timber

class MineFragmentVm : BaseViewModel() {
    var httpRepository = HttpRepository()
    fun exitLogin() {
        val token = SPUtils.getInstance().getString("TOKEN")
        excute(httpRepository.exitLogin(token), object : BaseObserver<Any>(mPresenter) {
            override fun onSuccess(response: BaseResponse<Any>) {
                // postValue queues the update for the main thread, whichever thread runs this
                // callback.
                finish.postValue(true)
            }

            override fun onFailed(response: BaseResponse<Any>) {
                // On failure finish is never set, so the user stays on this screen.
                super.onFailed(response)
                Timber.e(response.message)
            }
        })
    }
}

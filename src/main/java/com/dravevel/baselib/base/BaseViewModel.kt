/*
 * Base view model holding the request-status LiveData that BaseActivity and BaseFragment observe.
 * It also holds toast and finish signals, and a helper that runs an Observable through the excute
 * extension with a BaseObserver.
 */
package com.dravevel.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.net.NetStatus
import io.reactivex.Observable

open class BaseViewModel : ViewModel() {

    /** 网络请求状态 */
    @JvmField
    val mPresenter = MutableLiveData<NetStatus>(NetStatus())

    val toast = MutableLiveData<String>()

    val finish = MutableLiveData<Boolean>()

    fun getMPresenter(): MutableLiveData<NetStatus> = mPresenter

    fun <T : Any> excute(observable: Observable<BaseResponse<T>>, observer: BaseObserver<T>) {
        observable.excute(observer)
    }
}

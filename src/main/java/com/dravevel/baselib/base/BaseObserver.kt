/*
 * When a status LiveData is passed, the observer edits its current NetStatus in place. It clears
 * error on subscribe and sets the error text on a failed code or an exception. It clears loading
 * on completion and re-posts the status at subscribe and completion, so observing pages update.
 */
package com.dravevel.baselib.base

import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.net.NetStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 请求回调：code 为 0 时 onSuccess，否则 onFailed；失败和异常写入 mPresenter，由页面提示
 */
abstract class BaseObserver<T>(private val mPresenter: MutableLiveData<NetStatus>? = null) : Observer<BaseResponse<T>> {

    override fun onSubscribe(d: Disposable) {
        mPresenter?.value?.let {
            it.error = false
            mPresenter.value = it
        }
    }

    override fun onNext(response: BaseResponse<T>) {
        if (response.code == 0) {
            onSuccess(response)
        } else {
            onFailed(response)
        }
    }

    abstract fun onSuccess(response: BaseResponse<T>)

    open fun onFailed(response: BaseResponse<T>) {
        mPresenter?.value?.let {
            it.errorMessage = response.message ?: ""
            it.error = true
        }
    }

    override fun onError(e: Throwable) {
        mPresenter?.value?.let {
            it.errorMessage = e.message ?: ""
            it.error = true
        }
        // RxJava ends a stream after onError without calling onComplete, so it is called here to
        // clear loading and publish the error.
        onComplete()
    }

    override fun onComplete() {
        mPresenter?.value?.let {
            it.loading = false
            mPresenter.value = it
        }
    }
}

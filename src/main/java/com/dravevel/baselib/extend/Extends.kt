/*
 * Adds two RxJava helpers that run a request on the IO scheduler, deliver results on the Android
 * main thread and pass them to a BaseObserver. excuteDecrypt also maps an encrypted string
 * response into a typed BaseResponse, while excute passes the response through unchanged.
 */
package com.dravevel.baselib.extend

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.utils.AESOperator
import com.dravevel.baselib.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * T is reified so that the TypeToken and T::class.java below can see the real element type at
 * runtime.
 */
inline fun <reified T> Observable<BaseResponse<String>>.excuteDecrypt(baseObserver: BaseObserver<T>) {

    subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it ->
                val gson = Gson()
                val bb = BaseResponse<T>()
                bb.run {
                    responseTime = it.responseTime
                    page = it.page
                    code = it.code
                    // data takes priority over datas. When both are null, neither decrypted field
                    // is set and only responseTime, page and code are copied.
                    if (it.data != null) {
                        decryptData = gson.fromJson(
                                AESOperator.decrypt(it.data as String,
                                        AESOperator.KM_), object : TypeToken<T>() {}.type)
                    } else if (it.datas != null) {
                        decryptDatas = Utils.jsonStringToList(AESOperator.decrypt(it.datas as String, AESOperator.KM_), T::class.java)
                    }
                }
                bb
            }
            .subscribe(baseObserver)
}

fun <T : Any> Observable<BaseResponse<T>>.excute(baseObserver: BaseObserver<T>) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver)

}

/*
 * Retrofit callback for file-deletion requests that only logs the outcome: the HTTP status code
 * for any response, error codes included, and the throwable on transport failure.
 */
package com.dravevel.civilization.travel.ui.index.vm

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * 删除已上传照片的结果只记日志
 */
class RemoveFileCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Timber.e("删除文件：${response.code()}")
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Timber.e(t)
    }
}

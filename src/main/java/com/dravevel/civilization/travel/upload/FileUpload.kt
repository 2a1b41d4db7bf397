/*
 * Uploads a local image with one shared OkHttpClient, as a multipart form part named file. The
 * result is reported through UploadCallBack on the activity's UI thread. A missing file fails at
 * once on the caller's thread, and no request is sent.
 */
package com.dravevel.civilization.travel.upload

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * 图片上传：multipart 表单字段 file，返回 {code, data: 文件地址}；结果回到主线程
 */
object FileUpload {

    private val client = OkHttpClient()

    interface UploadCallBack {
        fun onSuccess(url: String)
        fun onFailed(message: String)
    }

    @JvmStatic
    fun uploadFile(url: String, context: Activity, path: String, callBack: UploadCallBack) {
        val file = File(path)
        if (!file.exists()) {
            callBack.onFailed("图片不存在")
            return
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
                .build()
        client.newCall(Request.Builder().url(url).post(body).build())
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        context.runOnUiThread { callBack.onFailed("上传失败") }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body is read on the network thread. An unreadable body, empty text
                        // or a reply that is not JSON gives null, which ends in the generic
                        // failure message.
                        val json = try {
                            JSONObject(response.body()?.string() ?: "")
                        } catch (e: Exception) {
                            null
                        }
                        context.runOnUiThread {
                            // Success needs code 0 and a non-empty data string. For
                            // {"code":0,"data":""}, or a missing code, which is read as -1, the
                            // message field is passed instead, and optString gives an empty string
                            // when message is absent.
                            if (json != null && json.optInt("code", -1) == 0 && json.optString("data").isNotEmpty()) {
                                callBack.onSuccess(json.optString("data"))
                            } else {
                                callBack.onFailed(json?.optString("message") ?: "上传失败")
                            }
                        }
                    }
                })
    }
}

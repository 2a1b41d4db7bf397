/*
 * Builds an HttpService from the shared RetrofitFactory instance on construction and forwards
 * version-check requests to it, returning a Retrofit Call that runs only once enqueued or
 * executed.
 */
package com.dravevel.baselib.repository

import com.dravevel.baselib.net.RetrofitFactory
import com.dravevel.baselib.repository.api.HttpService

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Path
import retrofit2.http.Query

class HttpRepository {

    lateinit var httpService: HttpService

    init {
        httpService = RetrofitFactory.getInstance().create(
            HttpService::class.java
        )
    }

    /**
     * Retrofit never reads these parameter annotations; only those on HttpService shape the
     * request.
     */
    fun checkVersion(
        @Path(value = "url", encoded = true) url: String,
        @Query("AppId") appId: String, @Query("Method") method: String, @Query("token") token: String, @Query("AppType") appType: String
        , @Query("VersionCode") version: String
    ): Call<ResponseBody> = httpService.checkVersion(url, appId, method, token, appType, version)

}

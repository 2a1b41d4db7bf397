/*
 * Retrofit API for the version check. The path is passed in already encoded, and the raw
 * ResponseBody is returned for the caller to parse.
 */
package com.dravevel.baselib.repository.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HttpService {

    /** 版本检测 */
    @GET("{url}")
    fun checkVersion(
        @Path(value = "url", encoded = true) url: String,
        @Query("AppId") appId: String, @Query("Method") method: String, @Query("token") token: String,
        @Query("AppType") appType: String, @Query("VersionCode") version: String
    ): Call<ResponseBody>
}

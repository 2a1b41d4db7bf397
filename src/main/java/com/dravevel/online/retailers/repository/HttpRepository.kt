/*
 * Wraps a Retrofit-built HttpService so that callers get each server call as an RxJava Observable
 * of BaseResponse. The service is created once per HttpRepository instance in the init block, and
 * every method hands its arguments unchanged, in the same order, to the httpService method of the
 * same name. No mapping, caching, retrying or thread switching happens here; subscribing and
 * scheduling are left to the caller. Methods with a url parameter marked encoded = true take a
 * whole endpoint address, whose slashes Retrofit inserts without percent-encoding, while the
 * others take only query values.
 */
package com.dravevel.online.retailers.repository

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.net.RetrofitFactory
import com.dravevel.online.retailers.bean.OnlineStatisticsBean
import com.dravevel.online.retailers.bean.OrderDetailsBean
import com.dravevel.online.retailers.bean.OrderInfoBean
import com.dravevel.online.retailers.bean.OrderListBean
import com.dravevel.online.retailers.bean.OrderPhoneListBean
import com.dravevel.online.retailers.bean.OrderResultBean
import com.dravevel.online.retailers.bean.OrderStatisticsBean
import com.dravevel.online.retailers.bean.OrderTypeBean
import com.dravevel.online.retailers.bean.UserBean
import com.dravevel.online.retailers.repository.api.HttpService

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class HttpRepository {

    /**
     * Declared lateinit, but the init block always assigns it, so reads through this class never
     * hit an uninitialised property; being a public var, callers can still swap in another
     * HttpService.
     */
    lateinit var httpService: HttpService

    init {
        // Retrofit's create returns a proxy that implements the HttpService interface, so each new
        // HttpRepository builds its own proxy from RetrofitFactory.instance.
        httpService = RetrofitFactory.instance.create(HttpService::class.java)
    }

    /**
     * code and appSn are nullable and are passed on as given, null included; no default value is
     * substituted here.
     */
    fun login(
        @Path(value = "url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("code") code: String?,
        @Query("appSn") appSn: String?
    ): Observable<BaseResponse<UserBean>> {
        return httpService.login(url, username, password, code, appSn)
    }

    fun getTravelCode(@Path(value = "url", encoded = true) url: String): Observable<BaseResponse<Any>> {
        return httpService.getTravelCode(url)
    }

    fun getOrderInfo(
        @Query("token") token: String,
        @Query("id") id: String,
        @Query("orderType") orderType: String
    ): Observable<BaseResponse<OrderDetailsBean>> {
        return httpService.getOrderInfo(token, id, orderType)
    }

    fun getOrderInfoCode(
        @Query("token") token: String,
        @Query("consumeCode") consumeCode: String
    ): Observable<BaseResponse<OrderInfoBean>> {
        return httpService.getOrderInfoCode(token, consumeCode)
    }

    /**
     * useNum is a String rather than a number, so the caller formats the count before calling.
     */
    fun verifyOrder(
        @Query("token") token: String,
        @Query("useNum") useNum: String,
        @Query("consumeCode") consumeCode: String
    ): Observable<BaseResponse<OrderResultBean>> {
        return httpService.verifyOrder(token, useNum, consumeCode)
    }

    fun getOrderTypeList(): Observable<BaseResponse<List<OrderTypeBean>>> {
        return httpService.getOrderTypeList()
    }

    /**
     * pageSize and currPage are the only Int parameters in the class; they are sent as given, with
     * no bounds or zero check here.
     */
    fun getVerifyList(
        @Query("token") token: String,
        @Query("orderType") orderType: String,
        @Query("words") words: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("pageSize") pageSize: Int,
        @Query("currPage") currPage: Int
    ): Observable<BaseResponse<List<OrderListBean>>> {
        return httpService.getVerifyList(token, orderType, words, startTime, endTime, pageSize, currPage)
    }

    fun getVerifyStatistics(
        @Query("token") token: String,
        @Query("orderType") orderType: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResponse<OnlineStatisticsBean>> {
        return httpService.getVerifyStatistics(token, orderType, startTime, endTime)
    }

    fun editPwd(
        @Path(value = "url", encoded = true) url: String,
        @Query("token") token: String,
        @Query("oldPassword") oldPwd: String,
        @Query("newPassword") password: String
    ): Observable<BaseResponse<Any>> {
        return httpService.editPwd(url, token, oldPwd, password)
    }

    /**
     * Like login and editPwd, the endpoint is supplied by the caller through url rather than fixed
     * in this class.
     */
    @GET("{url}")
    fun exitLogin(
        @Path(value = "url", encoded = true) url: String,
        @Query("token") token: String
    ): Observable<BaseResponse<Any>> {
        return httpService.exitLogin(url, token)
    }

    fun orderStatistics(
        @Query("token") token: String,
        @Query("orderType") orderType: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResponse<OrderStatisticsBean>> {
        return httpService.orderStatistics(token, orderType, startTime, endTime)
    }

    /**
     * The result is a list, so one code value can yield several orders, or an empty list when
     * nothing matches.
     */
    fun orderInfoByPhone(
        @Query("token") token: String,
        @Query("code") code: String
    ): Observable<BaseResponse<List<OrderPhoneListBean>>> {
        return httpService.orderInfoByPhone(token, code)
    }
}

/*
 * Declares the Retrofit calls to the remote API, each returning an RxJava Observable of a
 * BaseResponse around the expected bean or list. Most calls send a token as a query parameter.
 * Login, travel code, password change and logout take their relative path at call time through an
 * encoded url path segment, so slashes in it are not escaped; the rest use fixed paths from
 * HttpApi. Login and password change are form-encoded POSTs that carry the passwords in the body
 * while the other values stay in the query string, and the remaining calls are GETs.
 */
package com.dravevel.online.retailers.repository.api

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.online.retailers.bean.OnlineStatisticsBean
import com.dravevel.online.retailers.bean.OrderDetailsBean
import com.dravevel.online.retailers.bean.OrderInfoBean
import com.dravevel.online.retailers.bean.OrderListBean
import com.dravevel.online.retailers.bean.OrderPhoneListBean
import com.dravevel.online.retailers.bean.OrderResultBean
import com.dravevel.online.retailers.bean.OrderStatisticsBean
import com.dravevel.online.retailers.bean.OrderTypeBean
import com.dravevel.online.retailers.bean.UserBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HttpService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("{url}")
    fun login(
        @Path(value = "url", encoded = true) url: String,
        @Query("username") username: String,
        @Field("password") password: String,
        @Query("code") code: String?,
        @Query("appSn") appSn: String?
    ): Observable<BaseResponse<UserBean>>


    /**
     * 获取行程码
     */
    @GET("{url}")
    fun getTravelCode(@Path(value = "url", encoded = true) url: String): Observable<BaseResponse<Any>>

    /**
     * 获取检票信息
     */
    @GET(HttpApi.ORDER_INFO_URL)
    fun getOrderInfo(
        @Query("token") token: String,
        @Query("id") id: String,
        @Query("orderType") orderType: String
    ): Observable<BaseResponse<OrderDetailsBean>>

    /**
     * 获取订单信息
     */
    @GET(HttpApi.ORDER_CODE)
    fun getOrderInfoCode(
        @Query("token") token: String,
        @Query("consumeCode") consumeCode: String
    ): Observable<BaseResponse<OrderInfoBean>>

    /**
     * 验证订单
     */
    @GET(HttpApi.ORDER_VERIFY_URL)
    fun verifyOrder(
        @Query("token") token: String,
        @Query("useNum") useNum: String,
        @Query("consumeCode") consumeCode: String
    ): Observable<BaseResponse<OrderResultBean>>

    /**
     * 获取核销记录类型
     */
    @GET(HttpApi.ORDER_TYPE_LIST_URL)
    fun getOrderTypeList(): Observable<BaseResponse<List<OrderTypeBean>>>

    /**
     * 获取核销记录列表
     */
    @GET(HttpApi.ORDER_VERIFY_LIST_URL)
    fun getVerifyList(
        @Query("token") token: String,
        @Query("orderType") orderType: String,
        @Query("words") words: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("pageSize") pageSize: Int,
        @Query("currPage") currPage: Int
    ): Observable<BaseResponse<List<OrderListBean>>>

    /**
     * 获取核销统计信息
     */
    @GET(HttpApi.ORDER_VERIFY_STATISTICS_URL)
    fun getVerifyStatistics(
        @Query("token") token: String,
        @Query("orderType") orderType: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResponse<OnlineStatisticsBean>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("{url}")
    fun editPwd(
        @Path(value = "url", encoded = true) url: String,
        @Query("token") token: String,
        @Field("oldPassword") oldPwd: String,
        @Field("newPassword") password: String
    ): Observable<BaseResponse<Any>>

    /**
     * 退出登录
     */
    @GET("{url}")
    fun exitLogin(
        @Path(value = "url", encoded = true) url: String,
        @Query("token") token: String
    ): Observable<BaseResponse<Any>>

    /**
     * 今日订单（饼图）
     */
    @GET(HttpApi.ORDER_STATISTICS)
    fun orderStatistics(
        @Query("token") token: String,
        @Query("orderType") orderType: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResponse<OrderStatisticsBean>>

    /**
     * 根据手机号查询订单信息
     */
    @GET(HttpApi.ORDER_INFO_PHONE)
    fun orderInfoByPhone(
        @Query("token") token: String,
        @Query("code") code: String
    ): Observable<BaseResponse<List<OrderPhoneListBean>>>
}

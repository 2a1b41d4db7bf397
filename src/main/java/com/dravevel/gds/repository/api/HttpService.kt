/*
 * Declares the Retrofit contract for the ticketing server. Each method's annotation fixes the HTTP
 * method and an absolute URL from HttpApi, and its parameter annotations decide whether values
 * travel in the query string or in a url-encoded form body. Every method returns an Observable of
 * BaseResponse, so the Retrofit instance from RetrofitFactory must carry an RxJava2 call adapter,
 * and a call is made only when that Observable is subscribed to.
 */
package com.dravevel.gds.repository.api

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.bean.OrderListBean
import com.dravevel.gds.bean.OrderListData
import com.dravevel.gds.bean.OrderTypeBean
import com.dravevel.gds.bean.StatisticsBean
import com.dravevel.gds.bean.UserBean
import com.dravevel.gds.bean.ValidImageBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HttpService {
    /**
     * The password goes in the form body, the other fields in the URL query. Retrofit leaves out a
     * null captcha or captchaId.
     */
    @FormUrlEncoded
    @POST(HttpApi.LOGIN_URL)
    fun login(
        @Query("username") username: String,
        @Field("password") password: String,
        @Query("captcha") captcha: String?,
        @Query("captchaId") captchaId: String?
    ): Observable<BaseResponse<UserBean>>

    @POST(HttpApi.LOGOUT)
    fun logout(@Query("access_token")access_token: String): Observable<BaseResponse<Any>>

    @POST(HttpApi.VALID_CODE_IMAGE_URL)
    fun getValidCodeImage(): Observable<BaseResponse<ValidImageBean>>

    @FormUrlEncoded
    @POST(HttpApi.ORDER_INFO_URL)
    fun getInvlide(@FieldMap param: HashMap<String, String>): Observable<BaseResponse<OrderBean>>

    @FormUrlEncoded
    @POST(HttpApi.ORDER_VERIFY_PHONE_LIST_URL)
    fun getVerifyListByPhone(@FieldMap param: HashMap<String, String>): Observable<BaseResponse<List<OrderBean>>>

    @FormUrlEncoded
    @POST(HttpApi.ORDER_VERIFY_URL)
    fun verifyOrder(@FieldMap param: HashMap<String, String>): Observable<BaseResponse<OrderBean>>

    @GET(HttpApi.ORDER_TYPE_LIST_URL)
    fun getOrderTypeList(@Query("token") token: String): Observable<BaseResponse<List<OrderTypeBean>>>

    /**
     * Int arguments are written as decimal text, so pageSize 20 and currPage 1 add
     * pageSize=20&currPage=1 to the query.
     */
    @GET(HttpApi.ORDER_VERIFY_LIST_URL)
    fun getVerifyList(
        @Query("token") token: String,
        @Query("resourceType") resourceType: String,
        @Query("keyword") keyword: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pageSize") pageSize: Int,
        @Query("currPage") currPage: Int
    ): Observable<BaseResponse<List<OrderListBean>>>

    /**
     * Same URL as the GET above, but the filters go out as form fields named by the caller's map.
     */
    @FormUrlEncoded
    @POST(HttpApi.ORDER_VERIFY_LIST_URL)
    fun getVerifyList(
        @FieldMap param: HashMap<String, String>
    ): Observable<BaseResponse<OrderListData>>

    @FormUrlEncoded
    @POST(HttpApi.EDIT_PWD_URL)
    fun editPwd(@FieldMap param: HashMap<String, String>): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST(HttpApi.CONSUMED_STATISTICS)
    fun getConsumedStatis(@FieldMap param: HashMap<String, String>): Observable<BaseResponse<StatisticsBean>>


}

/*
 * Declares the backend calls as a Retrofit interface. Each method returns an RxJava Observable of
 * BaseResponse wrapping the bean type, except the file removal call, which returns a raw Call of
 * the response body that the caller must execute or enqueue itself. Most endpoints take their path
 * from HttpApi constants. The two registration calls and the file removal call instead take the
 * whole path as an argument, which an encoded @Path inserts unescaped. The session token travels
 * as a query parameter rather than a header, so each call that needs it must be passed it
 * explicitly.
 */
package com.dravevel.civilization.travel.repository.api

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.civilization.travel.bean.HealthCityBean
import com.dravevel.civilization.travel.bean.HealthConfigBean
import com.dravevel.civilization.travel.bean.HealthInfoBean
import com.dravevel.civilization.travel.bean.IdentifyIdCardBean
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.bean.OrderListBean
import com.dravevel.civilization.travel.bean.OrderNumBean
import com.dravevel.civilization.travel.bean.OrderStatusBean
import com.dravevel.civilization.travel.bean.OrderTimesBean
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.bean.OrderUserListBean
import com.dravevel.civilization.travel.bean.SmartCodeOrderListBean
import com.dravevel.civilization.travel.bean.UserBean
import com.dravevel.civilization.travel.bean.ValidCountBean

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HttpService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(HttpApi.LOGIN_URL_NEW)
    fun login(
        @Query("username") username: String, @Field("password") password: String,
        @Query("accountType") accountType: String,
        @Query("code") code: String?, @Query("loginType") loginType: String = "LOGIN_TYPE_APP"
    ): Observable<BaseResponse<UserBean>>
    /**
     * 退出登录
     */
    @POST(HttpApi.EXIT_LOGIN_URL)
    fun exitLogin(
        @Query("token") token: String,
         @Query("loginType") loginType: String = "LOGIN_TYPE_APP"
    ): Observable<BaseResponse<Any>>

    /**
     * 查询对接城市列表
     */
    @GET(HttpApi.HEALTH_CITY_LIST)
    fun getHealthCityList(
        @Query("siteId") siteId: Int
    ): Observable<BaseResponse<List<HealthCityBean>>>


    /**
     * 查询有效期
     */
    @GET(HttpApi.HEALTH_CONFIG)
    fun getHealthConfig(

        @Query("siteId") siteId: Int, @Query("orgId") orgId: Int
    ): Observable<BaseResponse<HealthConfigBean>>


    /**
     * 健康码申办
     */
    @GET("{url}")
    fun getHealthInfoAndRegisterSmartTravelCode(
        @Path(value = "url", encoded = true) url: String, @Query("name")
        name: String, @Query("phone") phone: String, @Query("idCard") idCard: String,
        @Query("region") region: String, @Query("siteId") siteId: Int
    ): Observable<BaseResponse<HealthInfoBean>>

    /**
     * 行程码提交申办
     */
    @GET("{url}")
    fun getRegisterSmartTravelCode(
        @Path(value = "url", encoded = true) url: String,
        @Query("name")
        name: String, @Query("phone") phone: String, @Query("idCard") idCard: String,
        @Query("siteId") siteId: Int
    ): Observable<BaseResponse<Boolean>>

    /**
     * 查询可不可以预定景区
     */
    @GET(HttpApi.SCENIC_ORDER_TIME_LIST)
    fun scenicOrderTimes(
        @Query("date") date: String, @Query("scenicId") venueId: Int
        , @Query("reservationType") reservationType: String
    )
            : Observable<BaseResponse<List<OrderTimesBean>>>

    /**
     *查询可不可以预定场馆
     */
    @GET(HttpApi.VENUS_ORDER_TIME_LIST)

    fun venueOrderTimes(
        @Query("date") date: String, @Query("venueId") venueId: Int
        , @Query("reservationType") reservationType: String
    )
            : Observable<BaseResponse<List<OrderTimesBean>>>

    /**
     * 获取资源列表
     */
    @GET(HttpApi.RESOURCE_LIST)
    fun getResourceList(@Query("token") token: String): Observable<BaseResponse<List<OrderTypeBean>>>

    /**
     * 获取景区展示列表
     */
    @GET(HttpApi.SCENIC_ORDER_NUM_LIST)
    fun getScenicOrderNum(@Query("scenicId") scenicId: Int): Observable<BaseResponse<OrderNumBean>>

    /**
     *获取场馆展示列表
     */
    @GET(HttpApi.VENUES_ORDER_NUM_LIST)

    fun getVenusOrderNum(@Query("venueId") venueId: Int): Observable<BaseResponse<OrderNumBean>>

    /**
     * 查询景点预约状态
     * reservationType 预约的类型
     */
    @GET(HttpApi.SCENERY_ORDER_STATUS)
    fun getScenicOrderStatus(
        @Query("scenicId") scenicId: Int,
        @Query("date") date: String, @Query("number") number: Int,
        @Query("reservationType") reservationType: String, @Query("token") token: String
    ): Observable<BaseResponse<OrderStatusBean>>

    /**
     * 查询场馆预约状态
     * reservationType 预约的类型
     */
    @GET(HttpApi.VENUES_ORDER_STATUS)
    fun getVenusOrderStatus(
        @Query("venueId") venueId: Int, @Query("date") date: String
        , @Query("number") number: Int, @Query("reservationType") reservationType: String
        , @Query("token") token: String
    ): Observable<BaseResponse<OrderStatusBean>>

    /**
     *身份证识别
     */
    @POST(HttpApi.IDENTITY_ID_CARD)

    fun identifyIdCard(
        @Query("type") type: String
        , @Query("nationalEmblemUrl") nationalEmblemUrl: String
        , @Query("headerUrl") headerUrl: String
        , @Query("userId") userId: String
    ): Observable<BaseResponse<IdentifyIdCardBean>>

    /**
     * 获取子规格产品列表
     */
    @GET(HttpApi.ORDER_TYPE_LIST_URL)
    fun getOrderTypeList(@Query("token") token: String): Observable<BaseResponse<List<OrderTypeBean>>>

    /**
     * 根据手机号获取随行人员
     */
    @GET(HttpApi.ORDER_USER_LIST)
    fun getOrderUserList(
        @Query("orderId") orderId: String, @Query("token") token: String,
        @Query("name") name: String
    ): Observable<BaseResponse<OrderUserListBean>>

    /**
     * 订单提交
     */
    @POST(HttpApi.MANUALLY_ORDER)
    fun manuallyOrder(@QueryMap map: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 订单核销列表，分页查询
     */
    @GET(HttpApi.ORDER_VERIFY_LIST_URL)
    fun getVerifyList(
        @Query("token") token: String, @Query("resourceType") resourceType: String
        , @Query("keyword") keyword: String, @Query("startDate") startDate: String
        , @Query("endDate") endDate: String, @Query("pageSize") pageSize: Int
        , @Query("currPage") currPage: Int
    ): Observable<BaseResponse<List<OrderListBean>>>

    /**
     * 订单详情
     */
    @GET(HttpApi.ORDER_INFO_URL)
    fun getOrderInfo(@Query("token") token: String, @Query("code") code: String): Observable<BaseResponse<OrderInfoBean>>

    /**
     * 订单健康信息
     */
    @GET(HttpApi.ORDER_HEALTH_INFO )
    fun getOrderHealthInfo(
        @Query("orderId") orderId: Int ): Observable<BaseResponse<HealthInfoBean>>
    /**
     * 智游码
     */
    @GET(HttpApi.SMARTCODE_ORDER_LIST)
    fun getSmartCodeOrderList(
        @Query("code") keyword: String
        , @Query("token") token: String
    ): Observable<BaseResponse<SmartCodeOrderListBean>>

    /**
     *订单统计
     */
    @GET(HttpApi.VERIFY_ORDER_LIST)
    fun getVerifyOrderList(
        @Query("token") token: String, @Query("queryValue") queryValue: String
        , @Query("pageSize") pageSize: Int
        , @Query("currPage") currPage: Int, @Query("idCard") idCard: String

    ): Observable<BaseResponse<List<OrderInfoBean>>>

    /**
     *提交核销
     */
    @POST(HttpApi.ORDER_VERIFY_URL)
    fun verifyOrder(@QueryMap map: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     *核销统计
     */
    @GET(HttpApi.VALID_COUNT)
    fun validCount(
        @Query("token") token: String, @Query("resourceType") resourceType: String, @Query("keyword") keyword: String
        , @Query("startDate") startDate: String, @Query("endDate") endDate: String

    ): Observable<BaseResponse<ValidCountBean>>

    /**
     * 查询已添加入住订单
     */
    @GET(HttpApi.ROOM_ORDER_ITEM)
    fun getRoomOrderItems(@Query("orderId") orderId: String, @Query("token") token: String): Observable<BaseResponse<List<OrderAddBean>>>

    /**
     * 更换入住信息
     */
    @POST(HttpApi.ROOM_ORDER_UPDATE)
    fun updateRoomOrderItem(
        @Query("orderId") orderId: String, @Query("token") token: String
        , @Query("items") items: MutableList<OrderAddBean>
    ): Observable<BaseResponse<Any>>

    /**
     * 更换入住信息
     */
    @FormUrlEncoded
    @POST(HttpApi.ROOM_ORDER_UPDATE)
    fun updateRoomOrderItem(@FieldMap param: HashMap<String, String>,

    ): Observable<BaseResponse<Any>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(HttpApi.EDIT_PWD_URL)
    fun editPwd(
        @Query("token") token: String, @Query("userId") userId: String
        , @Field("oldPwd") oldPwd: String, @Field("password") password: String
    ): Observable<BaseResponse<Any>>

    /**
     *删除文件
     */
    @POST("{net}")
    fun removeFile(
        @Path(value = "net", encoded = true) net: String,
        @Query("key") key: String, @Query("url") url: String
    ): Call<ResponseBody>

}

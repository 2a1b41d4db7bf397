/*
 * Wraps the Retrofit-generated HttpService so callers get one object for every backend request:
 * login and logout, ticket scanning and verification, order counts and time slots, health-code
 * lookups, ID-card recognition, file removal and room orders. The constructor builds the service
 * once through RetrofitFactory. Each method then forwards its arguments unchanged, in the same
 * order, to the HttpService method of the same name and returns its result without adding
 * scheduling, error handling or caching. Most calls return an RxJava Observable of BaseResponse,
 * so the caller chooses threads and unwraps the payload.
 */
package com.dravevel.civilization.travel.repository

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.net.RetrofitFactory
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
import com.dravevel.civilization.travel.repository.api.HttpService
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * One HttpService proxy is created per instance, so each new HttpRepository calls
 * RetrofitFactory.instance.create again.
 */
class HttpRepository {

    /**
     * Assigned in init before any method can run, so the lateinit check never fails for calls made
     * through this class. It is a public var, so outside code can replace the service after
     * construction.
     */
    lateinit var httpService: HttpService

    init {
        // Retrofit reads the request annotations only on the HttpService interface given to
        // create. The @Query, @QueryMap and @Path marks on this class's parameters do not change
        // what is sent.
        httpService = RetrofitFactory.instance.create(HttpService::class.java)
    }

    /**
     * 登陆
     */
    fun login(@Query("username") username: String, @Query("password") password: String, @Query("accountType") accountType: String, @Query("code") code: String?): Observable<BaseResponse<UserBean>> {
        // code is the only nullable argument here and is passed on as null when the caller has
        // none.
        return httpService.login(username, password, accountType, code)
    }

    /**
     * 扫码获取订单信息
     */
    fun getOrderInfo(@Query("token") token: String, @Query("code") code: String): Observable<BaseResponse<OrderInfoBean>> {
        // Retrofit's RxJava adapter returns a cold Observable, so no request is made until the
        // caller subscribes, and each new subscription sends the request again.
        return httpService.getOrderInfo(token, code)
    }

    /**
     * 核销订单
     */
    fun verifyOrder(@QueryMap map: Map<String, String>): Observable<BaseResponse<Any>> {
        // The map is forwarded as given, so every key and value the request needs must already be
        // in it.
        return httpService.verifyOrder(map)
    }

    /**
     * 获取门票类型
     */
    fun getOrderTypeList(@Query("token") token: String): Observable<BaseResponse<List<OrderTypeBean>>> {
        return httpService.getOrderTypeList(token)
    }


    /**
     * 获取已核销列表
     */
    fun getVerifyList(@Query("token") token: String, @Query("resourceType") resourceType: String, @Query("keyword") keyword: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("pageSize") pageSize: Int, @Query("currPage") currPage: Int): Observable<BaseResponse<List<OrderListBean>>> {
        // pageSize and currPage are passed through unchecked, so paging bounds depend on the
        // caller and the server.
        return httpService.getVerifyList(token, resourceType, keyword, startDate, endDate, pageSize, currPage)
    }

    /**
     * 修改密码
     */
    fun editPwd(@Query("token") token: String, @Query("userId") userId: String, @Query("oldPwd") oldPwd: String, @Query("password") password: String): Observable<BaseResponse<Any>> {
        return httpService.editPwd(token, userId, oldPwd, password)
    }

    /**
     * 退出登录
     */
    fun exitLogin(@Query("token") token: String): Observable<BaseResponse<Any>> {
        return httpService.exitLogin(token)
    }

    /**
     * 查询核销数量
     */
    fun validCount(@Query("token") token: String, @Query("resourceType") resourceType: String, @Query("keyword") keyword: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String): Observable<BaseResponse<ValidCountBean>> {
        // Takes the same filters as getVerifyList apart from paging, so a count and a list fetched
        // with equal arguments describe the same set.
        return httpService.validCount(token, resourceType, keyword, startDate, endDate)
    }

    /**
     * 获取订单健康信息
     */
    fun getOrderHealthInfo(@Query("orderId") orderId: Int): Observable<BaseResponse<HealthInfoBean>> {
        // Unlike most calls here, this one sends no token, only the order id.
        return httpService.getOrderHealthInfo(orderId)
    }

    /**
     * 获取景区 场馆和活动类型
     */
    fun getResourceList(@Query("token") token: String): Observable<BaseResponse<List<OrderTypeBean>>> {
        return httpService.getResourceList(token)
    }

    /**
     * 获取场馆下面的时间
     */
    fun venueOrderTimes(@Query("date") date: String, @Query("venueId") venueId: Int, @Query("reservationType") reservationType: String): Observable<BaseResponse<List<OrderTimesBean>>> {
        return httpService.venueOrderTimes(date, venueId, reservationType)
    }

    /**
     * 获取景区下面的时间
     */
    fun scenicOrderTimes(@Query("date") date: String, @Query("scenicId") venueId: Int, @Query("reservationType") reservationType: String): Observable<BaseResponse<List<OrderTimesBean>>> {
        // The parameter is named venueId but carries the scenic id and is passed positionally as
        // that id to HttpService.scenicOrderTimes.
        return httpService.scenicOrderTimes(date, venueId, reservationType)
    }

    /**
     * 手动录单
     */
    fun manuallyOrder(@QueryMap map: Map<String, String>): Observable<BaseResponse<Any>> {
        // As with verifyOrder, the caller builds the whole field map and it goes through
        // untouched.
        return httpService.manuallyOrder(map)
    }

    /**
     * 获取健康码配置
     */
    fun getHealthConfig(@Query("siteId") siteId: Int, @Query("orgId") orgId: Int): Observable<BaseResponse<HealthConfigBean>> {
        return httpService.getHealthConfig(siteId, orgId)
    }

    /**
     * 获取城市列表
     */
    fun getHealthCityList(@Query("siteId") siteId: Int): Observable<BaseResponse<List<HealthCityBean>>> {
        return httpService.getHealthCityList(siteId)
    }

    /**
     * 获取健康码并注册智能出行码
     */
    fun getHealthInfoAndRegisterSmartTravelCode(@Path(value = "url", encoded = true) url: String, @Query("name") name: String, @Query("phone") phone: String, @Query("idCard") idCard: String, @Query("region") region: String, @Query("siteId") siteId: Int): Observable<BaseResponse<HealthInfoBean>> {
        // url is forwarded as the first argument, ahead of the personal fields, so the caller
        // chooses the endpoint for each call.
        return httpService.getHealthInfoAndRegisterSmartTravelCode(url, name, phone, idCard, region, siteId)
    }

    /**
     * 注册智能出行码
     */
    fun getRegisterSmartTravelCode(@Path(value = "url", encoded = true) url: String, @Query("name") name: String, @Query("phone") phone: String, @Query("idCard") idCard: String, @Query("siteId") siteId: Int): Observable<BaseResponse<Boolean>> {
        // Takes the same arguments as the call above except region, and its payload is only a
        // Boolean rather than health data.
        return httpService.getRegisterSmartTravelCode(url, name, phone, idCard, siteId)
    }

    /**
     * 获取智能出行码订单信息
     */
    fun getSmartCodeOrderList(@Query("code") code: String, @Query("token") token: String): Observable<BaseResponse<SmartCodeOrderListBean>> {
        // Argument order here is code then token, the reverse of getOrderInfo, so positional
        // callers must not swap them.
        return httpService.getSmartCodeOrderList(code, token)
    }


    /**
     * get number of scenic orders
     * */
    fun getScenicOrderNum(@Query("scenicId") scenicId: Int): Observable<BaseResponse<OrderNumBean>> {
        // Needs only the scenic id, with no token or date.
        return httpService.getScenicOrderNum(scenicId)
    }

    /**
     * get number of venue orders
     * */
    fun getVenusOrderNum(@Query("venueId") venueId: Int): Observable<BaseResponse<OrderNumBean>> {
        // Venue counterpart of getScenicOrderNum, returning the same OrderNumBean type.
        return httpService.getVenusOrderNum(venueId)
    }


    /**
     *  get scenic order saleStatus
     * */
    fun getScenicOrderStatus(
        @Query("scenicId") scenicId: Int,
        @Query("date") date: String,
        @Query("number") number: Int,
        @Query("reservationType") reservationType: String,
        @Query("token") token: String
    ): Observable<BaseResponse<OrderStatusBean>> {
        // All five values are forwarded in order, with token last rather than first as in most
        // other calls.
        return httpService.getScenicOrderStatus(scenicId, date, number, reservationType, token)
    }

    /**
     * get venue order saleStatus
     * */
    fun getVenusOrderStatus(
        @Query("venueId") venueId: Int,
        @Query("date") date: String,
        @Query("number") number: Int,
        @Query("reservationType") reservationType: String,
        @Query("token") token: String
    ): Observable<BaseResponse<OrderStatusBean>> {
        return httpService.getVenusOrderStatus(venueId, date, number, reservationType, token)
    }


    /**
     * get venue or scenic order user list
     * */
    fun getOrderUserList(
        @Query("orderId") orderId: String,
        @Query("token") token: String,
        @Query("name") name: String
    ): Observable<BaseResponse<OrderUserListBean>> {
        // orderId is a String here, while getOrderHealthInfo takes an Int order id.
        return httpService.getOrderUserList(orderId, token, name)
    }

    /**
     * 识别身份证
     */
    fun identifyIdCard(
        @Query("type") type: String,
        @Query("nationalEmblemUrl") nationalEmblemUrl: String,
        @Query("headerUrl") headerUrl: String,
        @Query("userId") userId: String
    ): Observable<BaseResponse<IdentifyIdCardBean>> {
        // The two image URLs and the userId are passed through in this order after type.
        return httpService.identifyIdCard(type, nationalEmblemUrl, headerUrl, userId)
    }
    /**
     * 删除文件
     */
    fun removeFile(@Path(value = "net", encoded = true) net:String,@Query("key") key:String,@Query("url") url:String):Call<ResponseBody> {
        // Returns a plain Retrofit Call of the raw body instead of an Observable. Nothing is sent
        // until the caller runs execute or enqueue, and one Call can run only once.
        return httpService.removeFile(net,key,url)
    }

    /**
     * Check ticket information
     */
    fun getVerifyOrderList(@Query("token") token: String,@Query("queryValue") queryValue: String,@Query("pageSize") pageSize: Int, @Query("currPage") currPage: Int,@Query("idCard") idCard:String): Observable<BaseResponse<List<OrderInfoBean>>> {
        // idCard is the last argument, after the two paging values, and it goes through unchecked
        // like queryValue.
        return httpService.getVerifyOrderList(token, queryValue, pageSize, currPage,idCard)
    }

    /**
     * 修改房间
     */
    fun updateRoomOrderItem( param: HashMap<String,String>):Observable<BaseResponse<Any>>{
        // Takes a java.util.HashMap rather than a Map, so callers must build that concrete type.
        // Its entries are passed on without changes.
        return httpService.updateRoomOrderItem(param)
    }

    /**
     * 获取房间订单住客列表
     */
    fun getRoomOrderItems(@Query("orderId") orderId: String,@Query("token") token: String):Observable<BaseResponse<List<OrderAddBean>>>{
        // Returns a list of OrderAddBean for the given orderId, with token as the second argument.
        return httpService.getRoomOrderItems(orderId,token)
    }

}

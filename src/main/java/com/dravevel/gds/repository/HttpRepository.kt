/*
 * Gives callers one object through which every ticketing endpoint is reached: it builds an
 * HttpService proxy from the shared RetrofitFactory instance, and each method forwards its
 * arguments unchanged to the matching service method. The Observables come straight back, so no
 * request is sent and no thread is chosen here; the caller subscribes and picks the schedulers.
 * Map-based methods pass the caller's HashMap through as the form body, so its keys must be the
 * field names the server expects.
 */
package com.dravevel.gds.repository

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.net.RetrofitFactory
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.bean.OrderListBean
import com.dravevel.gds.bean.OrderListData
import com.dravevel.gds.bean.OrderTypeBean
import com.dravevel.gds.bean.StatisticsBean
import com.dravevel.gds.bean.UserBean
import com.dravevel.gds.bean.ValidImageBean
import com.dravevel.gds.repository.api.HttpService

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.Query

class HttpRepository {
    /**
     * Created once per repository and reassignable; every method reads it at call time.
     */
    var httpService: HttpService = RetrofitFactory.getInstance().create(HttpService::class.java)

    fun login(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("captcha") captcha: String?,
        @Query("captchaId") captchaId: String?
    ):
            Observable<BaseResponse<UserBean>> {
        return httpService.login(username, password, captcha, captchaId)
    }

    fun getOrderInfo(param: HashMap<String, String>): Observable<BaseResponse<OrderBean>> {
        // The service names this call getInvlide; it posts the map to the order-info endpoint.
        return httpService.getInvlide(param)
    }

    fun getVerifyListByPhone(param: HashMap<String, String>):
            Observable<BaseResponse<List<OrderBean>>> {
        return httpService.getVerifyListByPhone(param)

    }

    fun verifyOrder(param: HashMap<String, String>): Observable<BaseResponse<OrderBean>> {
        return httpService.verifyOrder(param)
    }

    fun getOrderTypeList(@Query("token") token: String): Observable<BaseResponse<List<OrderTypeBean>>> {
        return httpService.getOrderTypeList(token)
    }

    /**
     * This overload sends a GET with each filter as a query parameter and yields a plain list. The
     * map overload below posts a form to the same endpoint and yields an OrderListData.
     */
    fun getVerifyList(
            @Query("token") token: String,
            @Query("resourceType") resourceType: String,
            @Query("keyword") keyword: String,
            @Query("startDate") startDate: String,
            @Query("endDate") endDate: String,
            @Query("pageSize") pageSize: Int,
            @Query("currPage") currPage: Int
    ): Observable<BaseResponse<List<OrderListBean>>> {
        return httpService.getVerifyList(token, resourceType, keyword, startDate, endDate, pageSize, currPage)
    }

    fun getVerifyList(
        @FieldMap param: HashMap<String, String>
    ): Observable<BaseResponse<OrderListData>> {
        return httpService.getVerifyList(param)
    }

    fun editPwd(
        @FieldMap param: HashMap<String, String>
    ): Observable<BaseResponse<Any>> {
        return httpService.editPwd(param)
    }

    fun logout(access_token: String): Observable<BaseResponse<Any>> {
        return httpService.logout(access_token)
    }

    fun getValidCodeImage(): Observable<BaseResponse<ValidImageBean>> {
        return httpService.getValidCodeImage()
    }

    fun getConsumedStatis(@FieldMap param: HashMap<String, String>): Observable<BaseResponse<StatisticsBean>> {
        return httpService.getConsumedStatis(param)
    }
}

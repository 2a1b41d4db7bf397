/*
 * Loads one order's detail over HTTP and exposes it to the screen as observable fields and
 * LiveData. getOrderInfo is the entry point: on success it starts the health-info request, and for
 * lodging orders it also starts the room-items request and copies extension JSON into the order
 * bean. It then publishes the bean and derives the exhibition, guide and usage-time strings from
 * it. The health callback separately picks drawable ids for the two status icons. The requests run
 * independently, so their results can arrive in any order.
 */
package com.dravevel.civilization.travel.ui.task.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.ExtendOrderInfo
import com.dravevel.civilization.travel.bean.HealthInfoBean
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.repository.HttpRepository
import com.dravevel.civilization.travel.utils.DateUtils
import com.google.gson.Gson

/**
 * Holds the state of the order verification detail screen; every field is read by observers, so it
 * is written only from the request callbacks below.
 */
class VerifyDetailsActivityVm : BaseViewModel() {
    //详情信息 Bean
    var orderInfo: ObservableField<OrderInfoBean> = ObservableField()
    /**
     * LiveData copy of the same bean as orderInfo, for observers that are not bound through
     * ObservableField.
     */
    var orderInfos: MutableLiveData<OrderInfoBean> = MutableLiveData()
    //数据仓库
    var httpRepository: HttpRepository = HttpRepository()
    //数据获取失败的时候false = 数据正常，true = 数据异常
    var isError: ObservableField<Boolean> = ObservableField(false)
    //参展信息
    var exhibition: ObservableField<String> = ObservableField()
    //陪同向导
    var guideName: ObservableField<String> = ObservableField()
    //健康信息Bean
    var healthInfo: ObservableField<HealthInfoBean> = ObservableField()
    /**
     * Drawable resource id chosen by getHealthTxtColorOrIcon; it stays unset until the health
     * request succeeds.
     */
    var healthIcon: ObservableField<Int> = ObservableField()
    /**
     * Drawable resource id chosen by getTravelTxtColorOrIcon.
     */
    var TravelIcon: ObservableField<Int> = ObservableField()
    //使用时间
    var useTime: ObservableField<String> = ObservableField()


    /**
     * @Description:获取 个人或商户（散客）的订单详情
     */
    fun getOrderInfo(code: String) {
        // The token is read from SPUtils under "TOKEN" each time, so a changed login is picked up
        // on the next call.
        excute(httpRepository.getOrderInfo(SPUtils.getInstance().getString("TOKEN"), code),
                object : BaseObserver<OrderInfoBean>(mPresenter) {
                    override fun onSuccess(response: BaseResponse<OrderInfoBean>) {
                        //数据完整并且成功的时候
                        if (response.code == 0 && response.data != null) {
                            // Starts the health request before the bean is published; its result
                            // fills healthInfo and the icons on its own schedule.
                            getOrderHealthInfo(response.data!!.id!!)

                            //住宿订单
                            if (response.data?.resourceType == "CONTENT_TYPE_ACTIVITY_SHIU"){
                                // Room items are fetched only when resourceType equals this exact
                                // string; for any other order datas keeps its last value.
                                getRoomOrderItems(response.data!!.id!!.toString())
                                //从扩展信息中补充订单信息
                                val dataExtendOrderInfo = response.data?.extendOrderInfo
                                if (!dataExtendOrderInfo.isNullOrEmpty()) {
                                    // extendOrderInfo is a JSON string parsed into
                                    // ExtendOrderInfo. When it is null or empty, nothing below
                                    // runs and haveKp and the kp fields keep their server values.
                                    var mExtendOrderInfo: ExtendOrderInfo? = Gson().fromJson(dataExtendOrderInfo,
                                            ExtendOrderInfo::class.java)
                                    //前段补充数据
                                    if (mExtendOrderInfo!!.USER_NAME.isNullOrEmpty().not() && response.data?.userName.isNullOrEmpty()) {
                                        response.data?.userName = mExtendOrderInfo.USER_NAME!!
                                    }
                                    if (mExtendOrderInfo.PHONE.isNullOrEmpty().not() && response.data?.userPhone.isNullOrEmpty()) {
                                        response.data?.userPhone = mExtendOrderInfo.PHONE!!
                                    }
                                    // The meeting type, theme, date and company overwrite the
                                    // server value whenever the extension has a non-empty one.
                                    if (mExtendOrderInfo.MEETINT_TYPE.isNullOrEmpty().not()) {
                                        response.data?.hyType = mExtendOrderInfo.MEETINT_TYPE
                                    }
                                    if (mExtendOrderInfo.MEETINT_THEME.isNullOrEmpty().not()) {
                                        response.data?.hyTheme = mExtendOrderInfo.MEETINT_THEME
                                    }
                                    if (mExtendOrderInfo.BOOK_DATE.isNullOrEmpty().not()) {
                                        response.data?.hyTime = mExtendOrderInfo.BOOK_DATE
                                    }
                                    if (mExtendOrderInfo.COMPANY_NAME.isNullOrEmpty().not()) {
                                        response.data?.company = mExtendOrderInfo.COMPANY_NAME
                                    }
                                    // Invoice data counts as present if any one of the six
                                    // TICKET_INFO fields is non-empty. For example, only taxNumber
                                    // set gives haveKp "true" and fills only kpnumber.
                                    if (mExtendOrderInfo.TICKET_INFO != null && (!mExtendOrderInfo.TICKET_INFO!!.invoiceRise.isNullOrEmpty() || !mExtendOrderInfo.TICKET_INFO!!.taxNumber.isNullOrEmpty() || !mExtendOrderInfo.TICKET_INFO!!.enterpriseAdress.isNullOrEmpty() || !mExtendOrderInfo.TICKET_INFO!!.enterprisePhone.isNullOrEmpty() || !mExtendOrderInfo.TICKET_INFO!!.enterpriseBank.isNullOrEmpty() || !mExtendOrderInfo.TICKET_INFO!!.enterpriseAccount.isNullOrEmpty())) {
                                        response.data?.haveKp = "true"
                                        if (!mExtendOrderInfo.TICKET_INFO!!.invoiceRise.isNullOrEmpty()) {
                                            response.data?.kpname = mExtendOrderInfo.TICKET_INFO!!.invoiceRise
                                        }
                                        if (!mExtendOrderInfo.TICKET_INFO!!.taxNumber.isNullOrEmpty()) {
                                            response.data?.kpnumber = mExtendOrderInfo.TICKET_INFO!!.taxNumber
                                        }
                                        if (!mExtendOrderInfo.TICKET_INFO!!.enterpriseAdress.isNullOrEmpty()) {
                                            response.data?.kpadress = mExtendOrderInfo.TICKET_INFO!!.enterpriseAdress
                                        }
                                        if (!mExtendOrderInfo.TICKET_INFO!!.enterprisePhone.isNullOrEmpty()) {
                                            response.data?.kpphone = mExtendOrderInfo.TICKET_INFO!!.enterprisePhone
                                        }
                                        if (!mExtendOrderInfo.TICKET_INFO!!.enterpriseBank.isNullOrEmpty()) {
                                            response.data?.kpbank = mExtendOrderInfo.TICKET_INFO!!.enterpriseBank
                                        }
                                        if (!mExtendOrderInfo.TICKET_INFO!!.enterpriseAccount.isNullOrEmpty()) {
                                            response.data?.kpaccount = mExtendOrderInfo.TICKET_INFO!!.enterpriseAccount
                                        }
                                    } else {
                                        // An empty string, not "false", marks "no invoice" when
                                        // TICKET_INFO is absent or all its fields are empty.
                                        response.data?.haveKp = ""
                                    }
                                }
                            }


                            //数据bean 赋值
                            orderInfo.set(response.data)
                            // postValue delivers asynchronously, so LiveData observers see the
                            // bean after the ObservableField has already changed.
                            orderInfos.postValue(response.data)
                            //请求数据正常
                            isError.set(false)
                            //参展信息
                            exhibition.set(guideExhibition())
                            //陪同向导
                            guideName.set(getGuideName_2())
                            //使用时间
                            useTime.set(DateUtils().getTwoDateStrs(response.data!!.indateStartTime,
                                    response.data!!.indateEndTime))
                        } else {
                            //数据异常
                            isError.set(true)

                        }
                    }

                    // A transport or server failure keeps any previously shown bean but sets
                    // isError to true.
                    override fun onFailed(response: BaseResponse<OrderInfoBean>) {
                        super.onFailed(response)
                        //数据异常
                        isError.set(true)
                    }

                })
    }

    /**
     * @Description: 参展信息
     */
    fun guideExhibition(): String {
        var exhibitionName = ""
        // The size check matters: on an empty list the trim below would call substring(0, -1) and
        // throw.
        if (orderInfo.get()?.venueOrderExtendInfo != null && orderInfo.get()?.venueOrderExtendInfo?.exhibitionList != null && orderInfo.get()?.venueOrderExtendInfo!!.exhibitionList!!.size > 0) {
            orderInfo.get()?.venueOrderExtendInfo?.exhibitionList?.forEach {
                if (it.recommend != null && it.recommend == 1) {
                    //是推荐的话多拼一个标志
                    exhibitionName += "【推荐】"
                }
                // Each entry is followed by the separator. For example, A with recommend 1 and
                // then B gives "【推荐】A、B、", and the trim below cuts this to "【推荐】A、B".
                exhibitionName += it.name + "、"
            }
            // Drops the one trailing separator character.
            exhibitionName = exhibitionName.substring(0, exhibitionName.length - 1)

        }
        // Returns "" when there is no extension info or no exhibitions.
        return exhibitionName
    }

    /**
     * @Description: 获取向导名称
     */
    private fun getGuideName_2(): String {
        var guideName = ""
        // Same join-and-trim pattern as guideExhibition, without any prefix. For example, ["X",
        // "Y"] gives "X、Y".
        if (orderInfo.get()?.venueOrderExtendInfo != null && orderInfo.get()?.venueOrderExtendInfo!!.guideNameList != null && orderInfo.get()?.venueOrderExtendInfo!!.guideNameList!!.size > 0) {
            orderInfo.get()?.venueOrderExtendInfo?.guideNameList?.forEach() {
                guideName += it + "、"
            }
            guideName = guideName.substring(0, guideName.length - 1)
        }
        return guideName
    }

    /**
     * @Description: 获取用户健康代码信息
     */
    fun getOrderHealthInfo(orderId: Int) {
        // This observer is built without mPresenter and does not override onFailed, so on failure
        // healthInfo and the icons keep their old values.
        excute(httpRepository.getOrderHealthInfo(orderId), object : BaseObserver<HealthInfoBean>() {
            override fun onSuccess(response: BaseResponse<HealthInfoBean>) {
                if (response.code == 0 && response.data != null) {
                    healthInfo.set(response.data)
                    //绿码 01、黄码 11、红码 31
                    response.data?.let { it1 ->
                        getHealthTxtColorOrIcon(it1)
                        getTravelTxtColorOrIcon(it1)
                    }
                }
            }

        })
    }

    /**
     *  描述健康码的颜色
     */
    fun getHealthTxtColorOrIcon(healthInfoBean: HealthInfoBean) {
        //没有主码的都认识为红码的情况
        if (healthInfoBean.healthCode.isNullOrEmpty().not()) {
            // A non-empty code that matches none of the three branches leaves healthIcon
            // unchanged.
            when (healthInfoBean.healthCode) {
                "01" -> {
                    //绿码
                    healthIcon.set(R.mipmap.hx_low_risk)
                }
                "11" -> {
                    //黄码
                    healthIcon.set(R.mipmap.hx_medium_risk)
                }
                "31" -> {
                    //红码
                    healthIcon.set(R.mipmap.hx_high_risk)
                }
            }
        } else {
            // A null or empty code shows the high-risk icon.
            healthIcon.set(R.mipmap.hx_high_risk)
        }
    }

    /**
     *  描述 智慧出行的颜色和Icon
     */
    fun getTravelTxtColorOrIcon(healthInfoBean: HealthInfoBean) {
        // A true registration flag shows the success icon; anything else reuses the high-risk
        // icon.
        if (healthInfoBean.smartTravelRegisterStatus) {
            TravelIcon.set(R.mipmap.hx_registered_success)
        } else {
            TravelIcon.set(R.mipmap.hx_high_risk)
        }
    }

    /**
     * Records the order id of the last room-items request. It is set before the request is sent,
     * so it is updated even if the request fails.
     */
    var orderIds:String? = null
    /**
     * Room items of a lodging order, filled only by getRoomOrderItems.
     */
    var datas: MutableLiveData<List<OrderAddBean>> = MutableLiveData()

    /**
     * @Description: 获取住宿订单的房间信息
     */
    fun getRoomOrderItems(orderId: String) {
        // Stored before the request, so it reflects the latest call even while an earlier response
        // is still pending.
        orderIds = orderId
        excute(httpRepository.getRoomOrderItems(orderId, SPUtils.getInstance().getString("TOKEN")),
                object : BaseObserver<List<OrderAddBean>>() {
                    override fun onSuccess(response: BaseResponse<List<OrderAddBean>>) {
                        if (response.code == 0 && response.datas != null) {
                            // Assigned through setValue, which LiveData allows only on the main
                            // thread, unlike the postValue used for orderInfos. A response with a
                            // non-zero code or null datas leaves the previous list in place.
                            datas.value =response.datas
                        }
                    }
                })
    }

}

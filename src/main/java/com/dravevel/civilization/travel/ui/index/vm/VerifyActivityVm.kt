/*
 * Loads an order by its verification code and turns it into display strings and icons held in
 * observable fields for a verification screen. A successful order response is stored in orderInfo
 * first, and the formatting helpers then read orderInfo.get() rather than taking the order as a
 * parameter. The same response also starts a health-info request and, for orders of type
 * CONTENT_TYPE_ACTIVITY_SHIU, a request for room order items plus parsing of the order's extra
 * JSON. Those room items can be edited and posted back with updateRoomOrderItem, which reuses the
 * order id saved by getRoomOrderItems, so it only works after that fetch has run.
 */
package com.dravevel.civilization.travel.ui.index.vm

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.net.NetStatus
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.ExtendOrderInfo
import com.dravevel.civilization.travel.bean.HealthInfoBean
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.bean.TICKETInforNew
import com.dravevel.civilization.travel.repository.HttpRepository
import com.dravevel.civilization.travel.ui.index.VerifyActivity
import com.dravevel.civilization.travel.utils.CommonUtils
import com.dravevel.civilization.travel.utils.DateUtils
import com.google.gson.Gson
import java.util.HashMap

/**
 * Fields that start empty or null stay that way until getOrderInfo succeeds; nothing here clears
 * them between orders, so a second lookup overwrites only the fields its branch touches.
 */
class VerifyActivityVm : BaseViewModel() {
    //订单信息
    var orderInfo = ObservableField<OrderInfoBean>()
    /**
     * Carries the same order as orderInfo but through LiveData, posted with postValue so observers
     * get it on the main thread; orderInfo is the copy the helper methods read.
     */
    var orderInfos = MutableLiveData<OrderInfoBean>()
    /**
     * Holds the label chosen by getTypeInfo from resourceType and guideOrder.
     */
    var typeInfo = ObservableField<String>()
    var httpRepository = HttpRepository()

    //座位号
    var seatNo = ObservableField<String>()

    //验证状态
    var verifyTitle = ObservableField<String>()

    //数量
    var verifyNum = ObservableField<String>()

    //文化场馆预约是否错误
    var isError = ObservableField<Boolean>(false)

    //场馆
    var exhibition = ObservableField<String>()

    //健康码
    var healthInfo = ObservableField<HealthInfoBean>()

    //图标
    var healthIcon = ObservableField<Int>()

    //图标
    var travelIcon = ObservableField<Int>()

    //使用时间
    var useTime = ObservableField<String>()

    //预约时间
    var reservationTime = ObservableField<String>()

    //讲解员
    var guideName = ObservableField<String>()

    //证件类型
    var idCard = ObservableField<String>()

    //证件类型
    var cardnew = ObservableField<String>()

    /**
     * Stays null for orders that are not CONTENT_TYPE_ACTIVITY_SHIU; for those it is true only
     * when extendOrderInfo is non-empty.
     */
    var showTitleView = ObservableField<Boolean>()


    //姓名
    var nameFile = ObservableField<String>("")

    //会议信息
    var contentFile = ObservableField<String>("")

    //开票信息(发票抬头)
    var kp1 = ObservableField<String>("")

    //开票信息（税号）
    var kp2 = ObservableField<String>("")

    //开票信息（地址）
    var kp3 = ObservableField<String>("")

    //开票信息（电话）
    var kp4 = ObservableField<String>("")

    //开票信息（银行）
    var kp5 = ObservableField<String>("")

    //开票信息（帐号）
    var kp6 = ObservableField<String>("")

    //健康宝控件是否展示
    var healthyVisible = ObservableField<Int>(8)

    //场馆
    var datas = MutableLiveData<List<OrderAddBean>>()

    /**
     * Set to true only after updateRoomOrderItem gets response code 0.
     */
    var undataSuccess = MutableLiveData<Boolean>()


    /**
     * tvNoData is optional; on an error response or failure it receives the server message when
     * that message is non-empty, and isError is raised either way.
     */
    fun getOrderInfo(code: String, tvNoData: TextView?) {
        (mPresenter.value as NetStatus?)?.showToast = false
        excute(httpRepository.getOrderInfo(SPUtils.getInstance().getString("TOKEN"), code), object : BaseObserver<OrderInfoBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<OrderInfoBean>) {
                // A response with code 0 but no data goes to the error branch, the same as a
                // non-zero code.
                if (response.code == 0 && response.data != null) {
                    orderInfos.postValue(response.data)
                    // The health request gets the response data directly because orderInfo is only
                    // set on the next line; the request runs asynchronously and reads its own
                    // argument, not orderInfo.
                    getOrderHealthInfo(response.data!!, response.data!!.id!!)
                    // Must come before the setters below: seatNo, venueOrderNum, orderStatus,
                    // guideExhibition, getGuideName_2 and getCardType all read orderInfo.get().
                    orderInfo.set(response.data)
                    seatNo.set(seatNo())
                    verifyNum.set(venueOrderNum())
                    verifyTitle.set(orderStatus())
                    exhibition.set(guideExhibition())
                    useTime.set(DateUtils().getTwoDateStrs(response.data!!.indateStartTime, response.data!!.indateEndTime))
                    reservationTime.set(DateUtils().getTwoDateStrs(response.data!!.reservationStartTime, response.data!!.reservationEndTime))
                    isError.set(false)
                    typeInfo.set(getTypeInfo(response.data!!))
                    guideName.set(getGuideName_2())
                    // idCard has to be set before setExtendOrderInfo runs, since that method reads
                    // idCard.get() to decide whether to add the card line.
                    idCard.set(getCardType())
                    // Only this resource type loads room items and shows the extra order details;
                    // other types leave showTitleView and the detail fields untouched.
                    if (response.data?.resourceType == "CONTENT_TYPE_ACTIVITY_SHIU") {
                        getRoomOrderItems(response.data!!.id!!.toString())
                        if (!response.data?.extendOrderInfo.isNullOrEmpty()) {
                            this@VerifyActivityVm.showTitleView.set(true)
                            setExtendOrderInfo(response.data?.extendOrderInfo)
                        } else {
                            this@VerifyActivityVm.showTitleView.set(false)
                        }

                    }
                } else {
                    isError.set(true)
                    if (!TextUtils.isEmpty(response.message))
                        tvNoData?.text = response.message
                }
            }

            // Transport or server failure; the base class handles the response first, then the
            // screen is switched to the error state.
            override fun onFailed(response: BaseResponse<OrderInfoBean>) {
                super.onFailed(response)
                isError.set(true)
                if (!TextUtils.isEmpty(response.message))
                    tvNoData?.text = response.message
            }
        })
    }


    /**
     * Builds a multi-line text from the extra order JSON, one "label：value\n" line per non-empty
     * field, e.g. a phone of 123 yields "手机号码：123\n". It first parses the JSON as ExtendOrderInfo;
     * any exception thrown in that block sends it to the catch branch, which parses the same
     * string as ExtendOrderInfo1 with a different field set. An exception from that second parse
     * is not caught here.
     */
    private fun setExtendOrderInfo(extendOrderInfo: String?) {
        try {
            val ticketInforNew = Gson().fromJson(extendOrderInfo, ExtendOrderInfo::class.java)
            // In this branch the name and phone come from the loaded order, not from the JSON.
            if (!orderInfo.get()!!.userName.isNullOrEmpty()) {
                nameFile.set(orderInfo.get()!!.userName)
            }
            val stringBuffer = StringBuffer()
            if (!orderInfo.get()!!.userPhone.isNullOrEmpty()) {
                stringBuffer.append("手机号码：" + orderInfo.get()!!.userPhone + "\n")
            }
            // Skips the placeholder that getCardType returns when the card type or number is
            // missing, so the text never shows a bare label.
            if (!idCard.get().isNullOrEmpty() && idCard.get() != "证件号") {
                stringBuffer.append(idCard.get() + "\n")
            }


            if (!ticketInforNew.PASSPORT.isNullOrEmpty()) {
                stringBuffer.append("护照：" + ticketInforNew.PASSPORT + "\n")
            }

            if (!ticketInforNew.HONG_KMTIC.isNullOrEmpty()) {
                stringBuffer.append("港澳台身份证：" + ticketInforNew.HONG_KMTIC + "\n")
            }

            if (!ticketInforNew.HONG_KONG_MACAO_PASS.isNullOrEmpty()) {
                stringBuffer.append("港澳通行证：" + ticketInforNew.HONG_KONG_MACAO_PASS + "\n")
            }

            if (!ticketInforNew.TAIWAN_COMPATRIOTS.isNullOrEmpty()) {
                stringBuffer.append("台胞证：" + ticketInforNew.TAIWAN_COMPATRIOTS + "\n")
            }

            if (!ticketInforNew.MEETINT_THEME.isNullOrEmpty()) {
                stringBuffer.append("会议主题：" + ticketInforNew.MEETINT_THEME + "\n")
            }

            if (!ticketInforNew.MEETINT_TYPE.isNullOrEmpty()) {
                stringBuffer.append("会议类型：" + ticketInforNew.MEETINT_TYPE + "\n")
            }
            if (!ticketInforNew.BOOK_DATE.isNullOrEmpty()) {
                stringBuffer.append("预订日期  ：" + ticketInforNew.BOOK_DATE + "\n")
            }
            if (!ticketInforNew.COMPANY_NAME.isNullOrEmpty()) {
                stringBuffer.append("公司名称  ：" + ticketInforNew.COMPANY_NAME + "\n")
            }
            // The invoice heading is added only when TICKET_INFO exists and at least one of its
            // six fields is non-empty; the values themselves go into kp1 to kp6 rather than into
            // the text.
            if (ticketInforNew.TICKET_INFO != null && !(ticketInforNew.TICKET_INFO!!.invoiceRise.isNullOrEmpty() && ticketInforNew.TICKET_INFO!!.taxNumber.isNullOrEmpty()
                            && ticketInforNew.TICKET_INFO!!.enterpriseAdress.isNullOrEmpty() && ticketInforNew.TICKET_INFO!!.enterprisePhone.isNullOrEmpty() && ticketInforNew.TICKET_INFO!!.enterpriseBank.isNullOrEmpty()
                            && ticketInforNew.TICKET_INFO!!.enterpriseAccount.isNullOrEmpty())) {
                stringBuffer.append("开票信息：")
                // Each kp field is set only for a non-empty value, so a field left empty keeps
                // whatever it held before.
                if (!ticketInforNew.TICKET_INFO!!.invoiceRise.isNullOrEmpty()) {
                    kp1.set(ticketInforNew.TICKET_INFO!!.invoiceRise)
                }
                if (!ticketInforNew.TICKET_INFO!!.taxNumber.isNullOrEmpty()) {
                    kp2.set(ticketInforNew.TICKET_INFO!!.taxNumber)
                }
                if (!ticketInforNew.TICKET_INFO!!.enterpriseAdress.isNullOrEmpty()) {
                    kp3.set(ticketInforNew.TICKET_INFO!!.enterpriseAdress)
                }
                if (!ticketInforNew.TICKET_INFO!!.enterprisePhone.isNullOrEmpty()) {
                    kp4.set(ticketInforNew.TICKET_INFO!!.enterprisePhone)
                }
                if (!ticketInforNew.TICKET_INFO!!.enterpriseBank.isNullOrEmpty()) {
                    kp5.set(ticketInforNew.TICKET_INFO!!.enterpriseBank)
                }
                if (!ticketInforNew.TICKET_INFO!!.enterpriseAccount.isNullOrEmpty()) {
                    kp6.set(ticketInforNew.TICKET_INFO!!.enterpriseAccount)
                }
                // Both branches publish the same buffer; the invoice branch differs only in the
                // heading it appended and the kp fields it filled.
                contentFile.set(stringBuffer.toString())
            } else {
                contentFile.set(stringBuffer.toString())
            }
        } catch (e: Exception) {
            // Fallback shape: here the name, phone and ID card come from the JSON itself,
            // TICKET_INFO is a plain string written inline, and certificate and use-count lines
            // are also possible.
            val ticketInforNew = Gson().fromJson(extendOrderInfo, TICKETInforNew.ExtendOrderInfo1::class.java)
            if (!ticketInforNew.USER_NAME.isNullOrEmpty()) {
                nameFile.set(ticketInforNew.USER_NAME)
            }
            val stringBuffer = StringBuffer()
            if (!ticketInforNew.PHONE.isNullOrEmpty()) {
                stringBuffer.append("手机号码：" + ticketInforNew.PHONE + "\n")
            }
            if (!ticketInforNew.ID_CARD.isNullOrEmpty()) {
                stringBuffer.append("身份证：" + ticketInforNew.ID_CARD + "\n")
            }
            if (!ticketInforNew.SERGEANT_CERTIFICATE.isNullOrEmpty()) {
                stringBuffer.append("军官证或士官证：" + ticketInforNew.SERGEANT_CERTIFICATE + "\n")
            }

            if (!ticketInforNew.PASSPORT.isNullOrEmpty()) {
                stringBuffer.append("护照：" + ticketInforNew.PASSPORT + "\n")
            }

            if (!ticketInforNew.HONG_KMTIC.isNullOrEmpty()) {
                stringBuffer.append("港澳台身份证：" + ticketInforNew.HONG_KMTIC + "\n")
            }

            if (!ticketInforNew.HONG_KONG_MACAO_PASS.isNullOrEmpty()) {
                stringBuffer.append("港澳通行证：" + ticketInforNew.HONG_KONG_MACAO_PASS + "\n")
            }

            if (!ticketInforNew.TAIWAN_COMPATRIOTS.isNullOrEmpty()) {
                stringBuffer.append("台胞证：" + ticketInforNew.TAIWAN_COMPATRIOTS + "\n")
            }

            if (!ticketInforNew.MEETINT_THEME.isNullOrEmpty()) {
                stringBuffer.append("会议主题：" + ticketInforNew.MEETINT_THEME + "\n")
            }

            if (!ticketInforNew.MEETINT_TYPE.isNullOrEmpty()) {
                stringBuffer.append("会议类型：" + ticketInforNew.MEETINT_TYPE + "\n")
            }
            if (!ticketInforNew.TICKET_INFO.isNullOrEmpty()) {
                stringBuffer.append("开票信息：" + ticketInforNew.TICKET_INFO + "\n")
            }
            if (!ticketInforNew.BOOK_DATE.isNullOrEmpty()) {
                stringBuffer.append("预订日期  ：" + ticketInforNew.BOOK_DATE + "\n")
            }
            if (!ticketInforNew.USE_NUM.isNullOrEmpty()) {
                stringBuffer.append("使用人数  ：" + ticketInforNew.USE_NUM + "\n")
            }
            if (!ticketInforNew.COMPANY_NAME.isNullOrEmpty()) {
                stringBuffer.append("公司名称  ：" + ticketInforNew.COMPANY_NAME + "\n")
            }
            // The text is published only at the end, so a partial result is never shown from this
            // branch.
            contentFile.set(stringBuffer.toString())
        }
    }

    /**
     * Joins the guide names with "、" and then drops the trailing separator, e.g. ["A", "B"] gives
     * "A、B、" then "A、B". The size check keeps substring from running on an empty string.
     */
    private fun getGuideName_2(): String {
        var guideName = ""
        if (orderInfo.get()?.venueOrderExtendInfo != null && orderInfo.get()?.venueOrderExtendInfo?.guideNameList != null && orderInfo.get()?.venueOrderExtendInfo?.guideNameList?.size!! > 0) {
            orderInfo.get()?.venueOrderExtendInfo?.guideNameList?.forEachIndexed { index, element ->
                guideName = "$guideName$element、"
            }
            guideName = guideName.substring(0, guideName.length - 1)
        }
        return guideName
    }

    /**
     * Returns the placeholder "证件号" when either the card type or the number is missing or empty;
     * otherwise "typeName:number", with the type name taken from CommonUtils.CredentialsTypeName.
     */
    fun getCardType(): String {
        if (orderInfo.get()?.cardType.isNullOrEmpty() || orderInfo.get()?.idCard.isNullOrEmpty()) {
            return "证件号"
        } else {
            return "${CommonUtils().CredentialsTypeName(orderInfo.get()!!.cardType!!)}:${orderInfo.get()?.idCard}"

        }
    }

    /**
     * CONTENT_TYPE_ACTIVITY_SHIU shows the subordinate venue; for scenery and venue types
     * guideOrder == 1 picks the guided-booking label over the type's own label; any other type
     * yields an empty string.
     */
    fun getTypeInfo(info: OrderInfoBean): String {
        var typeInfo = ""
        if (info.resourceType == "CONTENT_TYPE_ACTIVITY_SHIU") {
            typeInfo = "所属场馆：${info.subordinateVenue}"
        } else {
            if (info.resourceType == "CONTENT_TYPE_SCENERY") {
                typeInfo = if (info.guideOrder == 1) {
                    "讲解预约"
                } else {
                    "景区预约"
                }
            } else if (info.resourceType == "CONTENT_TYPE_VENUE") {
                typeInfo = if (info.guideOrder == 1) {
                    "讲解预约"
                } else {
                    "文化场馆"
                }
            } else {
                typeInfo = ""
            }
        }
        return typeInfo
    }


    /**
     * Uses only the first seat in the list, padded with spaces on both sides, e.g. row 3, col 5
     * gives " 3排 5号 "; no seats gives "".
     */
    fun seatNo(): String {
        return if (orderInfo.get()?.seatInfoList != null && orderInfo.get()?.seatInfoList?.size!! > 0) {
            " ${orderInfo.get()?.seatInfoList?.get(0)?.row}排 ${orderInfo.get()?.seatInfoList?.get(0)?.col}号 "
        } else {
            ""
        }
    }


    /**
     * Status 11 is the only one with the confirm text; 13 and 14 share one message; a null order
     * or any other status yields "" for the title.
     */
    fun orderStatus(): String {
        return when {
            orderInfo.get()?.orderStatus == 11 -> "确认核销"
            orderInfo.get()?.orderStatus == 12 -> "该核销码已被使用"
            orderInfo.get()?.orderStatus == 13 -> "该核销码已过期"
            orderInfo.get()?.orderStatus == 14 -> "该核销码已过期"
            else -> ""
        }
    }

    /**
     * 获取数量信息
     */
    fun venueOrderNum(): String {
        // Starts from useNum and appends a breakdown in parentheses only when some age group is
        // above zero, e.g. useNum 3, childNum 1, adultNum 2 gives "3(儿童：1人/成人：2人)". "/" is
        // inserted only when an earlier part already exists, so groups with zero people leave no
        // empty slot.
        var venueOrderNum = "${orderInfo.get()?.useNum}"
        if (orderInfo.get()?.venueOrderExtendInfo != null) {
            var childTitle = ""
            if (orderInfo.get()?.venueOrderExtendInfo?.childNum!! > 0) {
                childTitle = "儿童：${orderInfo.get()?.venueOrderExtendInfo?.childNum}人"
            }
            if (orderInfo.get()?.venueOrderExtendInfo?.teenagerNum!! > 0) {
                if (!childTitle.isNullOrEmpty())
                    childTitle += "/"
                childTitle += "青少年：${orderInfo.get()?.venueOrderExtendInfo?.teenagerNum}人"
            }
            if (orderInfo.get()?.venueOrderExtendInfo?.adultNum!! > 0) {
                if (!childTitle.isNullOrEmpty())
                    childTitle += "/"
                childTitle += "成人：${orderInfo.get()?.venueOrderExtendInfo?.adultNum}人"
            }
            if (orderInfo.get()?.venueOrderExtendInfo?.oldManNum!! > 0) {
                if (!childTitle.isNullOrEmpty())
                    childTitle += "/"
                childTitle += "老人：${orderInfo.get()?.venueOrderExtendInfo?.oldManNum}人"
            }
            if (!childTitle.isNullOrEmpty()) {
                venueOrderNum = "$venueOrderNum($childTitle)"
            }
        }
        return venueOrderNum
    }

    /**
     * Joins exhibition names with "、", prefixing each one whose recommend is 1 with "【推荐】", e.g. A
     * (recommended) and B give "【推荐】A、B"; an empty or missing list gives "".
     */
    fun guideExhibition(): String {
        var exhibition = ""
        if (orderInfo.get()?.venueOrderExtendInfo != null && orderInfo.get()?.venueOrderExtendInfo?.exhibitionList != null && orderInfo.get()?.venueOrderExtendInfo?.exhibitionList?.size!! > 0) {
            orderInfo.get()?.venueOrderExtendInfo?.exhibitionList?.forEachIndexed { index, data ->
                if (data.recommend != null && data.recommend == 1)
                    exhibition += "【推荐】"
                exhibition = "$exhibition${data.name}、"
            }
            exhibition = exhibition.substring(0, exhibition.length - 1)
        }
        return exhibition
    }


    /**
     * orderId1 is the whole order, used for the visibility rule; orderId is the id sent to the
     * server. There is no presenter passed to this observer, unlike the order request.
     */
    fun getOrderHealthInfo(orderId1: OrderInfoBean, orderId: Int) {
        excute(httpRepository.getOrderHealthInfo(orderId), object : BaseObserver<HealthInfoBean>() {
            override fun onSuccess(response: BaseResponse<HealthInfoBean>) {
                if (response.code == 0 && response.data != null) {
                    healthInfo.set(response.data)
                    getHealthTxtColorOrIcon(response.data!!)
                    getTravelTxtColorOrIcon(response.data!!)
                }
                // Runs even when this response had no data, so the check then reads whatever
                // healthInfo already held. The block is shown only for orders with hasAttached 0
                // and cardType ID_CARD where both smartTravelName and healthCode are non-empty.
                if (orderId1.hasAttached == 0 && orderId1.cardType == "ID_CARD") {
                    if (!healthInfo.get()?.smartTravelName.isNullOrEmpty() && !healthInfo.get()?.healthCode.isNullOrEmpty()) {
                        healthyVisible.set(View.VISIBLE)
                    } else {
                        healthyVisible.set(View.GONE)
                    }
                } else {
                    healthyVisible.set(View.GONE)
                }
            }

            // A failed health request always hides the block, after the base class has handled the
            // response.
            override fun onFailed(response: BaseResponse<HealthInfoBean>) {
                super.onFailed(response)
                healthyVisible.set(View.GONE)
            }
        })
    }

    /**
     * An empty or null code maps to the hx_high_risk icon; "01", "11" and "31" map to the low,
     * medium and high icons; any other code leaves healthIcon unchanged.
     */
    fun getHealthTxtColorOrIcon(healthInfoBean: HealthInfoBean) {
        if (healthInfoBean.healthCode.isNullOrEmpty()) {
            healthIcon.set(R.mipmap.hx_high_risk)
        } else {
            when (healthInfoBean.healthCode) {
                "01" -> healthIcon.set(R.mipmap.hx_low_risk)
                "11" -> healthIcon.set(R.mipmap.hx_medium_risk)
                "31" -> healthIcon.set(R.mipmap.hx_high_risk)
            }

        }
    }

    /**
     * A registered smart-travel status gets the success icon; anything else gets the same icon as
     * a high-risk health code.
     */
    fun getTravelTxtColorOrIcon(healthInfoBean: HealthInfoBean) {
        if (healthInfoBean.smartTravelRegisterStatus) {
            travelIcon.set(R.mipmap.hx_registered_success)
        } else {
            travelIcon.set(R.mipmap.hx_high_risk)
        }
    }

    //获取订单场馆信息
    var orderIds: String? = null

    /**
     * Saves the id in orderIds for updateRoomOrderItem; results are set only for code 0 with a
     * non-null list, otherwise datas keeps its previous value.
     */
    fun getRoomOrderItems(orderId: String) {
        orderIds = orderId
        excute(httpRepository.getRoomOrderItems(orderId, SPUtils.getInstance().getString("TOKEN")), object : BaseObserver<List<OrderAddBean>>() {
            override fun onSuccess(response: BaseResponse<List<OrderAddBean>>) {
                if (response.code == 0 && response.datas != null) {
                    datas.value = response.datas
                }
            }
        })
    }

    //修改
    fun updateRoomOrderItem(activity: VerifyActivity, datas: List<OrderAddBean>) {
        // Sends the whole item list as one JSON string under "items", along with the stored token
        // and the orderIds saved by getRoomOrderItems. A non-zero response code gives no toast and
        // leaves undataSuccess as it was.
        var mJson = Gson().toJson(datas)
        var updateData = HashMap<String, String>()
        updateData.put("token", SPUtils.getInstance().getString("TOKEN"))
        updateData.put("orderId", orderIds!!)
        updateData.put("items", mJson)
        excute(httpRepository.updateRoomOrderItem(updateData), object : BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                if (response.code == 0) {
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
                    undataSuccess.value = true
                }
            }
        })
    }
}

/*
 * Carries one order's details across Android components as a Parcelable, including a nested
 * AuditTicket, and derives display values from them. writeToParcel and the Parcel constructor must
 * keep the same field order, and id is the only non-null field. useDay and useTime split the
 * validity start and end at spaces and join the date parts or the time parts with 至. idCardNumber
 * and idCardVisible share one null-or-empty test, so the ID label is hidden exactly when it has no
 * text.
 */
package com.dravevel.gds.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class OrderBean(
    var useDate: String?, //消费日期
    var totalAmount: String?, //总金额
    var productName: String?, //产品名称
    var price: String?, //价格
    var id: String, //id
    var eticket: String?, //电子票号
    var customerPhone: String?, //联系电话
    var customerName: String?, //姓名
    var createDate: String?, //开售时间
    var companyType: String?, //账单类型/产品标签
    var auditTicket: AuditTicket?,
    var image: String?, //图片
    var checker: String?, //验票员
    var canUseDate: String?, //有效期开始
    var canUseEndDate: String?, //有效期结束
    var orderSn: String?,
    var status: String?,
    var companyName: String?,
    var contactMobile: String?,
    var contactName: String?,
    var headImg:String?,
    var contactIdcard:String?
) : Parcelable {
    /**
     * Reads fields in the order they were written. id is forced with !!, so a parcel that holds
     * null in that position throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AuditTicket::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(useDate)
        parcel.writeString(totalAmount)
        parcel.writeString(productName)
        parcel.writeString(price)
        parcel.writeString(id)
        parcel.writeString(eticket)
        parcel.writeString(customerPhone)
        parcel.writeString(customerName)
        parcel.writeString(createDate)
        parcel.writeString(companyType)
        // The nested object sits between companyType and image, which is the same slot that the
        // constructor reads with readParcelable.
        parcel.writeParcelable(auditTicket, flags)
        parcel.writeString(image)
        parcel.writeString(checker)
        parcel.writeString(canUseDate)
        parcel.writeString(canUseEndDate)
        parcel.writeString(orderSn)
        parcel.writeString(status)
        parcel.writeString(companyName)
        parcel.writeString(contactMobile)
        parcel.writeString(contactName)
        parcel.writeString(headImg)
        parcel.writeString(contactIdcard)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderBean> {
        override fun createFromParcel(parcel: Parcel): OrderBean {
            return OrderBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins the date part before the first space of each bound. For example, "D1 T1" and "D2 T2"
     * give "D1至D2". A missing start gives "至D2", a missing end gives "D1", and both missing give
     * an empty string.
     */
    val useDay: String
        get() {
            try {

                val buffer = StringBuffer()
                buffer.append("")
                if (canUseDate == null || canUseDate!!.isEmpty()) {
                } else {
                    val day = canUseDate?.split(" ")
                    if (day != null && day.isNotEmpty()) {
                        buffer.append(day[0])
                    }
                }
                if (canUseEndDate == null || canUseEndDate!!.isEmpty()) {

                } else {
                    val endDay = canUseEndDate?.split(" ")
                    if (endDay != null && endDay.isNotEmpty()) {
                        // The separator is added only with an end date, so a lone start appears
                        // without a trailing 至.
                        buffer.append("至" + endDay[0])
                    }
                }
                return buffer.toString()
            } catch (e: Exception) {
                return ""
            }

        }

    /**
     * Uses the second token of each bound in the same way: "D1 T1" and "D2 T2" give "T1至T2". A
     * value with no space adds nothing, and any text after a second space is dropped.
     */
    val useTime: String
        get() {
            try {
                val buffer = StringBuffer()
                buffer.append("")
                if (canUseDate == null || canUseDate!!.isEmpty()) {
                } else {
                    val day = canUseDate?.split(" ")
                    // The size check guards day[1]. Without it, a date-only value would throw and
                    // the catch would blank the whole result.
                    if (day != null && day.isNotEmpty() && day.size > 1) {
                        buffer.append(day[1])
                    }
                }
                if (canUseEndDate == null || canUseEndDate!!.isEmpty()) {

                } else {
                    val endDay = canUseEndDate?.split(" ")
                    if (endDay != null && endDay.isNotEmpty() && endDay.size > 1) {
                        buffer.append("至" + endDay[1])
                    }
                }
                return buffer.toString()
            } catch (e: Exception) {
                return ""
            }
        }

    /**
     * Adds the label only when an ID number exists, so the text is empty exactly when
     * idCardVisible returns GONE.
     */
    val idCardNumber: String
        get() {
            if (contactIdcard == null || contactIdcard!!.isEmpty()) {
                return ""
            } else {
                return "身份证号码:" + contactIdcard
            }
        }

    /**
     * Repeats idCardNumber's null-or-empty test so the view is removed from layout rather than
     * showing an empty label.
     */
    val idCardVisible: Int
        get() {
            if (contactIdcard == null || contactIdcard!!.isEmpty()) {
                return View.GONE
            } else {
                return View.VISIBLE
            }
        }
}

/*
 * Holds one order result's eight text fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.dravevel.online.retailers.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderResultBean(
    var substationName: String, // 地区
    var contactTel: String, // 联系电话
    var contactName: String, // 联系人
    var consumeDate: String, // 时间
    var amount: String, // 到手金额
    var quantity: String, // 预约产品份数
    var productName: String, // 产品名称
    var operatorName: String // 操作员姓名
): Parcelable {
    /**
     * Each field must be non-null when read back, because a null string from the parcel fails the
     * !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The field order here must match the constructor's read order, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(substationName)
        parcel.writeString(contactTel)
        parcel.writeString(contactName)
        parcel.writeString(consumeDate)
        parcel.writeString(amount)
        parcel.writeString(quantity)
        parcel.writeString(productName)
        parcel.writeString(operatorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResultBean> {
        override fun createFromParcel(parcel: Parcel): OrderResultBean {
            return OrderResultBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderResultBean?> {
            return arrayOfNulls(size)
        }
    }
}

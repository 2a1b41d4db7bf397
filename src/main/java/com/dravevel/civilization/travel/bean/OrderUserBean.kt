/*
 * Parcelable order user. The Parcel constructor must read the four strings in the order that
 * writeToParcel writes them.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单使用人
 */
class OrderUserBean(
        var id: String?,
        var userName: String,
        var userCardType: String?,
        var userCardNumber: String?) : Parcelable {

    /**
     * userName is non-null, so a null read back becomes an empty string; the other fields stay
     * nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the Parcel constructor: id, name, card type, card number.
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(userCardType)
        parcel.writeString(userCardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderUserBean> {
        override fun createFromParcel(parcel: Parcel): OrderUserBean {
            return OrderUserBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderUserBean?> {
            return arrayOfNulls(size)
        }
    }
}

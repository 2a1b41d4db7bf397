/*
 * Holds ticket counts for one order so that Android can pass them between components as a
 * Parcelable. writeToParcel writes five ints and then one nullable string in field order, and the
 * Parcel constructor reads them back in that same order, so any change to one list must be made to
 * the other.
 */
package com.dravevel.gds.bean

import android.os.Parcel
import android.os.Parcelable

class AuditTicket(
    var returnQuantity:Int,//退票份数
    var quantity:Int,//总门票份数
    var inited:Int,//未激活门票份数
    var consumeQuantity:Int,//消费份数
    var checkQuantity:Int,//验票份数
    var checkAmount:String?)//验票金额 退票之前的钱 元


    : Parcelable {
    /**
     * Each read must match the write order; swapping two ints would silently exchange the counts
     * instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(returnQuantity)
        parcel.writeInt(quantity)
        parcel.writeInt(inited)
        parcel.writeInt(consumeQuantity)
        parcel.writeInt(checkQuantity)
        parcel.writeString(checkAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuditTicket> {
        override fun createFromParcel(parcel: Parcel): AuditTicket {
            return AuditTicket(parcel)
        }

        override fun newArray(size: Int): Array<AuditTicket?> {
            return arrayOfNulls(size)
        }
    }

}

package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

class OrderTypeBean(
        var resourceType: String,
        var name: String,
        var status: Boolean = false,
        var images: String,
        var resourceId: Int,
        var siteId: Int,
        var orgId: Int) : Parcelable {
    /**
     * Reads the values in writeToParcel's order, and any non-zero byte becomes status true.
     * Reordering these reads would shift every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceType)
        parcel.writeString(name)
        // A Parcel has no boolean write here, so status is stored as byte 1 or 0.
        parcel.writeByte(if (status) 1 else 0)
        parcel.writeString(images)
        parcel.writeInt(resourceId)
        parcel.writeInt(siteId)
        parcel.writeInt(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTypeBean> {
        override fun createFromParcel(parcel: Parcel): OrderTypeBean {
            return OrderTypeBean(parcel)
        }

        /**
         * Supplies an array of null slots of the requested size, which Parcel fills when it
         * unpacks arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderTypeBean?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Parcelable health-code settings. The Parcel constructor must read the fields in exactly the
 * order that writeToParcel writes them.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 健康码配置：reserveOption 为 "All" 或 "LowRisk"
 */
class HealthConfigBean(
        var enableHealthyCode: Boolean,
        var enableTravelCode: Boolean,
        var reserveOption: String,
        var smartTravelName: String) : Parcelable {

    /**
     * Each boolean travels as one byte, 1 or 0. A null string read back becomes empty, because
     * these fields are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "")

    /**
     * Any change to the field order here needs the same change in the Parcel constructor, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enableHealthyCode) 1 else 0)
        parcel.writeByte(if (enableTravelCode) 1 else 0)
        parcel.writeString(reserveOption)
        parcel.writeString(smartTravelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthConfigBean> {
        override fun createFromParcel(parcel: Parcel): HealthConfigBean {
            return HealthConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<HealthConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds extra venue order details, such as visitor counts per group, language, payment,
 * exhibitions and guide names, and makes them Parcelable. The Parcel constructor must read the
 * eleven fields in the same order that writeToParcel writes them.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

data class VenueOrderExtendInfo(
        var reservatimeType:String?,
        var adultNum:Int?,
        var childNum:Int?,
        var teenagerNum:Int?,
        var oldManNum:Int?,
        var language:String?,
        var payMoney:String?,
        var reservationType:String?,
        var useNum:String?,
        var exhibitionList:List<Exhibition>?,
        var guideNameList: List<String>?
) : Parcelable {
    /**
     * Counts are read with readInt, so a null count does not survive the trip: a null adultNum is
     * written as 0 and restored as 0. Exhibition's companion is passed as the Creator for the
     * typed list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Exhibition),
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservatimeType)
        // Always write a value so the fields read back in order
        parcel.writeInt(adultNum ?: 0)
        parcel.writeInt(childNum ?: 0)
        parcel.writeInt(teenagerNum ?: 0)
        parcel.writeInt(oldManNum ?: 0)
        parcel.writeString(language)
        parcel.writeString(payMoney)
        parcel.writeString(reservationType)
        parcel.writeString(useNum)
        // A null list is written so that createTypedArrayList reads it back as null rather than as
        // an empty list.
        parcel.writeTypedList(exhibitionList)
        parcel.writeStringList(guideNameList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VenueOrderExtendInfo> {
        override fun createFromParcel(parcel: Parcel): VenueOrderExtendInfo {
            return VenueOrderExtendInfo(parcel)
        }

        override fun newArray(size: Int): Array<VenueOrderExtendInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one record's create time, valid number, name and label as nullable strings and makes it
 * Parcelable, so records can travel in a Parcel.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

data class ValidRecordList(
        var createTime: String?,
        var validNum: String?,
        var name: String?,
        var label: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; reordering either
     * side would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(validNum)
        parcel.writeString(name)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances or arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ValidRecordList> {
        override fun createFromParcel(parcel: Parcel): ValidRecordList {
            return ValidRecordList(parcel)
        }

        override fun newArray(size: Int): Array<ValidRecordList?> {
            return arrayOfNulls(size)
        }
    }
}

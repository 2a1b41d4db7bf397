/*
 * Carries a name and type pair between Android components as a Parcelable, writing and reading
 * both strings in one fixed order.
 */
package com.dravevel.provider.bean

import android.os.Parcel
import android.os.Parcelable

class UserTypeBean(var name:String,
                   var type:String):Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null string in the parcel fails
     * the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTypeBean> {
        override fun createFromParcel(parcel: Parcel): UserTypeBean {
            return UserTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<UserTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}

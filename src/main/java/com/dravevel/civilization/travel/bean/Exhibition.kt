/*
 * Parcelable holder for an exhibition's recommend value, id and name, written to and read back
 * from a Parcel in one fixed order.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

data class Exhibition(var recommend: Int?, var id: Int?, var name: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always write both ints so the layout matches the parcel constructor
        dest.writeInt(recommend ?: 0)
        dest.writeInt(id ?: 0)
        dest.writeString(name)
    }

    /**
     * Reads the fields back in the order they were written, so a null recommend or id that went
     * out as 0 comes back as 0, not null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString())

    /**
     * The companion must be named CREATOR, because that is the static field Android's parcel code
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Exhibition> {
        override fun createFromParcel(parcel: Parcel): Exhibition {
            return Exhibition(parcel)
        }

        override fun newArray(size: Int): Array<Exhibition?> {
            return arrayOfNulls(size)
        }
    }
}

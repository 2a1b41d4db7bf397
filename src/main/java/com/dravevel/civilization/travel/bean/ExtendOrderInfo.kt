/*
 * Carries a booking's name, phone, document strings, meeting theme and type, ticket info, booking
 * date, use count and company name across Parcel boundaries. writeToParcel writes all fourteen
 * fields in declaration order, and the Parcel constructor reads them back in exactly that order.
 * The two lists must change together, or every later field shifts into the wrong slot.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtendOrderInfo(var USER_NAME:String?,var PHONE:String?,var ID_CARD:String?,var SERGEANT_CERTIFICATE:String?,var PASSPORT:String?,var HONG_KMTIC:String?,var HONG_KONG_MACAO_PASS:String?,var TAIWAN_COMPATRIOTS:String?,var MEETINT_THEME:String?,var MEETINT_TYPE:String?,
                            var TICKET_INFO: TICKETInforNew?,
                           var BOOK_DATE:String?,var USE_NUM:String?,  var COMPANY_NAME:String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(USER_NAME)
        dest.writeString(PHONE)
        dest.writeString(ID_CARD)
        dest.writeString(SERGEANT_CERTIFICATE)
        dest.writeString(PASSPORT)
        dest.writeString(HONG_KMTIC)
        dest.writeString(HONG_KONG_MACAO_PASS)
        dest.writeString(TAIWAN_COMPATRIOTS)
        dest.writeString(MEETINT_THEME)
        dest.writeString(MEETINT_TYPE)
        // The nested ticket object is written with its class name so readParcelable can rebuild
        // it, and a null ticket is read back as null.
        dest.writeParcelable(TICKET_INFO, flags)
        dest.writeString(BOOK_DATE)
        dest.writeString(USE_NUM)
        dest.writeString(COMPANY_NAME)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested read passes TICKETInforNew's class loader so the framework can find that class
     * when unparcelling.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readParcelable(TICKETInforNew::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<ExtendOrderInfo> {
        override fun createFromParcel(parcel: Parcel): ExtendOrderInfo {
            return ExtendOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExtendOrderInfo?> {
            return arrayOfNulls(size)
        }
    }


}

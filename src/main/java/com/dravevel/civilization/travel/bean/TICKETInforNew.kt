/*
 * Makes invoice details and a nested fourteen-string record flattenable into an Android Parcel and
 * rebuildable from one. In each class writeToParcel writes fields in a fixed order, the
 * Parcel-taking constructor reads them back in that same order, and the CREATOR companion routes
 * incoming parcels to that constructor.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a nullable var with a default, so an empty instance can be built without
 * arguments; needInvoice starts false, not null.
 */
data class TICKETInforNew(var needInvoice: Boolean? = false,
                          var invoiceRise: String? = null,
                          var taxNumber: String? = null,
                          var enterpriseAdress: String? = null,
                          var enterprisePhone: String? = null,
                          var enterpriseBank: String? = null,
                          var enterpriseAccount: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the constructor's reads exactly, or values shift silently between
        // fields; writeValue is used for the Boolean because it also records null.
        parcel.writeValue(needInvoice)
        parcel.writeString(invoiceRise)
        parcel.writeString(taxNumber)
        parcel.writeString(enterpriseAdress)
        parcel.writeString(enterprisePhone)
        parcel.writeString(enterpriseBank)
        parcel.writeString(enterpriseAccount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the static Parcelable.Creator field it
     * requires when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TICKETInforNew> {
        override fun createFromParcel(parcel: Parcel): TICKETInforNew {
            return TICKETInforNew(parcel)
        }

        override fun newArray(size: Int): Array<TICKETInforNew?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested, not inner, so it holds no outer instance; no field has a default, so all fourteen
     * must be passed when built directly.
     */
    data class ExtendOrderInfo1(var USER_NAME: String?,var PHONE: String?,var ID_CARD: String?,var SERGEANT_CERTIFICATE: String?,var PASSPORT: String?,
                               var HONG_KMTIC: String?,var HONG_KONG_MACAO_PASS: String?,var TAIWAN_COMPATRIOTS: String?,var MEETINT_THEME: String?,var MEETINT_TYPE: String?
                               ,var TICKET_INFO: String?,var BOOK_DATE: String?,var USE_NUM: String?,var COMPANY_NAME: String?):Parcelable{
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Same order as the constructor reads; null strings round-trip as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(USER_NAME)
            parcel.writeString(PHONE)
            parcel.writeString(ID_CARD)
            parcel.writeString(SERGEANT_CERTIFICATE)
            parcel.writeString(PASSPORT)
            parcel.writeString(HONG_KMTIC)
            parcel.writeString(HONG_KONG_MACAO_PASS)
            parcel.writeString(TAIWAN_COMPATRIOTS)
            parcel.writeString(MEETINT_THEME)
            parcel.writeString(MEETINT_TYPE)
            parcel.writeString(TICKET_INFO)
            parcel.writeString(BOOK_DATE)
            parcel.writeString(USE_NUM)
            parcel.writeString(COMPANY_NAME)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExtendOrderInfo1> {
            override fun createFromParcel(parcel: Parcel): ExtendOrderInfo1 {
                return ExtendOrderInfo1(parcel)
            }

            override fun newArray(size: Int): Array<ExtendOrderInfo1?> {
                return arrayOfNulls(size)
            }
        }
    }

}

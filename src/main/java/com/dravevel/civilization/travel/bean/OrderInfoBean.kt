/*
 * Order detail model that crosses screens as a Parcelable. Rather than writing each field,
 * writeToParcel stores the whole object as one Gson JSON string, and CREATOR parses it back. A new
 * field therefore needs no parcel code, as long as Gson can map it. Nested seat, venue and record
 * objects travel inside the same string.
 */
package com.dravevel.civilization.travel.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 订单详情；经路由传给核销结果页，整体以 JSON 写入 Parcel
 */
class OrderInfoBean(
        var id: Int? = null,
        var code: String? = null,
        var hasAttached: Int = 0,
        var canGroupVerify: Int? = null,
        var canAttached: Int? = null,
        var canNotAttendNumber: Int? = null,
        var checkedType: String? = null,
        var resourceType: String? = null,
        var guideOrder: Int? = null,
        var orderStatus: Int? = null,
        var userName: String? = null,
        var userPhone: String? = null,
        var tel: String? = null,
        var userHead: String? = null,
        var image: String? = null,
        var name: String? = null,
        var siteName: String? = null,
        var address: String? = null,
        var subordinateVenue: String? = null,
        var totalCount: String? = null,
        var usedCount: String? = null,
        var useNum: String? = null,
        var consumeCode: String? = null,
        var orderCode: String? = null,
        var cardType: String? = null,
        var idCard: String? = null,
        var indateStartTime: String? = null,
        var indateEndTime: String? = null,
        var reservationStartTime: String? = null,
        var reservationEndTime: String? = null,
        var extendOrderInfo: String? = null,
        var venueOrderExtendInfo: VenueOrderExtendInfo? = null,
        var seatInfoList: List<SeatInfo>? = null,
        var validRecordList: List<ValidRecordList>? = null,
        var hyType: String? = null,
        var hyTheme: String? = null,
        var hyTime: String? = null,
        var company: String? = null,
        var haveKp: String? = null,
        var kpname: String? = null,
        var kpnumber: String? = null,
        var kpadress: String? = null,
        var kpphone: String? = null,
        var kpbank: String? = null,
        var kpaccount: String? = null
) : Parcelable {

    // Seat position by row and column; null stays null when a value is absent.
    class SeatInfo(var row: Int?, var col: Int?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /**
         * One string carries every field, including the nested lists.
         */
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0
    }

    override fun toString(): String {
        // Prints only the key fields, which keeps log lines short.
        return "OrderInfoBean(id=$id, code=$code, consumeCode=$consumeCode, name=$name, orderStatus=$orderStatus)"
    }

    companion object CREATOR : Parcelable.Creator<OrderInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderInfoBean {
            // Reads back the single JSON string written by writeToParcel.
            return Gson().fromJson(parcel.readString(), OrderInfoBean::class.java)
        }

        override fun newArray(size: Int): Array<OrderInfoBean?> {
            // The array starts with null slots for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}

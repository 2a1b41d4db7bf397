/*
 * Holds one order's details, including nested seat positions and validation records; every
 * property is a non-null var, and the data-class equals, hashCode and copy cover all constructor
 * values.
 */
package com.dravevel.gds.bean

data class OrderInfoBean(
    var seatInfoList: List<SeatInfoList>,
    var indateEndTime: String,
    var indateStartTime: String,
    var subordinateVenue: String,
    var address: String,
    var image: String,
    var validTime: String,
    var name: String,
    var resourceType: String,
    var surplusCount: String,
    var usedCount: String,
    var totalCount: String,
    var consumeCode: String,
    var userHead: String,
    var userPhone: String,
    var userName: String,
    var siteName: String,
    var orderStatus: Int,
    var orderCode: String,
    var validRecordList: List<ValidRecordList>
) {
    /**
     * One entry of validRecordList; validNum is kept as a String, not a number.
     */
    data class ValidRecordList(
        var createTime: String,
        var validNum: String,
        var name: String
    )

    /**
     * One seat, given as integer row and col.
     */
    data class SeatInfoList(
        var row: Int,
        var col: Int
    )
}

/*
 * Data class for one order's details: repeats the order fields with id as a String, plus an amount
 * and inspection records.
 */
package com.dravevel.online.retailers.bean

data class OrderDetailsBean(
    var inspectionRecord: List<InspectionRecord>,
    var substationName: String,
    var contactsTel: String,
    var contactsName: String,
    var orderSn: String,
    var productName: String,
    var image: String,
    var validityPeriod: String,
    var consumeDate: String,
    var quantity: String,
    var ecode: String,
    var orderType: String,
    var id: String,
    var amount: String
) {
    /**
     * Each record pairs an operator name with a consume date.
     */
    data class InspectionRecord(
        var operatorName: String,
        var consumeDate: String
    )
}

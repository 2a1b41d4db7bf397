/*
 * Holds one order entry as mutable, non-null strings; even the counts, order number and times are
 * kept as text rather than numbers.
 */
package com.dravevel.gds.bean

class OrderListBean(
    var image: String,
    var operateName: String,
    var validTime: String,
    var name: String,
    var validCount: String,
    var consumeCode: String,
    var siteName: String,
    var orderCode: String,
    var orderNum: String,
    var operatePhone: String,
    var address: String,
    var subordinate: String,
    var orderTime: String
)

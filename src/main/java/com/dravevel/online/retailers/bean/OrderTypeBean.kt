/*
 * One order type entry; status marks whether it is selected, false by default.
 */
package com.dravevel.online.retailers.bean

class OrderTypeBean(
    var resourceType: String,
    var name: String,
    var status: Boolean = false // 是否选中
)

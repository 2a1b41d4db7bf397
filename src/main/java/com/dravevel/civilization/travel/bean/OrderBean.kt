package com.dravevel.civilization.travel.bean

/**
 * 智游码订单列表的一行
 */
class OrderBean(
        var code: String,
        var name: String,
        var useNum: Int,
        var phone: String?,
        var useTime: String?)

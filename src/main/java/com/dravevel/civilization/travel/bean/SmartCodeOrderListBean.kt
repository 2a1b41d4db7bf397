package com.dravevel.civilization.travel.bean

/**
 * 智游码下的订单：持码人及其订单
 */
class SmartCodeOrderListBean(
        var userName: String?,
        var phone: String?,
        var orderList: List<OrderBean>?)

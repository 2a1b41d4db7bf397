package com.dravevel.online.retailers.bean

/**
 * @Description: 订单统计
 */
data class OrderStatisticsBean(
    var totalAmount: String,//总金额
    var totalQuantity: String//总份数
)

package com.dravevel.online.retailers.bean

/**
 * @Description: 订单页面统计
 */
data class Statis(
    val amountCount: Double,
    val total: Int,
    val productName: String
)

package com.dravevel.civilization.travel.bean

/**
 * Defaults leave token and orderId empty but items null; generated equality compares all three.
 */
data class OrderRequest(
        var token: String? = "",
        var orderId: String? = "",
        var items: List<OrderAddBean>? = null
)

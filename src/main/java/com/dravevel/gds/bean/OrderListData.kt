/*
 * Groups consumed quantity and amount with an order list; every field may be null.
 */
package com.dravevel.gds.bean

class OrderListData(
    var consumedQuantity: String?,
    var consumedAmount: String?,
    var list: List<OrderBean>?
)

package com.dravevel.civilization.travel.bean

/**
 * dateInfo is non-null but may be empty; nothing here ties it to personAdvanceOrderDay.
 */
class OrderStatusBean(
        var personAdvanceOrderDay: Int,
        var personOrderStatus: Int,
        var dateInfo: List<DateInfoBean>
)

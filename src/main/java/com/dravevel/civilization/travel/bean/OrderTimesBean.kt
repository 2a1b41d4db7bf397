package com.dravevel.civilization.travel.bean

class OrderTimesBean(
        var currTimeOrderStatus: Boolean,
        var stock: Int,
        var remark: String,
        var orderTimeSubStart: String,
        var orderTimeSubEnd: String,
        var orderDateStart: String,
        var orderDateEnd: String,
        var id: Int,
        var existVipOrder: Boolean,
        var guideOrderStatus: Int,
        var status: Boolean) {
    /**
     * Lists all eleven properties in declaration order and wraps the five string values in single
     * quotes, because a plain class would otherwise print only its name and hash.
     */
    override fun toString(): String {
        return "OrderTimesBean(currTimeOrderStatus=$currTimeOrderStatus, stock=$stock, remark='$remark', orderTimeSubStart='$orderTimeSubStart', orderTimeSubEnd='$orderTimeSubEnd', orderDateStart='$orderDateStart', orderDateEnd='$orderDateEnd', id=$id, existVipOrder=$existVipOrder, guideOrderStatus=$guideOrderStatus, status=$status)"
    }

}

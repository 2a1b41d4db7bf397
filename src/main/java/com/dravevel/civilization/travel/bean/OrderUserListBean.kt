package com.dravevel.civilization.travel.bean

/**
 * 订单使用人：wait 待核销，lose 已失效，end 已核销
 */
class OrderUserListBean(
        var wait: List<OrderUserBean>?,
        var lose: List<OrderUserBean>?,
        var end: List<OrderUserBean>?)

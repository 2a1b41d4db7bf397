package com.dravevel.online.retailers.bean

/**
 * Quantity and dates are kept as strings, so any arithmetic or date comparison needs parsing
 * first.
 */
class OrderListBean(
    var id: Int, // 订单id
    var orderType: String, // 订单类型
    var ecode: String, // ecode
    var quantity: String, // 数量
    var consumeDate: String, // 消费时间
    var validityPeriod: String, // 有效期
    var image: String, // 图片
    var productName: String, // 产品名称
    var orderSn: String, // 订单号
    var contactsName: String, // '联系人'
    var contactsTel: String, // '联系电话'
    var substationName: String // 分站名称
)

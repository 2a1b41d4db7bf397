package com.dravevel.online.retailers.bean

/**
 * Unlike OrderListBean, the count productNum is an Int; nickName, tel and headImageUrl describe
 * the distributor.
 */
class OrderPhoneListBean(
        var productNum: Int, // 产品份数
        var thumbImageUrl: String, // 产品图片
        var consumeCode: String, // 二维码
        var validityPeriod: String, // 有效期
        var credentialsNumber: String, // 证件号码
        var productName: String, // 产品名称
        var nickName: String, // 分销商名称
        var standardName: String, // 规格名称
        var tel: String, // 分销商电话
        var headImageUrl: String // 分销商头像
)

package com.dravevel.civilization.travel.bean

/**
 * 住宿订单清单项：数量可在清单录入时修改
 */
class OrderAddBean(
        var id: String?,
        var name: String?,
        var number: String?,
        var price: String?)

/*
 * Holds one order record as fifteen mutable properties: fourteen non-null strings and a nullable
 * guideOrder integer. As a plain class it compares by identity and has no generated toString.
 */
package com.dravevel.civilization.travel.bean

class OrderListBean(
        var image: String,
        var operateName: String,
        var validTime: String,
        var name: String,
        var validCount: String,
        var consumeCode: String,
        var siteName: String,
        var orderCode: String,
        var orderNum: String,
        var operatePhone: String,
        var address: String,
        var subordinate: String,
        var orderTime: String,
        var channel: String,
        var guideOrder: Int?)

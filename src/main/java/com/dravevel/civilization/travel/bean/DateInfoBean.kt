/*
 * Plain holder for one date's open status, maximum number and index.
 */
package com.dravevel.civilization.travel.bean

class DateInfoBean(
    var openStatus: Int,
    var maxNum: Int,
    var index: Int,
    var date: String
)

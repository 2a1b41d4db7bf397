/*
 * Immutable row with a title, its summed money and its count.
 */
package com.dravevel.gds.bean

data class Statis(
    val sumMoney: Double,
    val sumNum: Int,
    val title: String
)

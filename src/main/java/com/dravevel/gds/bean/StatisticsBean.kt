/*
 * Bundles Statis rows with separate read-only money and count totals.
 */
package com.dravevel.gds.bean

data class StatisticsBean(
    val statisList: List<Statis>,
    val totalMoney: Double,
    val totalNum: Int
)

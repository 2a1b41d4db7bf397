/*
 * Pairs an order id with its list of AddItem entries; both may be null.
 */
package com.dravevel.civilization.travel.bean

data class UndateAddBean(
    val items: List<AddItem>?,
    val orderId: String?
)

/*
 * Holds an id and a number, both as nullable strings.
 */
package com.dravevel.civilization.travel.bean

data class AddItem(val id: String?, val number: String?)

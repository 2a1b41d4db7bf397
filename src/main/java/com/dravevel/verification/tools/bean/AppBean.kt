/*
 * Holds one app entry as four mutable fields, with data-class value equality and copy.
 */
package com.dravevel.verification.tools.bean

data class AppBean(var image: Int, var title: String, var content: String, var type: String)

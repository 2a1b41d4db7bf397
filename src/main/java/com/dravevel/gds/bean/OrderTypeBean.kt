/*
 * Pairs a resource type with a name; status defaults to false when omitted.
 */
package com.dravevel.gds.bean

class OrderTypeBean(var resourceType: String, var name: String, var status: Boolean = false)

/*
 * Order entry with an Int id; quantity and dates stay strings, and as a plain class it compares by
 * reference.
 */
package com.dravevel.online.retailers.bean

class OrderBean(
    var id:Int,
    var orderType:String,
    var ecode:String,
    var quantity:String,
    var consumeDate:String,
    var validityPeriod:String,
    var image:String,
    var productName:String,
    var orderSn:String,
    var contactsName:String,
    var contactsTel:String,
    var substationName:String
){

}

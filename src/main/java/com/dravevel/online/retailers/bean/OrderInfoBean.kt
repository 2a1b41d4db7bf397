/*
 * Groups an order's product details with the buyer's contact data; the buyer part turns its fields
 * into label text and an Android view visibility value.
 */
package com.dravevel.online.retailers.bean

import android.view.View

data class OrderInfoBean (
    var productInfo:ProductInfo,
    var userInfo:UserInfo
) {
    /**
     * All fields, the nested booking included, are non-null, so whatever builds it must supply
     * each one.
     */
    data class ProductInfo(
        var thumbImageUrl:String,//产品分享图片
        var productName:String,//产品名称
        var productType:Int,//产品类型
        var availableProductNum:Int,//剩余产品数量
        var productNum:Int,//产品数量
        var thenConsumeNum:Int,//当前消费产品数量
        var useStartTime:String,//产品使用时间开始
        var substationName:String,//分站名称
        var orderAmount:String,//订单金额
        var standardName:String,//规格名称
        var needPrecontract:Boolean,//是否需要预约
        var useEndTime:String,//产品使用时间结束
        var orderStatus:Int,//订单状态
        var validityPeriod:String,//有效期
        var orderPrice:String,//订单价格
        var playDate:String,//游玩日期
        var trainTime:String,//车次时间
        var checkTimes:Int,//剩余核销次数
        var checkedTimes:Int,//已经核销次数
        var trainStation:String,//火车站点
        var booking:Booking,
        var sendType:String,//配送方式
        var payType:String //支付方式
        ){
        data class Booking(
            var credentialsNumber:String,
            var bookingMobile:String,
            var bookingQuantity:String,
            var bookingName:String,
            var credentialsType:String,
            var bookingDate:String
        )
    }
    /**
     * Credential fields default to null, which the helpers below treat like empty.
     */
    data class UserInfo(
        var tel:String,
        var nickName:String,
        var headImageUrl:String,
        var credentialsNumber:String? = null,
        var contactsCredentialsType:String? = null
    ){
        /**
         * Example type "ID", number "123" gives "ID:123"; a null or empty part gives an empty
         * string.
         */
        fun getCardName():String{
            if (contactsCredentialsType.isNullOrEmpty() || credentialsNumber.isNullOrEmpty()){
                return ""
            }
            return "$contactsCredentialsType:$credentialsNumber"
        }
        /**
         * Same test as getCardName, so the row is hidden exactly when that name would be empty.
         */
        fun getCardVisible():Int{
            return if (contactsCredentialsType.isNullOrEmpty() || credentialsNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        /**
         * The prefix is always kept, so an empty tel yields the prefix alone, not an empty string.
         */
        fun getPhone():String{
            if (tel.isEmpty()){
                return "手机号码:"
            }
            return "手机号码:$tel"
        }
    }
}

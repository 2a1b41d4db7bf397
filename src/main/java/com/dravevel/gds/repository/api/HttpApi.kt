/*
 * Holds the absolute endpoint URLs that HttpService's annotations reference. Because each is a
 * full URL, Retrofit uses it as is instead of resolving it against the factory's base URL.
 */
package com.dravevel.gds.repository.api

object HttpApi {
    //退出登录
    const val LOGOUT = "https://api.ticketing.example/open/appverifyapi/logout"
    //登录
    const val LOGIN_URL = "https://api.ticketing.example/open/appverifyapi/login"
    // 获取验证码图片链接
    const val VALID_CODE_IMAGE_URL = "https://api.ticketing.example/open/appverifyapi/captcha"
    //订单查询
    const val ORDER_INFO_URL = "https://api.ticketing.example/open/appverifyapi/queryEticket"
    //根据手机号查询订单
    const val ORDER_VERIFY_PHONE_LIST_URL = "https://api.ticketing.example/open/appverifyapi/queryEticketByMobile"
    //订单验证
    const val ORDER_VERIFY_URL = "https://api.ticketing.example/open/appverifyapi/consumeEticket"
    //获取资源类型列表
    const val ORDER_TYPE_LIST_URL = "https://api.ticketing.example/act/api/activityOrder/orderTypeList"
    // 获取验证列表  按类型展示
    const val ORDER_VERIFY_LIST_URL = "https://api.ticketing.example/open/appverifyapi/consumedEticket"

    /**
     * Target of editPwd's form post.
     */
    const val EDIT_PWD_URL = "https://api.ticketing.example/open/appverifyapi/modPass"

    //获取消费统计数据
    const val CONSUMED_STATISTICS = "https://api.ticketing.example/open/appverifyapi/consumedStatis"
}

/*
 * Holds the server endpoint addresses as compile-time constants, in two groups: retailer user
 * endpoints for the code image, login, order lookup, verification, records, statistics, password
 * change and logout, and manager app endpoints for image, login, password change and logout plus
 * an appSn value. Each address is absolute, so it can be passed whole as an encoded url argument.
 */
package com.dravevel.online.retailers.repository.api

/**
 * Being const val, these values are inlined into the code that uses them, so changing one needs
 * those callers recompiled.
 */
object HttpApi {

    //验证码图片
    const val VALID_CODE_IMAGE_URL = "https://api.retail.example/pda/1.0/merchant/user/validCodeImage?"

    //登录
    const val LOGIN_URL = "https://api.retail.example/pda/1.0/merchant/user/login"

    //订单信息
    const val ORDER_INFO_URL = "https://api.retail.example/pda/1.0/order/consume/inspectionDetail"

    //订单类型列表
    const val ORDER_TYPE_LIST_URL = "https://api.retail.example/pda/1.0/order/consume/orderTypeList"

    //核销
    const val ORDER_VERIFY_URL = "https://api.retail.example/pda/1.0/order/consume/doUseConsumeCode"

    //核销记录列表
    const val ORDER_VERIFY_LIST_URL = "https://api.retail.example/pda/1.0/order/consume/inspectionRecord"

    //核销统计信息
    const val ORDER_VERIFY_STATISTICS_URL = "https://api.retail.example/pda/1.0/order/consume/inspectionRecordCount"

    //修改密码
    const val EDIT_PWD_URL = "https://api.retail.example/pda/1.0/merchant/user/modifyPwd"

    //退出登录
    const val EXIT_LOGIN_URL = "https://api.retail.example/pda/1.0/merchant/user/logout"

    //订单信息
    const val ORDER_CODE = "https://api.retail.example/pda/1.0/order/consume/pdaOrderInfoByConsumeCode"

    //今日订单（饼图）
    const val ORDER_STATISTICS = "https://api.retail.example/pda/1.0/order/consume/inspectionStatistics"

    //根据手机号查询订单信息
    const val ORDER_INFO_PHONE = "https://api.retail.example/pda/1.0/order/consume/pdaOrderInfoByCode"

    //店长app登录

    const val MANAGER_APPSN = "YOUR_APP_SN" //appSn

    /**
     * Like VALID_CODE_IMAGE_URL, this ends in a question mark, so a caller appends query
     * parameters directly without adding a separator.
     */
    const val MANAGER_VALID_CODE_IMAGE_URL =
        "https://apps.vendor.example/api/application/m/pda/validCodeImage?"

    const val MANAGER_LOGIN_URL = "https://apps.vendor.example/api/application/m/pda/login"

    //修改密码
    const val MANAGER_EDIT_PWD_URL = "https://apps.vendor.example/api/application/m/pda/modifyPwd"

    //退出登录
    const val MANAGER_EXIT_LOGIN_URL = "https://apps.vendor.example/api/pda/1.0/manage/user/logout"

}

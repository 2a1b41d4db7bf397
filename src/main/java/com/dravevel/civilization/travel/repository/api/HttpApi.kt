/*
 * Holds the full HTTPS addresses of the backend endpoints the app calls, as compile-time string
 * constants on a single host. The paths fall into three service prefixes: /api/user for login,
 * logout, password, captcha image and health or travel code lookups; /api/res for scenic spot and
 * venue booking times, views and status, plus ID card recognition; /api/act for activity orders,
 * companions, verification and room check-in items. There is no state and no call order; callers
 * read a constant and build their request around it.
 */
package com.dravevel.civilization.travel.repository.api

/**
 * Every member is a const val, so Kotlin inlines each string where it is used, and an edited
 * address only takes effect once those callers are recompiled. LOGIN_URL_NEW and LOGIN_URL hold
 * the identical string, so both login paths reach the same endpoint, yet each must be edited
 * separately. VALID_CODE_IMAGE_URL already ends with "?", so callers append the query pairs
 * directly, such as the constant followed by "key=value", with no extra separator. All addresses
 * are absolute rather than relative to a shared base URL.
 */
object HttpApi {

    //登录
    const val LOGIN_URL_NEW = "https://www.travel-service.example/api/user/portal/common/loginAppSM4"

    //短信登录
    const val LOGIN_URL = "https://www.travel-service.example/api/user/portal/common/loginAppSM4"

    //退出登录
    const val EXIT_LOGIN_URL = "https://www.travel-service.example/api/user/user/logout"

    //修改密码
    const val EDIT_PWD_URL = "https://www.travel-service.example/api/user/user/updatePassword"

    //验证码
    const val VALID_CODE_IMAGE_URL = "https://www.travel-service.example/api/user/portal/common/validCodeImage?"

    //查询对接城市列表
    const val HEALTH_CITY_LIST = "https://www.travel-service.example/api/user/api/healthyTravel/dockingCityList"

    //查询城市有效期
    const val HEALTH_CONFIG = "https://www.travel-service.example/api/user/api/healthyTravel/getConfig"

    //健康码申办
    const val HEALTH_INFO_CODE =
        "https://www.travel-service.example/api/user/api/healthyTravel/getHealthInfo"


    //健康码申办
    const val HEALTH_INFOAND_REGISTER_SMARTTRAVEL_CODE =
        "https://www.travel-service.example/api/user/api/healthyTravel/getHealthInfoAndRegisterSmartTravelCode"

    //行程码申办
    const val TRAVEL_INFO_CODE =
        "https://www.travel-service.example/api/user/api/healthyTravel/smartTravelRegisterInquire"

    //查询可不可以预定
    const val SCENIC_ORDER_TIME_LIST =
        "https://www.travel-service.example/api/res/api/scenic/scenicOrderTimes"

    //获取享道可预约资源列表
    const val RESOURCE_LIST =
        "https://www.travel-service.example/api/res/api/venue/getResourceListByApp"

    //查询可不可以预定场馆
    const val VENUS_ORDER_TIME_LIST =

        "https://www.travel-service.example/api/res/api/venue/venueOrderTimes"

    //获取景区展示列表
    const val SCENIC_ORDER_NUM_LIST =
        "https://www.travel-service.example/api/res/api/scenic/orderViewInfo"

    //获取场馆展示列表
    const val VENUES_ORDER_NUM_LIST =

        "https://www.travel-service.example/api/res/api/venue/orderViewInfo"

    //查询景点预约状态
    const val SCENERY_ORDER_STATUS =
        "https://www.travel-service.example/api/res/api/scenic/orderDateList"

    //查询场馆预约状态
    const val VENUES_ORDER_STATUS =
        "https://www.travel-service.example/api/res/api/venue/orderDateList"

    //身份证识别
    const val IDENTITY_ID_CARD = "https://www.travel-service.example/api/res/api/idcard/idcardIdentify"


    //获取子规格产品列表
    const val ORDER_TYPE_LIST_URL =
        "https://www.travel-service.example/api/act/api/activityOrder/orderTypeList"

    //根据手机号查询随行人员
    const val ORDER_USER_LIST =
        "https://www.travel-service.example/api/act/api/order/attached/getAttachedListMap"

    //提交信息
    const val MANUALLY_ORDER = "https://www.travel-service.example/api/act/activity/order/manuallyOrder"

    //订单核销统计
    const val ORDER_VERIFY_LIST_URL =
        "https://www.travel-service.example/api/act/api/activityOrder/appValidList"

    //订单详情
    const val ORDER_INFO_URL =
        "https://www.travel-service.example/api/act/api/activityOrder/appOrderInfo"

    //订单健康信息
    const val ORDER_HEALTH_INFO =
        "https://www.travel-service.example/api/act/api/activityOrder/orderHealthInfo"

    //智游码
    const val SMARTCODE_ORDER_LIST =

        "https://www.travel-service.example/api/act/activity/order/getSmartCodeOrderList"

    //订单统计
    const val VERIFY_ORDER_LIST =
        "https://www.travel-service.example/api/act/activity/order/waitValidOrderList"

    //提交核销
    const val ORDER_VERIFY_URL =
        "https://www.travel-service.example/api/act/activity/order/validOrder"

    //核销统计
    const val VALID_COUNT =
        "https://www.travel-service.example/api/act/activity/order/getAppValidCount"


    //查询已添加入住订单
    const val ROOM_ORDER_ITEM =
        "https://www.travel-service.example/api/act/api/activityOrder/getRoomOrderItems"

    //更换入住信息
    const val ROOM_ORDER_UPDATE =
        "https://www.travel-service.example/api/act/activity/order/updateRoomOrderItem"
}

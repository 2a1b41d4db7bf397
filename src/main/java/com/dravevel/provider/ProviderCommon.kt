package com.dravevel.provider

/**
 * Shared key names and fixed values used across the provider module.
 */
object ProviderCommon {

    //token
    const val TOKEN = "TOKEN"

    //手机号
    const val PHONE = "PHONE"

    //用户id
    const val USERID = "USERID"

    const val USERNAME = "USERNAME"

    // 账号
    const val ACCOUNT = "ACCOUNT"

    //当前user name
    const val LOGIN_NAME = "loginName"

    //当前user 登录类型
    const val LOGIN_TYPE = "loginType"

    //密码
    const val PWD = "PWD"

    //账号类型
    const val ACCOUNT_TYPE = "ACCOUNT_TYPE"

    //头像
    const val HEADIMAGE = "HEADIMAGE"

    /**
     * Four-digit year, then two-digit month and day, separated by hyphens.
     */
    const val DATE_TYPE = "yyyy-MM-dd"
    /**
     * Number of items requested per page.
     */
    const val PAGE_SIZE = 10

    /**
     * Tab icons are matched by index with ICON_BOTTOM_UNSELECTED, in the order home, recording,
     * mine. Both lists must stay the same length and order.
     */
    val ICON_BOTTOM_SELECTED = listOf(
        R.mipmap.login_tab_home_selected, R.mipmap.login_tab_recording_selected, R.mipmap.login_tab_mine_selected)

    val ICON_BOTTOM_UNSELECTED = listOf(
        R.mipmap.login_tab_home_normal, R.mipmap.login_tab_recording_normal, R.mipmap.login_tab_mine_normal)

    /**
     * 区分景区类型：景区，场馆，演出，文化共建，票务在线化等路由跳转使用
     * key : loginType
     * ticketGds   --> 景区(存量景区),
     * ticketOnline  --> 景区(增量景区),
     * venueBooking  --> 场馆, trainOnline --> 演出,
     * cultureCivilization  --> 文博场馆,
     * venueCivilization  --> 图书馆,
     * virtualOnline  --> 虚拟景区
     */
    //景区(老)
    const val TICKET_GDS = "ticketGds"

    //景区(新)
    const val TICKET_ONLINE = "ticketOnline"

    //场馆
    const val VENUE_BOOKING = "venueBooking"

    //虚拟实景
    const val VIRTUAL_ONLINE = "virtualOnline"

    //演出
    const val TRAIN_ONLINE = "trainOnline"

    //文博
    const val CULTURE_CIVILIZATION = "cultureCivilization"

    //图书馆
    const val VENUE_CIVILIZATION = "venueCivilization"
}

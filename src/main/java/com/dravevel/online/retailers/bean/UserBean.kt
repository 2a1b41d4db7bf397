package com.dravevel.online.retailers.bean

/**
 * 登录返回的用户信息，只取 token
 */
class UserBean(
    var token: String
)

package com.dravevel.baselib.utils

/**通用值*/
object Common {

    /**
     * The value is the key name itself, not an address.
     */
    const val LOGIN_URL = "LOGIN_URL"   //登录地址
}

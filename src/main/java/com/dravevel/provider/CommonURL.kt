/*
 * Collects the base addresses and keys used by the modules' network code as compile-time
 * constants. TRAVEL_CODE_URL is built from CIVILIZATION_TRAVEL_BASE_URL at compile time and ends
 * in code=, so callers append the code value directly.
 */
package com.dravevel.provider

object CommonURL {

    /**
     * 线上分销商基地址
     */
    const val ONLINE_RETRAILERS_BASE_URL = "https://api.retailers.example"

    const val APPID = "YOUR_APP_ID"

    /**
     * 文明旅游基地址
     */
    const val CIVILIZATION_TRAVEL_BASE_URL = "https://www.travel.example/api"

    /**
     * 景区端基地址
     */
    const val ONLINE_MANAGER_BASE_URL = "https://apps.manager.example/api"

    /**
     * gds基地址
     */
    const val GDS_BASE_URL = "https://www.gds.example"


    /**
     * 核销升级接口
     */
    const val VERSION_URL = "https://app.version.example/appserives/Services.aspx"

    /**
     * 获取文明旅游用户信息
     */
    const val TRAVEL_CODE_URL = "${CIVILIZATION_TRAVEL_BASE_URL}/user/api/smart/travel/getUserInfo?code="

    /**
     * 文件上传
     */
    const val FILE_UPLOAD = "https://file.upload.example"

    const val UPLOAD_FILE_KEY = "YOUR_UPLOAD_FILE_KEY"


}

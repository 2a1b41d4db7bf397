package com.dravevel.civilization.travel.bean

/**
 * 健康码、行程码信息
 */
class HealthInfoBean(
        var healthCode: String? = null,
        var smartTravelName: String? = null,
        var regionName: String? = null,
        var enableHealthyCode: Boolean = false,
        var enableTravelCode: Boolean = false,
        var smartTravelRegisterStatus: Boolean = false
)

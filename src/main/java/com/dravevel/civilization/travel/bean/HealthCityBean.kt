/*
 * Plain holder for a city's regions, name, id and health-register settings.
 */
package com.dravevel.civilization.travel.bean

class HealthCityBean(
    var useRegion: String,
    var region: String,
    var name: String,
    var id: Int,
    var healthRegisterUrl: String,
    var healthRegisterOpen: String
)

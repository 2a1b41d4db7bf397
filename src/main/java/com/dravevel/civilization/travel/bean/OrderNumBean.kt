package com.dravevel.civilization.travel.bean

/**
 * Plain holder; personNumMix and personNumMax are never checked against each other.
 */
class OrderNumBean(
        var personNumMix: Int,
        var personNumMax: Int,
        var orderUserCredentialsType: String,
        var orderUserStatus: Int,
        var orderUserInfoType: String
)

/*
 * Mutable holder for one user's id, head image, token, phone and username.
 */
package com.dravevel.civilization.travel.bean

class UserBean(
    var id: String,
    var headImage: String,
    var token: String,
    var phone: String,
    var dataType: String,
    var username: String
)

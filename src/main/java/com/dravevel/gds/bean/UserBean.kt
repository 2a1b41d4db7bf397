/*
 * Wraps a single access token string that can be reassigned after construction.
 */
package com.dravevel.gds.bean

class UserBean(var access_token: String)

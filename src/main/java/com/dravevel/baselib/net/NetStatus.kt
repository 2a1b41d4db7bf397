/*
 * Holds the state of one network request: an error message, flags for loading, error and login,
 * and whether a toast may be shown.
 */
package com.dravevel.baselib.net

/**
 *功能描述　:网络请求状态
 */
class NetStatus {

    var errorMessage: String = ""
    @JvmField
    var loading = true
    var isLoading: Boolean
        get() = loading
        /**
         * Renamed because the default setter name for isLoading would clash with the explicit
         * setLoading method below.
         */
        @JvmName("setIsLoading") set(value) {
            loading = value
        }
    var showToast: Boolean? = true
    var error: Boolean = false
    var login = false

    constructor(errorMessage: String, loading: Boolean, error: Boolean) {
        this.errorMessage = errorMessage
        this.loading = loading
        this.error = error
    }

    constructor()

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

}

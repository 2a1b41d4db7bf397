/*
 * The envelope every response is parsed into. BaseObserver routes on code, and JavaUtils pages on
 * the size of datas.
 */
package com.dravevel.baselib.base

/**
 * 接口统一返回：code 为 0 表示成功，data 为对象，datas 为列表
 */
class BaseResponse<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null
    var datas: T? = null
    var page: Page? = null
    var responseTime: String? = null
    var decryptData: T? = null
    var decryptDatas: List<T>? = null

    /**
     * Page metadata that holds only the total item count.
     */
    class Page {
        var total: Int = 0
    }

    override fun toString(): String {
        return "BaseResponse(code=$code, message=$message, data=$data, datas=$datas)"
    }
}

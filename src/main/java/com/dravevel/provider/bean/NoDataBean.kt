/*
 * Holds a mutable message for an empty state, with a default text.
 */
package com.dravevel.provider.bean

class NoDataBean(
    var message: String = "暂无数据"
) {
}

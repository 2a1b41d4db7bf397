package com.dravevel.provider

/**
 * The value is an Int, so fractional numbers cannot be reported.
 */
interface NumberListener {
    /**
     * 数值回调
     * @param value Int
     */
    fun callBack(value:Int)
}

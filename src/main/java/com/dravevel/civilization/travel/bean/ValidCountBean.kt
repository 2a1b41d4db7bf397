/*
 * Pairs an integral count with a valid number, both non-null mutable integers.
 */
package com.dravevel.civilization.travel.bean

class ValidCountBean(
    var integralCount: Int,
    var validNum: Int
)

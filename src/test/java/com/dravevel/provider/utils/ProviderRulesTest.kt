/*
 * Checks two shared rules: a date range may span at most 90 days, and a password needs eight
 * characters with both letters and digits.
 */
package com.dravevel.provider.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProviderRulesTest {

    @Test
    fun rangeOfAtMostNinetyDaysPasses() {
        // 2024 is a leap year, so January 1 to March 31 is 31 + 29 + 30 = 90 days and passes,
        // while April 1 makes 91 and fails.
        assertTrue(TimeChoosePickerView.CalculateTime("2024-01-01", "2024-03-31"))
        assertFalse(TimeChoosePickerView.CalculateTime("2024-01-01", "2024-04-01"))
    }

    @Test
    fun passwordNeedsEightCharsWithLettersAndDigits() {
        assertTrue(Utils.ValidPwd("abc12345"))
        assertFalse(Utils.ValidPwd("abc1234"))
        assertFalse(Utils.ValidPwd("abcdefgh"))
        assertFalse(Utils.ValidPwd("12345678"))
    }
}

/*
 * Formats a start and end time as one range string, and still returns something when either end is
 * missing.
 */
package com.dravevel.civilization.travel.utils

/**
 * 时间段显示：同一天为 "yyyy-MM-dd HH:mm-HH:mm"，否则 "开始 至 结束"
 */
class DateUtils {

    fun getTwoDateStrs(start: String?, end: String?): String {
        // If only one side is set, that side is returned alone.
        if (start.isNullOrEmpty()) return end ?: ""
        if (end.isNullOrEmpty()) return start
        val s = start.trim().split(" ")
        val e = end.trim().split(" ")
        // If both dates are the same, for example with times 09:00:00 and 17:30:00, the result is
        // that date followed by 09:00-17:30. A value with no space falls through to the 至 form.
        if (s.size > 1 && e.size > 1 && s[0] == e[0]) {
            return "${s[0]} ${s[1].take(5)}-${e[1].take(5)}"
        }
        return "$start 至 $end"
    }
}

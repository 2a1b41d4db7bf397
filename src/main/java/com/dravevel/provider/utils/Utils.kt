/*
 * Date formatting and parsing with a caller-given pattern, the current weekday name, and a
 * password rule check. Each call builds a new SimpleDateFormat in the default locale.
 */
package com.dravevel.provider.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期、密码工具
 */
object Utils {

    /**
     * 按格式输出日期，例如 pattern "yyyy-MM-dd" 得到 "2024-03-05"
     */
    fun getYearMonthDay(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 按格式解析日期字符串
     */
    fun TimeToDate(time: String, pattern: String): Date {
        // Fails on text the pattern cannot parse.
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(time)!!
    }

    /**
     * 今天是星期几，例如 "星期三"
     */
    fun getWeek(): String {
        val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array; Wednesday is
        // 4, which gives index 3.
        return weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * 密码至少8位，且同时含有字母和数字
     */
    fun ValidPwd(pwd: String): Boolean {
        // For example, "abc12345" passes, but "abcdefgh" fails because it has no digit.
        return Regex("^(?=.*[A-Za-z])(?=.*[0-9]).{8,}$").matches(pwd)
    }
}

/*
 * Holds static helpers for rejecting repeated clicks and for formatting and differencing time
 * stamps; only isFastClick keeps state, in a static last-click time shared by all callers.
 */
package com.example.idreader.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static long lastClickTime;
    private static int spaceTime = 1300;

    /**
     * Returns true when this call comes at most 1300 ms after the previous one; the time is stored
     * on every call, so taps 1 s apart keep returning true after the first.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag;
        if (time - lastClickTime <= spaceTime) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = time;
        return flag;
    }

    public static String getNowTime() {
        final Time t = new Time();
        t.setToNow();
        int year = t.year;
        // Time.month counts from 0, so January becomes 1; each part is zero-padded, so 2:05
        // becomes "02:05".
        int month = t.month + 1;
        int day = t.monthDay;
        int hour = t.hour;
        int minute = t.minute;
        String time = year + "-" + thanTen(month) + "-" + thanTen(day) + " " + thanTen(hour) + ":" + thanTen(minute);

        return time;
    }

    public static String thanTen(int i) {
        // 小于10时在前面补0
        String str = null;
        // Values below 10 get one leading zero: 7 gives "07", 12 gives "12".
        if (i < 10) {
            str = "0" + i;
        } else {
            str = "" + i;
        }
        return str;
    }

    //返回结束时间和开始时间之差，格式为 分钟数+"分"+不足一秒的毫秒数+"毫秒"
    public static String getTimeDifference(String starTime, String endTime) {
        // Both strings parse at minute resolution, so sec and msec come out 0, and min2 is the
        // minutes within the hour: 10:00 to 11:25 on one day is 5,100,000 ms, hour2 1, min2 85 −
        // 60 = 25, giving "25分0毫秒". A parse failure returns an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            //获得两个时间的毫秒时间差异
            long diff = sdf.parse(endTime).getTime() -
                    sdf.parse(starTime).getTime();
            long day = diff / (1000 * 60 * 60 * 24);//计算差多少天
            long hour = diff / (1000 * 60 * 60) - day * 24;//计算差多少小时
            long min = diff / (1000 * 60) - day * 24 * 60 - hour * 60;//计算差多少分钟

            long sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            //计算差多少毫秒
            long msec =diff - day*24*60*60*1000- hour*60*60*1000-min*60*1000-sec*1000;
            long hour2 = diff / (1000 * 60 * 60);//计算差多少小时
            long min2 = diff / (1000 * 60) - hour2 * 60;//计算差多少分钟
            return min2 + "分" + msec + "毫秒";

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    //获取时间的毫秒
    public static long getTimeMillis(String strTime) {
        // Expects slashes in the date, unlike getTimeDifference; an unparsable string returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        long millis = 0;
        try {
            Date dateTime = sdf.parse(strTime);
            millis = dateTime.getTime();
        } catch (ParseException e) {
        }
        return millis;
    }

    //获取时间戳的标准时间
    public static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒SSS毫秒", Locale.getDefault());
        return format.format(date);
    }

    //开始时间和结束时间的毫秒差值，返回其中的秒数部分
    public static String getTimeExpend(long startTime, long endTime) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long hour = (endTime - startTime) / hh;
        long minute = (endTime - startTime - hour * hh) / mi;
        // This is the seconds within the minute. For example, 3,725,000 ms
        // gives hour 1, minute 2, so 3725 − 3600 − 120 = 5 and the result is "5秒".
        long second = (endTime - startTime) / ss - hour * 60 * 60 - minute * 60;
        return second + "秒";
    }
}

// Stand-in for the absent DateUtil of the Landi idcard reader lib: dates as yyyyMMddHHmmss.
package com.landicorp.idcard.reader.lib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        f.setLenient(false);
        return f;
    }

    public static String getCurrentDate() {
        return format().format(new Date());
    }

    /** Sign of date1 - date2; a date that cannot be read counts as earlier (-1). */
    public static int compareDate(String date1, String date2) {
        try {
            return format().parse(date1).compareTo(format().parse(date2));
        } catch (ParseException e) {
            return -1;
        }
    }
}

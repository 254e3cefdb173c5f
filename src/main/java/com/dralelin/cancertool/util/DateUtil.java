/*
 * Gives the current time and compares date strings. Both compare methods go through compare, which
 * parses the two strings with the pattern it is given.
 */
package com.dralelin.cancertool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间比较：结果为前者减后者的毫秒数，小于 0 表示前者更早
 */
public class DateUtil {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** 按日期（yyyy-MM-dd）比较 */
    public static long compareDate(String first, String second) {
        return compare("yyyy-MM-dd", first, second);
    }

    /** 按日期和时间（yyyy-MM-dd HH:mm）比较 */
    public static long compareDateTime(String first, String second) {
        return compare("yyyy-MM-dd HH:mm", first, second);
    }

    private static long compare(String pattern, String first, String second) {
        // A new format is made on each call, so no SimpleDateFormat instance is shared between
        // threads; parsing uses the default time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // Two days one day apart give 86400000 (24 × 3600 × 1000) when no clock change lies
            // between them.
            return format.parse(first).getTime() - format.parse(second).getTime();
        } catch (ParseException e) {
            // A string that fails to parse gives 0, the same result as two equal times.
            return 0;
        }
    }
}

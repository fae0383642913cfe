/*
 * Date texts to and from milliseconds in a given pattern.
 */
package com.telvitro.jingmai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    private static final TimeUtils INSTANCE = new TimeUtils();

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    public String getLongToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Milliseconds of the date text, 0 when it doesn't match the pattern.
     */
    public long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}

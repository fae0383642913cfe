/*
 * Date texts: milliseconds to text and back in a pattern, today's date, and the push time of a new live room.
 */
package com.telvitro.jingmai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String DATA_FORMAT_YEAR_MONTH_DAY_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static String getLongToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Milliseconds of the date text, 0 when it doesn't match the pattern.
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getCurrentDate(String pattern) {
        return getDateStr(new Date(), pattern);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", the play time sent when a live room is created.
     */
    public static String getPushTime() {
        return getCurrentDate(DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
    }

    /**
     * The day part of a "yyyy-MM-dd HH:mm:ss" text ("2017-12-11 15:22:52" gives "2017-12-11"); other texts as they are.
     */
    public static String getDataTimeTows(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        long millis = getStringToDate(dateTime, DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
        return millis == 0 ? dateTime : getLongToString(millis, "yyyy-MM-dd");
    }
}

package com.work.freedomworker.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Timestamps from the server are in seconds; the long values made here from
 * date texts (stringToLong, addTimerHour, addTimerDay) are in milliseconds, to be compared with
 * System.currentTimeMillis().
 */
public class DateUtils {

    /**
     * Today as "yyyy-MM-dd", e.g. "2021-05-03".
     */
    public static String getTodayDate() {
        return getFormatDate("yyyy-MM-dd");
    }

    /**
     * The current time in the given pattern, e.g. getFormatDate("yyyy-MM") gives "2021-05".
     */
    public static String getFormatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Re-formats a date text: formatDate("2021-05-03", "yyyy-MM-dd", "yyyy.MM.dd") gives
     * "2021.05.03". A text that does not fit fromPattern is returned unchanged.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Formats a timestamp in seconds in the device time zone: formatDate("yyyy.MM.dd",
     * 1620000000) gives "2021.05.03" in China time.
     */
    public static String formatDate(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * Parses "yyyy-MM-dd" (month and day may have one digit, as the date pickers give them).
     * An unreadable text gives today.
     */
    public static Calendar stringtoCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * The time of a date text in milliseconds; 0 when the text does not fit the pattern.
     */
    public static long stringToLong(String pattern, String time) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The time of a date text moved by the given hours (negative for earlier), in milliseconds.
     * addTimerHour("yyyy-MM-dd HH:mm:ss", "2021-05-03 09:00:00", -1) is 2021-05-03 08:00:00.
     */
    public static long addTimerHour(String pattern, String time, int hours) {
        return addTimer(pattern, time, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * The time of a date text moved by the given days, in milliseconds.
     */
    public static long addTimerDay(String pattern, String time, int days) {
        return addTimer(pattern, time, Calendar.DAY_OF_MONTH, days);
    }

    private static long addTimer(String pattern, String time, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return 0;
        }
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    /**
     * true when the end day ("yyyy-MM-dd") is before the start day. The same day is not before.
     */
    public static boolean endThanStart(String start, String end) {
        return endBeforeStart(start, end, "yyyy-MM-dd");
    }

    /**
     * true when the end month ("yyyy-MM") is before the start month. The same month is not before.
     */
    public static boolean endThanStartDate(String start, String end) {
        return endBeforeStart(start, end, "yyyy-MM");
    }

    private static boolean endBeforeStart(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return format.parse(end).before(format.parse(start));
        } catch (ParseException e) {
            return false;
        }
    }
}

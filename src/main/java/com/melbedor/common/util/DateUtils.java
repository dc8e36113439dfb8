/*
 * Converts between millis, Date, Calendar and text, and does week arithmetic. Every Object
 * argument goes through toMillis, which falls back to parsing text as yyyy-MM-dd. Each call builds
 * a new SimpleDateFormat in the default locale and time zone, so no formatter is shared between
 * threads. Failed parses become 0 millis instead of exceptions, and day steps are fixed 24-hour
 * spans.
 */
package com.melbedor.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates as millis, Date, Calendar or text; a null or empty pattern means "yyyy-MM-dd". Weeks
 * start on Monday.
 */
public class DateUtils {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(StringUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern, Locale.getDefault());
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Millis of a number, Date, Calendar or "yyyy-MM-dd" text (0 when it is none of these).
     */
    private static long toMillis(Object date) {
        if (date instanceof Number) return ((Number) date).longValue();
        if (date instanceof Date) return ((Date) date).getTime();
        if (date instanceof Calendar) return ((Calendar) date).getTimeInMillis();
        // Any other object is parsed by its toString, so text that is not yyyy-MM-dd yields 0, the
        // epoch.
        return date == null ? 0 : parseMillis(date.toString(), null);
    }

    /**
     * The date in the pattern; text that is not a "yyyy-MM-dd" date is returned as it is.
     */
    public static String format(Object date, String pattern) {
        // Parsed text that gives 0, the failure marker, is handed back unchanged instead of being
        // formatted as the epoch.
        if (date instanceof String && parseMillis((String) date, null) == 0) return (String) date;
        return formatter(pattern).format(new Date(toMillis(date)));
    }

    public static String formatNow(String pattern) {
        return format(now(), pattern);
    }

    /**
     * Today moved by offset days.
     */
    public static String formatOffsetDay(String pattern, int offset) {
        // DAY is a long, so offset * DAY is computed in long and large offsets cannot overflow
        // int.
        return format(now() + offset * DAY, pattern);
    }

    /**
     * Millis of the text in the pattern, 0 when it does not parse.
     */
    public static long parseMillis(String text, String pattern) {
        try {
            // NullPointerException is caught as well, so a null text or a null parse result also
            // returns 0.
            return formatter(pattern).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static Date parseDate(String pattern, String text) {
        return toDate(parseMillis(text, pattern));
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    public static void normalizeDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static int daysBetween(Object start, Object end) {
        // Rounding instead of truncating absorbs small differences, e.g. a gap of 6.96 days counts
        // as 7.
        return (int) Math.round((toMillis(end) - toMillis(start)) / (double) DAY);
    }

    /**
     * Weeks begun from start to end, both days counted.
     */
    public static int countWeeks(long start, long end) {
        // E.g. start and end on the same day gives (0 + 7) / 7 = 1, and 7 days apart gives 14 / 7
        // = 2.
        return (daysBetween(start, end) + 7) / 7;
    }

    public static String getWeekDay(Object date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(date));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // seven-character string starting with Sunday.
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    public static long getNextWeek(long millis) {
        return millis + 7 * DAY;
    }

    /**
     * Monday and Sunday (start of day) of the week of millis.
     */
    public static List<Long> getWeekRange(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        normalizeDay(calendar);
        // (DAY_OF_WEEK + 5) % 7 is the number of days since Monday: Monday 7 % 7 = 0, Tuesday 1,
        // Sunday 6 % 7 = 6.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // Sunday is taken as the start of Monday plus six fixed days.
        return Arrays.asList(calendar.getTimeInMillis(), calendar.getTimeInMillis() + 6 * DAY);
    }

    public static List<Long> getDefaultRange() {
        return getWeekRange(now());
    }

    /**
     * The same range one week later.
     */
    public static List<Long> shiftRange(List<Long> range) {
        // Both ends move by seven fixed days, and the list must hold at least two entries.
        return Arrays.asList(getNextWeek(range.get(0)), getNextWeek(range.get(1)));
    }
}

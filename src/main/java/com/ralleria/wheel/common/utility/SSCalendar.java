package com.ralleria.wheel.common.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Dates are "yyyy-MM-dd", timestamps "yyyy-MM-dd HH:mm:ss" and times
 * "HH:mm:ss", in the device's time zone. Differences are always first argument minus second.
 */
public class SSCalendar {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Parses a timestamp, or a date alone (midnight). Null or unreadable text gives null. */
    private static Date parse(String text) {
        if (text == null) return null;
        String t = text.trim().replace('T', ' ');
        for (String p : new String[]{YMDHMS, "yyyy-MM-dd HH:mm", YMD}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                return f.parse(t.length() > p.length() ? t.substring(0, p.length()) : t);
            } catch (ParseException | StringIndexOutOfBoundsException ignored) {
            }
        }
        return null;
    }

    private static Calendar calendar(String date) {
        Calendar c = Calendar.getInstance();
        Date d = parse(date);
        if (d != null) c.setTime(d);
        return c;
    }

    /** Seconds of the day for "HH:mm" or "HH:mm:ss"; -1 when unreadable. */
    private static int secondOfDay(String time) {
        if (time == null) return -1;
        String[] p = time.trim().split(":");
        try {
            int s = Integer.parseInt(p[0].trim()) * 3600 + Integer.parseInt(p[1].trim()) * 60;
            return p.length > 2 ? s + Integer.parseInt(p[2].trim().substring(0, Math.min(2, p[2].trim().length()))) : s;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String getCurrentDate() {
        return format(YMD, new Date());
    }

    public static String getYMD() {
        return format(YMD, new Date());
    }

    public static String getCurrentTime() {
        return format("HH:mm:ss", new Date());
    }

    public static String getCurrentTimeStamp() {
        return format(YMDHMS, new Date());
    }

    public static String getYMDHMS() {
        return format(YMDHMS, new Date());
    }

    public static String getYMDHMSNoHypen() {
        return format("yyyyMMddHHmmss", new Date());
    }

    /** True when the current time is at or after time ("HH:mm[:ss]"). */
    public static boolean timeAfter(String time, String currentTime) {
        int t = secondOfDay(time);
        return t >= 0 && secondOfDay(currentTime) >= t;
    }

    /** English day name, e.g. "Saturday". */
    public static String dayName() {
        return format("EEEE", new Date());
    }

    public static String dayName(String date) {
        Date d = parse(date);
        return d == null ? "" : format("EEEE", d);
    }

    /** month is zero-based, as DatePickerDialog gives it. */
    public static String getDate(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        return format(YMD, c.getTime());
    }

    /** The time of a timestamp for display, e.g. "09:05 AM"; text that is no timestamp comes back as is. */
    public static String getDate(String dateTime) {
        Date d = parse(dateTime);
        return d == null ? (dateTime == null ? "" : dateTime) : format("hh:mm a", d);
    }

    /** Minutes from second to first timestamp. */
    public static long minTimeDifference(String first, String second) {
        return secTimeDifference(first, second) / 60;
    }

    /** Seconds from second to first timestamp; 0 when either is unreadable. */
    public static long secTimeDifference(String first, String second) {
        Date a = parse(first), b = parse(second);
        if (a == null || b == null) return 0;
        return (a.getTime() - b.getTime()) / 1000;
    }

    /** Whole days from second to first date. */
    public static double dayDifference(String first, String second) {
        Calendar a = calendar(first), b = calendar(second);
        long da = Date.UTC(a.get(Calendar.YEAR) - 1900, a.get(Calendar.MONTH), a.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long db = Date.UTC(b.get(Calendar.YEAR) - 1900, b.get(Calendar.MONTH), b.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return (da - db) / 86400000L;
    }

    public static boolean isSameDate(String first, String second) {
        Date a = parse(first), b = parse(second);
        return a != null && b != null && format(YMD, a).equals(format(YMD, b));
    }

    public static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int year(String date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** Month 1-12. */
    public static int month(String date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    /** Month 1-12 of date minus days. */
    public static int month(String date, int days) {
        return month(dateByMinusDayMonth(date, days));
    }

    public static int dayOfMonth(String date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** date minus days, as a date. */
    public static String dateByMinusDayMonth(String date, int days) {
        Calendar c = calendar(date);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return format(YMD, c.getTime());
    }

    /** The last day of the month that holds date minus days. */
    public static String lastDateByMinusDay(String date, int days) {
        Calendar c = calendar(dateByMinusDayMonth(date, days));
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(YMD, c.getTime());
    }

    /** "yyyy-MM-dd" to "dd-MM-yyyy". */
    public static String convertYMDtoDMY(String date) {
        Date d = parse(date);
        return d == null ? date : format("dd-MM-yyyy", d);
    }

    /** A server timestamp for display, e.g. "05 Mar 2024 09:05 AM". */
    public static String getDateTime(String dateTime) {
        Date d = parse(dateTime);
        return d == null ? dateTime : format("dd MMM yyyy hh:mm a", d);
    }

    /** A date for display, e.g. "05 Mar 2024". */
    public static String getFormattedDate(String date) {
        Date d = parse(date);
        return d == null ? date : format("dd MMM yyyy", d);
    }

    /** A message time: only the time when it is today, else date and time. */
    public static String getMsgDate(String dateTime) {
        Date d = parse(dateTime);
        if (d == null) return dateTime;
        return isSameDate(dateTime, getCurrentDate()) ? format("hh:mm a", d) : format("dd MMM, hh:mm a", d);
    }
}

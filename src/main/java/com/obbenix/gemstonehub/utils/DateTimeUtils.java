/*
 * Formats and parses the times and dates of timer conditions, making a new US-locale
 * SimpleDateFormat on each call so digits stay ASCII on any device and no formatter is shared
 * between calls.
 */
package com.obbenix.gemstonehub.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the timer conditions: "HH:mm" times and "yyyyMMdd" dates.
 */
public class DateTimeUtils {

    public static String getCurrentHourMinute() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    public static String dateToTuyaStr(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }

    public static Date timeStrToDate(String time) {
        try {
            // The parsed result carries only hour and minute; text that does not parse yields the
            // current moment instead of an error.
            return new SimpleDateFormat("HH:mm", Locale.US).parse(time);
        } catch (ParseException e) {
            return new Date();
        }
    }
}

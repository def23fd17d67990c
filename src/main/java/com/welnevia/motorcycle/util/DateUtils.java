/*
 * Formats dates as yyyy-MM-dd in the device's default time zone, from either a Date or server
 * text.
 */
package com.welnevia.motorcycle.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，统一为 yyyy-MM-dd
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    public static String formatDate(Date date) {
        // Creates a new SimpleDateFormat per call, since that class is not safe to share across
        // threads.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(date);
    }

    /**
     * 服务器时间（毫秒数或以 yyyy-MM-dd 开头的文字）转为 yyyy-MM-dd；无法识别时返回空串
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // All digits means epoch milliseconds. A value too long for a long throws, and the
            // method returns "".
            if (time.matches("\\d+")) {
                return formatDate(new Date(Long.parseLong(time)));
            }
            // parse reads from the start and ignores trailing text, so a date followed by a time
            // keeps only the date.
            return formatDate(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time));
        } catch (Exception e) {
            return "";
        }
    }
}

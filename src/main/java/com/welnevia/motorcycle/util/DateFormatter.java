/*
 * Delegates Date formatting to DateUtils, giving the same yyyy-MM-dd text.
 */
package com.welnevia.motorcycle.util;

import java.util.Date;

/**
 * 日期格式化，交给 DateUtils
 */
public class DateFormatter {

    public static String formatDate(Date date) {
        return DateUtils.formatDate(date);
    }
}

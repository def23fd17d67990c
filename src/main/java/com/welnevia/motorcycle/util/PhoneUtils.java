/*
 * Checks mainland mobile numbers: after trimming, the whole string must be 1, a digit from 3 to 9,
 * then nine more digits.
 */
package com.welnevia.motorcycle.util;

/**
 * 手机号校验
 */
public class PhoneUtils {

    /**
     * 11 位大陆手机号，1 开头，第二位 3~9
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.trim().matches("1[3-9]\\d{9}");
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }
}

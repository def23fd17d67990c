/*
 * Thin static facade over UserPrefs whose names differ from their targets: isSkillsVip reads
 * isVip, getVipPrice reads getMoney and getOriginalPrice reads getJiaMoney.
 */
package com.welnevia.motorcycle.util;

import android.content.Context;

/**
 * 旧版本的存储入口，全部交给 UserPrefs
 */
public class AppPrefs {

    public static boolean isLogin(Context context) {
        return UserPrefs.isLogin(context);
    }

    public static boolean isSkillsVip(Context context) {
        return UserPrefs.isVip(context);
    }

    /**
     * Takes the value first and the context second, the same order as UserPrefs.setVip.
     */
    public static void setVip(boolean vip, Context context) {
        UserPrefs.setVip(vip, context);
    }

    public static int getVipPrice(Context context) {
        return UserPrefs.getMoney(context);
    }

    public static int getOriginalPrice(Context context) {
        return UserPrefs.getJiaMoney(context);
    }
}

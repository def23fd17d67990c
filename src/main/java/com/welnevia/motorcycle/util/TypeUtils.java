/*
 * Turns a post category number from 1 to 8 into its display name from string resources, through
 * the application instance.
 */
package com.welnevia.motorcycle.util;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;

/**
 * 帖子分类 1~8 的名称，与社区的八个分类按钮一致
 */
public class TypeUtils {
    private static final int[] NAMES = {R.string.recommend, R.string.race_world, R.string.trip,
            R.string.knowledge, R.string.life, R.string.reading, R.string.clothes, R.string.rider};

    public static String getTypeName(int type) {
        // Category 1 maps to NAMES[0], the recommend name. Categories 0, 9 and above, and
        // negatives return an empty string.
        if (type < 1 || type > NAMES.length) {
            return "";
        }
        return AppApplication.getInstance().getString(NAMES[type - 1]);
    }

    public static String getTypeLabel(int type) {
        return getTypeName(type);
    }
}

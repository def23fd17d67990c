/*
 * A shared mutable list index; selectedIndex starts equal to defaultIndex, which is 0.
 */
package com.welnevia.motorcycle.config;

/**
 * 当前选中的练习进度列表下标
 */
public class SelectionState {
    public static int defaultIndex = 0;
    public static int selectedIndex = defaultIndex;
}

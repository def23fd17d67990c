/*
 * Sets the status bar's color, makes it transparent, and switches its icons between dark and
 * light. setColor picks the icon shade from the color's brightness. The other entry points reach
 * the same window flags through init, setTranslucentStatus or setLightMode.
 */
package com.welnevia.motorcycle.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色、透明和图标深浅
 */
public class StatusBarUtils {

    /**
     * 白色状态栏、深色图标
     */
    public static void init(Activity activity) {
        setColor(activity, Color.WHITE);
    }

    public static void initStatusBar(Activity activity) {
        init(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        init(activity);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the bar-background flag set, or the window
        // ignores setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The existing flags are kept. LAYOUT_FULLSCREEN lets content draw under the bar, and
        // LAYOUT_STABLE keeps the insets steady while it does.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 设置颜色，并按颜色深浅切换图标颜色
     */
    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
        // This is a weighted brightness from 0 to 255. White gives 255, above 160, so the icons
        // turn dark. Pure red gives 0.299 × 255 ≈ 76, so the icons stay light.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        setLightMode(activity, luminance > 160);
    }

    /**
     * light 为 true 时状态栏图标为深色
     */
    public static void setLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only the light-status-bar bit is cleared; every other visibility flag is kept.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        setLightMode(activity, darkFont);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's dimension by name and returns 0 when the id is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

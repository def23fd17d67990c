/*
 * Records either a size setting or a background setting, depending on which constructor builds it.
 */
package com.welnevia.motorcycle.mode;

public class SettingInfo {

    private boolean isOPen;
    private boolean isSettingBackgroud;
    private boolean isSettingSize;
    private int size;

    /**
     * Leaves isOPen and isSettingBackgroud false, because Java defaults unset boolean fields to
     * false.
     */
    public SettingInfo(boolean isSettingSize, int size) {
        this.isSettingSize = isSettingSize;
        this.size = size;
    }

    /**
     * Leaves isSettingSize false and size zero; both constructors can exist side by side because
     * their second parameter types differ, int against boolean.
     */
    public SettingInfo(boolean isSettingBackgroud, boolean isOPen) {
        this.isSettingBackgroud = isSettingBackgroud;
        this.isOPen = isOPen;
    }

    public int getSize() {
        return size;
    }

    public boolean isOPen() {
        return isOPen;
    }

    public boolean isSettingBackgroud() {
        return isSettingBackgroud;
    }

    public boolean isSettingSize() {
        return isSettingSize;
    }

    public void setOPen(boolean OPen) {
        isOPen = OPen;
    }

    public void setSettingBackgroud(boolean settingBackgroud) {
        isSettingBackgroud = settingBackgroud;
    }

    public void setSettingSize(boolean settingSize) {
        isSettingSize = settingSize;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

/*
 * Carries a selection string, an image status and a mode number, plus a font-size flag that the
 * constructor does not take, so that flag starts false until setSettingFontSize is called. Being
 * Serializable with only primitive and String fields, an instance can be written whole by Java
 * serialization.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;

public class SelectionInfo implements Serializable{

    private  int imgStatus;
    private String selection;
    /**
     * 表示当前所处的模式
     */
    private int mode;

    private boolean isSettingFontSize;

    public SelectionInfo(String selection, int imgStatus, int mode) {
        this.selection = selection;
        this.imgStatus = imgStatus;
        this.mode = mode;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public int getMode() {
        return mode;
    }

    public String getSelection() {
        return selection;
    }

    public boolean isSettingFontSize() {
        return isSettingFontSize;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setSettingFontSize(boolean isSettingFontSize) {
        this.isSettingFontSize = isSettingFontSize;
    }
}

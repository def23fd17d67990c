/*
 * Holds a title and a description string, both readable and writable; nothing is checked, so
 * either may be null.
 */
package com.welnevia.motorcycle.mode;

public class OneDayBean {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

package com.welnevia.motorcycle.mode;

/**
 * Posted when a city is picked on the driving school screen; carries the city and the result code.
 */
public class EventDriving {
    private int id;
    private String name;
    private String pinyin;
    private boolean hot;
    private int resultCode;

    public EventDriving(int id, String name, String pinyin, boolean hot, int resultCode) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.hot = hot;
        this.resultCode = resultCode;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isHot() {
        return hot;
    }

    public int getResultCode() {
        return resultCode;
    }
}

package com.welnevia.motorcycle.mode;

/**
 * Posted when a city is picked on the driving school screen; carries the city's id and name, all that
 * the subscriber reads.
 */
public class EventDriving {
    private int id;
    private String name;

    public EventDriving(int id, String name, String pinyin, boolean hot, int resultCode) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

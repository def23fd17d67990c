package com.welnevia.motorcycle.CitySelect.bean;

import java.io.Serializable;

/**
 * A city of the picker, read from assets/city.json; id is its area code, hot marks the cities
 * listed first.
 */
public class City implements Serializable {
    private int id;
    private String name;
    private String pinyin;
    private boolean hot;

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
}

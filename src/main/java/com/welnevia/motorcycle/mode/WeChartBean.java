/*
 * Immutable pair of a display name and an int icon resource id, set once in the constructor and
 * read through two getters.
 */
package com.welnevia.motorcycle.mode;

/**
 * A name with its icon resource.
 */
public class WeChartBean {
    private String name;
    private int icon;

    public WeChartBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}

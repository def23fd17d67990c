/*
 * Pairs a day label string with a description string; the only constructor sets both together, and
 * the setters may replace either one later.
 */
package com.welnevia.motorcycle.mode;

public class FourDaysSpecial {
    private String dayStr;
    private String descStr;

    public FourDaysSpecial(String dayStr, String descStr) {
        this.dayStr = dayStr;
        this.descStr = descStr;
    }

    public String getDayStr() {
        return dayStr;
    }

    public String getDescStr() {
        return descStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public void setDescStr(String descStr) {
        this.descStr = descStr;
    }
}

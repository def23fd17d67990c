/*
 * Holds an int icon, a tittle string and a detail string for one entry. No constructor is
 * declared, so callers fill all three through setters, which store them unchanged.
 */
package com.welnevia.motorcycle.mode;

public class PrivilegeMode {
    private int icon;
    private String tittle;
    private String detail;

    public String getDetail() {
        return detail;
    }

    public int getIcon() {
        return icon;
    }

    public String getTittle() {
        return tittle;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }
}

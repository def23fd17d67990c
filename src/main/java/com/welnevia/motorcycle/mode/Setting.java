/*
 * Holds numeric and text settings: five public fields filled by the full constructor and four
 * private ones filled only through setters. The no-argument constructor leaves every number at
 * zero and officialAccounts null, and no method checks or relates the values to each other.
 */
package com.welnevia.motorcycle.mode;

public class Setting {
    /**
     * These five fields are public, so callers can change them directly as well as through the
     * setters below.
     */
    public int id;
    public int level;
    public int isCheck;
    public int isLimit;
    public double money;

    /**
     * Neither constructor sets these four, so after construction they hold zero or null until
     * their setters run.
     */
    private  String officialAccounts;
    private int mode;
    private  int times;
    private int isOpenAd;

    public Setting() {
    }

    public Setting(int id, int level, int isCheck, int isLimit, double money) {
        this.id = id;
        this.level = level;
        this.isCheck = isCheck;
        this.isLimit = isLimit;
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsOpenAd() {
        return isOpenAd;
    }

    public int getLevel() {
        return level;
    }

    public int getMode() {
        return mode;
    }

    public double getMoney() {
        return money;
    }

    public String getOfficialAccounts() {
        return officialAccounts;
    }

    public int getTimes() {
        return times;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsOpenAd(int isOpenAd) {
        this.isOpenAd = isOpenAd;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOfficialAccounts(String officialAccounts) {
        this.officialAccounts = officialAccounts;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}

/*
 * Read-only holder for an account's fields as received. With no constructor or setters, values
 * arrive only by direct field filling, and the getters return them unchanged: null for absent
 * strings, zero for absent numbers.
 */
package com.welnevia.motorcycle.mode;

/**
 * The signed-in account as the server sends it; isPay 1 is a paid account.
 */
public class User {
    private int userId;
    private String name;
    private String phone;
    private String token;
    private String img;
    private String desc;
    private String city;
    private int isPay;
    private int sex;
    /**
     * Kept as a plain String; nothing here parses or compares it.
     */
    private String outOfDate;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getCity() {
        return city;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getSex() {
        return sex;
    }

    public String getOutOfDate() {
        return outOfDate;
    }
}

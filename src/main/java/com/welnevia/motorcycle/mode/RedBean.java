package com.welnevia.motorcycle.mode;

/**
 * The red envelope offer; isAcquire 1 means it can be taken.
 */
public class RedBean {
    private int isAcquire;
    private int id;
    private int sum;

    public int getIsAcquire() {
        return isAcquire;
    }

    public int getId() {
        return id;
    }

    public int getSum() {
        return sum;
    }
}

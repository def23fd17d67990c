/*
 * Wraps a single int result named isSuccss; the constructor sets it, and it can be read or
 * replaced later.
 */
package com.welnevia.motorcycle.mode;

public class PaySuccess {
    private int isSuccss;

    public PaySuccess(int isSuccss) {
        this.isSuccss = isSuccss;
    }

    public int getIsSuccss() {
        return isSuccss;
    }

    public void setIsSuccss(int isSuccss) {
        this.isSuccss = isSuccss;
    }
}

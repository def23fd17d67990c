/*
 * Holds three display strings named left, content top and content bottom, all given at
 * construction. The setters can replace any of them later, and nothing here checks for null or
 * empty text.
 */
package com.welnevia.motorcycle.mode;

public class VipQuanYiMode {
    private String nameLeft;
    private String nameContentTop;
    private  String nameContentBottom;

    /**
     * Argument order matters: all three parameters are Strings, so swapped arguments still
     * compile.
     */
    public VipQuanYiMode(String nameLeft, String nameContentTop, String nameContentBottom) {
        this.nameLeft = nameLeft;
        this.nameContentTop = nameContentTop;
        this.nameContentBottom = nameContentBottom;
    }

    public String getNameContentBottom() {
        return nameContentBottom;
    }

    public String getNameContentTop() {
        return nameContentTop;
    }

    public String getNameLeft() {
        return nameLeft;
    }

    public void setNameContentBottom(String nameContentBottom) {
        this.nameContentBottom = nameContentBottom;
    }

    public void setNameContentTop(String nameContentTop) {
        this.nameContentTop = nameContentTop;
    }

    public void setNameLeft(String nameLeft) {
        this.nameLeft = nameLeft;
    }
}

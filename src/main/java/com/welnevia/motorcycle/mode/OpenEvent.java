/*
 * Holds an int isOpen flag and an int position, both 0 until set, since the class has only the
 * default constructor.
 */
package com.welnevia.motorcycle.mode;

public class OpenEvent {
    private int isOpen;
    private int position;

    public int getIsOpen() {
        return isOpen;
    }

    public int getPosition() {
        return position;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

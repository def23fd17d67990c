package com.welnevia.motorcycle.mode;

/**
 * Switches the answering pages: type 0 is answer mode, 1 is study mode.
 */
public class SelectMode {
    private int type;

    public SelectMode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

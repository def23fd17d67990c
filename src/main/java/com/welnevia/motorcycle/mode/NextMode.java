/*
 * Pairs two flags, isNextMode and isRight, which the only constructor sets together; setNextMode
 * and setRight can change them later.
 */
package com.welnevia.motorcycle.mode;

public class NextMode {
    private boolean isNextMode;
    private boolean isRight;

    public NextMode(boolean isNextMode, boolean isRight) {
        this.isNextMode = isNextMode;
        this.isRight = isRight;
    }

    public boolean isNextMode() {
        return isNextMode;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setNextMode(boolean nextMode) {
        isNextMode = nextMode;
    }

    public void setRight(boolean right) {
        isRight = right;
    }
}

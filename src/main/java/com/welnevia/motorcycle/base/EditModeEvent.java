/*
 * Immutable event object carrying one boolean flag, set at construction and read through getFlag.
 */
package com.welnevia.motorcycle.base;

public class EditModeEvent {
    private boolean flag;
    public EditModeEvent(boolean flag){
        this.flag = flag;
    }
    public boolean getFlag(){
        return flag;
    }
}

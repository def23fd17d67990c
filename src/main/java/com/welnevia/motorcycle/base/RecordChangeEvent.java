/*
 * Immutable event value holding a single boolean flag, fixed at construction and exposed only by
 * getFlag.
 */
package com.welnevia.motorcycle.base;

public class RecordChangeEvent {
    private boolean flag;
    public RecordChangeEvent(boolean flag){
        this.flag = flag;
    }
    public boolean getFlag(){
        return flag;
    }
}

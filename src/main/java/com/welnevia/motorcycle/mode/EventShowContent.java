/*
 * Carries a show flag together with an optional subject id and position; it stores and returns
 * these three values and does nothing else with them, and all three stay changeable after
 * construction.
 */
package com.welnevia.motorcycle.mode;

public class EventShowContent {
    private boolean isShowPingLun;
    private String subjectId;
    private int pos;

    /**
     * Only the flag is set here, so getSubjectId returns null and getPos returns 0 until their
     * setters are called.
     */
    public EventShowContent(boolean isShowPingLun) {
        this.isShowPingLun = isShowPingLun;
    }

    public EventShowContent(boolean isShowPingLun, String subjectId, int pos) {
        this.isShowPingLun = isShowPingLun;
        this.subjectId = subjectId;
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isShowPingLun() {
        return isShowPingLun;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setShowPingLun(boolean showPingLun) {
        isShowPingLun = showPingLun;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}

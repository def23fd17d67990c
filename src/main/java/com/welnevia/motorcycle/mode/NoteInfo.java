/*
 * Holds a note string with an int position.
 */
package com.welnevia.motorcycle.mode;

public class NoteInfo {
    private String note;
    private int pos;

    /**
     * Sets only the note, so pos stays 0 and cannot be told apart from a real position of 0.
     */
    public NoteInfo(String note) {
        this.note = note;
    }

    public NoteInfo(String note, int pos) {
        this.note = note;
        this.pos = pos;
    }

    public String getNote() {
        return note;
    }

    public int getPos() {
        return pos;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

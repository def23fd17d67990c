/*
 * Holds one subject entry of three ints, a name string and a completion int, built either with all
 * five values or with just the subject type and name.
 */
package com.welnevia.motorcycle.mode;

public class SubjectInfo {
    private int type;
    private int subjecttype;
    private String SpeName;
    private int easylevel;
    private int isComplete;

    /**
     * The parameter s becomes SpeName; that assignment needs no this prefix because no parameter
     * shares the field's name.
     */
    public SubjectInfo(int type, int subjecttype, String s, int easylevel, int isComplete) {
        this.type = type;
        this.subjecttype = subjecttype;
        SpeName = s;
        this.easylevel = easylevel;
        this.isComplete = isComplete;
    }

    /**
     * Leaves type, easylevel and isComplete at zero, so callers cannot tell them apart from values
     * explicitly set to zero.
     */
    public SubjectInfo(int subjecttype, String s) {
        this.subjecttype = subjecttype;
        SpeName = s;
    }

    public int getEasylevel() {
        return easylevel;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getSpeName() {
        return SpeName;
    }

    public int getSubjecttype() {
        return subjecttype;
    }

    public int getType() {
        return type;
    }

    public void setEasylevel(int easylevel) {
        this.easylevel = easylevel;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setSpeName(String speName) {
        SpeName = speName;
    }

    public void setSubjecttype(int subjecttype) {
        this.subjecttype = subjecttype;
    }

    public void setType(int type) {
        this.type = type;
    }
}

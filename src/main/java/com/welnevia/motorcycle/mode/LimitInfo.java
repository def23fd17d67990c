/*
 * Stores three int values named video, subject and subjectSkill, each 0 until its setter is
 * called; the class itself never reads or enforces any of them.
 */
package com.welnevia.motorcycle.mode;

public class LimitInfo {

    private int video;
    private int subject;
    private int subjectSkill;

    public int getVideo() {
        return video;
    }

    public int getSubject() {
        return subject;
    }

    public int getSubjectSkill() {
        return subjectSkill;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setSubjectSkill(int subjectSkill) {
        this.subjectSkill = subjectSkill;
    }
}

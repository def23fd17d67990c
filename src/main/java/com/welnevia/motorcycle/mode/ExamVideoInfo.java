/*
 * Carries six read-only values for one video. With no constructor or setters, its fields stay null
 * or zero unless something sets the private fields directly, and the getters return them
 * unchanged.
 */
package com.welnevia.motorcycle.mode;

/**
 * One exam video: cover, address, view count (exposure) and pass rate.
 */
public class ExamVideoInfo {
    private int id;
    private String name;
    private String coverUrl;
    private String videoUrl;
    private int exposure;
    private String pass;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getExposure() {
        return exposure;
    }

    public String getPass() {
        return pass;
    }
}

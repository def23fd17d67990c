package com.welnevia.motorcycle.mode;

/**
 * One paper of a paper list: its title and what it selects (level, start, special type).
 */
public class PageMode {
    private int level;
    private int start;
    private int specialType;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

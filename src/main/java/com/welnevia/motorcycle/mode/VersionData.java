package com.welnevia.motorcycle.mode;

/**
 * A new version: rank 1 may update, 2 must update, 3 guide; action 1 downloads url, 2 opens it.
 */
public class VersionData {
    private int rank;
    private int action;
    private String url;
    private String content;
    private String title;
    private String button;

    public int getRank() {
        return rank;
    }

    public int getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getButton() {
        return button;
    }
}

package com.welnevia.motorcycle.mode;

/**
 * A titled web page address, kept by its number in the link table.
 */
public class HtmlInfo {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

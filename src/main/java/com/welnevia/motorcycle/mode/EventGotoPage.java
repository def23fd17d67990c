package com.welnevia.motorcycle.mode;

/**
 * Asks the exam tab to show the page of the subject named in message, e.g. "科目二".
 */
public class EventGotoPage {
    private String message;

    public EventGotoPage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

package com.welnevia.motorcycle.mode;

/**
 * A response envelope made on the client, with the status and info keys of the server's replies.
 */
public class CallBackInfo {
    private int status;
    private String info;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

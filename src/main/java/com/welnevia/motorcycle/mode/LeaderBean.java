package com.welnevia.motorcycle.mode;

/**
 * One row of the score rank; timeStr is the time taken, e.g. "5分05秒".
 */
public class LeaderBean {
    private int score;
    private String timeStr;
    private String userImg;
    private String userName;

    public int getScore() {
        return score;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }
}

/*
 * Holds one exam result as plain fields: id, score, km, level, date, scends, errorAnswers, ids and
 * start, with no logic of its own. The no-argument constructor leaves every field empty so a
 * record can be filled through setters, while the eight-argument one sets every field except
 * start.
 */
package com.welnevia.motorcycle.mode;

public class ExamRecord {
    /**
     * id and date are boxed Long, so they are null until set, while the int fields default to 0;
     * callers that unbox a null id or date get a NullPointerException.
     */
    private Long id;
    private  int score;
    private String km;
    private  int level;
    private Long date;
    private  int scends;
    /**
     * errorAnswers and ids are each a single String; any splitting into separate items is left to
     * callers.
     */
    private String errorAnswers;
    private String ids;
    private  int start;

    public ExamRecord() {
    }

    /**
     * start is not a parameter here, so it stays 0 until setStart is called.
     */
    public ExamRecord(Long id, int score, String km, int level, Long date, int scends, String errorAnswers, String ids) {
        this.id = id;
        this.score = score;
        this.km = km;
        this.level = level;
        this.date = date;
        this.scends = scends;
        this.errorAnswers = errorAnswers;
        this.ids = ids;
    }

    public Long getDate() {
        return date;
    }

    public String getErrorAnswers() {
        return errorAnswers;
    }

    public Long getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getKm() {
        return km;
    }

    public int getLevel() {
        return level;
    }

    public int getScends() {
        return scends;
    }

    public int getScore() {
        return score;
    }

    public int getStart() {
        return start;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setErrorAnswers(String errorAnswers) {
        this.errorAnswers = errorAnswers;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScends(int scends) {
        this.scends = scends;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStart(int start) {
        this.start = start;
    }
}

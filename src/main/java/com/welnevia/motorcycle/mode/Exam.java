/*
 * Adds per-question selection state on top of Moto: an eight-slot Integer array, an int position
 * and a list of SelectionInfo. All question data goes straight to Moto's constructor, and this
 * class only stores and returns its own three fields without comparing or checking them.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Exam extends Moto implements Serializable{
    /**
     * Starts as eight zeros, and the getter hands out this same array, so writes through it change
     * this exam's state; setSelectPos may replace it with an array of any length or with null.
     */
    private Integer[] selectPos;
    /**
     * Not set by the constructor, so it starts at 0.
     */
    private int position;
    private List<SelectionInfo> selectionInfos;//选项的List

    /**
     * The first 28 arguments go unchanged and in the same order to Moto; only the last one,
     * selectionInfos, is kept in this class.
     */
    public Exam(long id, String title, String selection, String desc, String answer, String kmtype, int type, int easylevel, String subjectType, String img, int practice_times, int error_count, int correct_count, int level, int num, int start, String collectTime, String errorTime, String last_error_answer, String skill_desc, String video_url, String video_pic, String video_max_url, String jing_desc, int necessary, int training, int subjectClassification, String newType, List<SelectionInfo> selectionInfos) {
        super(id, title, selection, desc, answer, kmtype, type, easylevel, subjectType, img, practice_times, error_count, correct_count, level, num, start, collectTime, errorTime, last_error_answer, skill_desc, video_url, video_pic, video_max_url, jing_desc, necessary, training, subjectClassification, newType);
        selectPos = new Integer[]{0,0,0,0,0,0,0,0};
        this.selectionInfos=new ArrayList<>();
        // The caller's list is stored by reference, so later changes to it show through
        // getSelectionInfos, and passing null leaves the field null.
        this.selectionInfos=selectionInfos;
    }

    public int getPosition() {
        return position;
    }

    public Integer[] getSelectPos() {
        return selectPos;
    }

    public List<SelectionInfo> getSelectionInfos() {
        return selectionInfos;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectPos(Integer[] selectPos) {
        this.selectPos = selectPos;
    }

    public void setSelectionInfos(List<SelectionInfo> selectionInfos) {
        this.selectionInfos = selectionInfos;
    }
}

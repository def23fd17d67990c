/*
 * Holds one post: ids and counters as ints, text, time, author name, author image and site as
 * Strings, and a list of image strings. Unlike the comment class it has no reply list. It declares
 * no constructor, so every field starts at zero or null and is filled through setters. Because it
 * is Serializable and built only from ints, Strings and an ArrayList of Strings, Java
 * serialization can write it whole.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 帖子类
 */

public class TiezeInfo implements Serializable{

    private int exposureNum;
    /**
     * 帖子id
     */
    private int id;
    /**
     * 帖子日期
     */
    private String createTime;
    private String content;
    private String userName;
    private String userImg;
    private String site;

    private int type;
    /**
     * The list is stored and returned as the same reference, so a list passed to setImg and later
     * changed by the caller changes this post's images too.
     */
    private ArrayList<String> img;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExposureNum() {
        return exposureNum;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getSite() {
        return site;
    }

    public int getType() {
        return type;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExposureNum(int exposureNum) {
        this.exposureNum = exposureNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 点赞数
     */
    private int likeNum;
    /**
     * An int flag kept beside likeNum; nothing here updates likeNum when it changes.
     */
    private int isLike;
    /**
     * 评论数
     */
    private int replyNum;



}

/*
 * Holds one comment together with its author details, images, counters and a nested list of
 * replies. The class declares no constructor, so it is filled field by field through setters.
 * Every field, including both lists, starts at zero or null until set. It implements Serializable,
 * and TiezeCommonReplyInfo does too, so an instance with its replies and image strings can pass
 * through Java serialization as one object graph.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 帖子评论
 */

public class TiezeCommonInfo implements Serializable {

    private int exposureNum;
    private int userId;
    /**
     * 帖子评论id
     */
    private int id;
    private String createTime;
    private String content;
    private String userName;
    private String userImg;
    private int isHot;
    private String site;
    private int isMoreReply;
    private int type;
    /**
     * getImg and setImg hand over this same list reference without copying, so changes made
     * through either side show up in both.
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

    public int getIsHot() {
        return isHot;
    }

    /**
     * isLike, likeNum, replyNum and the reply list are declared at the end of the class; methods
     * can still use them here because field order does not matter to method bodies.
     */
    public int getIsLike() {
        return isLike;
    }

    public int getIsMoreReply() {
        return isMoreReply;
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

    /**
     * Returns the stored reply list itself, or null if setTopicCommentReplyList was never called.
     */
    public ArrayList<TiezeCommonReplyInfo> getTopicCommentReplyList() {
        return topicCommentReplyList;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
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

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsMoreReply(int isMoreReply) {
        this.isMoreReply = isMoreReply;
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

    public void setTopicCommentReplyList(ArrayList<TiezeCommonReplyInfo> topicCommentReplyList) {
        this.topicCommentReplyList = topicCommentReplyList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
     * Kept as an int, not a boolean, and nothing here limits its values.
     */
    private int isLike;
    /**
     * 评论数
     */
    private int replyNum;

    private ArrayList<TiezeCommonReplyInfo> topicCommentReplyList;
}

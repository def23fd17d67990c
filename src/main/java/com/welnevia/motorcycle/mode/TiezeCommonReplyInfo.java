/*
 * Holds one reply as plain fields: its own id and the id of the comment it belongs to, content and
 * time strings, two ints describing what it answers, and an id, name and image for both the
 * sending and the receiving user. With no constructor, every field starts at zero or null and is
 * filled through setters. All fields are ints or Strings, so Java serialization can write it
 * whole, which also lets TiezeCommonInfo serialize its reply list.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;

public class TiezeCommonReplyInfo implements Serializable {

    private int id;
    /**
     * Only an int; nothing here links it to a TiezeCommonInfo object or checks that such a comment
     * exists.
     */
    private int topicCommentId;
    private String content;
    private String createTime;
    private int replyId;
    private int replyType;
    /**
     * The from and to groups mirror each other, with an int id, a name and an image string per
     * user, each set independently.
     */
    private int fromUser;
    private String fromUserName;
    private String fromUserImg;
    private int toUser;
    private String toUserName;
    private String toUserImg;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFromUser() {
        return fromUser;
    }

    public String getFromUserImg() {
        return fromUserImg;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public int getId() {
        return id;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getReplyType() {
        return replyType;
    }

    public int getToUser() {
        return toUser;
    }

    public String getToUserImg() {
        return toUserImg;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getTopicCommentId() {
        return topicCommentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromUser(int fromUser) {
        this.fromUser = fromUser;
    }

    public void setFromUserImg(String fromUserImg) {
        this.fromUserImg = fromUserImg;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setToUser(int toUser) {
        this.toUser = toUser;
    }

    public void setToUserImg(String toUserImg) {
        this.toUserImg = toUserImg;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setTopicCommentId(int topicCommentId) {
        this.topicCommentId = topicCommentId;
    }
}

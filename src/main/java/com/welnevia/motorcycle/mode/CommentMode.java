/*
 * Models a comment list response: a status int, an info string and a list of DataBean comments.
 * Each comment holds user details, content, a time string, counters, int flags and its own list of
 * CommentReplyListBean replies. All three levels have only default constructors, so they are
 * filled field by field, and every list stays null until set. The two nested classes implement
 * Serializable but the outer class does not, so single comments or replies can be serialized while
 * a whole CommentMode object cannot.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 评论实体类
 */

public class CommentMode {

  private int status;
  private String info;
  private List<DataBean> data;

  public int getStatus() {
    return status;
  }

  public String getInfo() {
    return info;
  }

  public List<DataBean> getData() {
    return data;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  /**
   * Inside CommentMode the simple name DataBean means this nested class, but elsewhere in the
   * package it means the top-level DataBean. Other code must therefore write CommentMode.DataBean
   * to reach this one.
   */
  public static class DataBean implements Serializable {

    /**
     * Held as a long, while userId and the reply's commentId are int.
     */
    private long id;
    private int userId;
    private String userName;
    private String userImg;
    private int userType;
    private String content;
    private String createTime;
    private int replyNum;
    private int likeNum;
    /**
     * isLike, isHot and isMoreReply are ints rather than booleans, and nothing here restricts the
     * values they take.
     */
    private int isLike;
    private int isHot;
    private int isMoreReply;
    /**
     * Starts null, so callers that iterate replies need a null check when no list was set.
     */
    private List<CommentReplyListBean> commentReplyList;

    public long getId() {
      return id;
    }

    public int getUserId() {
      return userId;
    }

    public String getUserName() {
      return userName;
    }

    public String getUserImg() {
      return userImg;
    }

    public int getUserType() {
      return userType;
    }

    public String getContent() {
      return content;
    }

    public String getCreateTime() {
      return createTime;
    }

    public int getReplyNum() {
      return replyNum;
    }

    public int getLikeNum() {
      return likeNum;
    }

    public int getIsLike() {
      return isLike;
    }

    public int getIsHot() {
      return isHot;
    }

    public int getIsMoreReply() {
      return isMoreReply;
    }

    public List<CommentReplyListBean> getCommentReplyList() {
      // Returns the stored list itself, so changes made by the caller alter this comment's
      // replies.
      return commentReplyList;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setUserId(int userId) {
      this.userId = userId;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    public void setUserImg(String userImg) {
      this.userImg = userImg;
    }

    public void setUserType(int userType) {
      this.userType = userType;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setReplyNum(int replyNum) {
      this.replyNum = replyNum;
    }

    public void setLikeNum(int likeNum) {
      this.likeNum = likeNum;
    }

    public void setIsLike(int isLike) {
      this.isLike = isLike;
    }

    public void setIsHot(int isHot) {
      this.isHot = isHot;
    }

    public void setIsMoreReply(int isMoreReply) {
      this.isMoreReply = isMoreReply;
    }

    public void setCommentReplyList(List<CommentReplyListBean> commentReplyList) {
      this.commentReplyList = commentReplyList;
    }

    /**
     * Static nested inside the already static DataBean, so it is reached as
     * CommentMode.DataBean.CommentReplyListBean and needs no enclosing instance.
     */
    public static class CommentReplyListBean implements Serializable{

      private long id;
      private int commentId;
      /**
       * The from and to groups mirror each other field for field: an int id, a name, an image
       * string and an int type, one set for each end of the reply.
       */
      private int fromUser;
      private String fromUserName;
      private String fromUserImg;
      private int fromUserType;
      private int toUser;
      private String toUserName;
      private String toUserImg;
      private int toUserType;
      private int replyId;
      private int replyType;
      private String createTime;
      /**
       * createTime is stored as a string and never parsed here, so whatever format arrives passes
       * through unchanged.
       */
      private String content;

      public long getId() {
        return id;
      }

      public int getCommentId() {
        return commentId;
      }

      public int getFromUser() {
        return fromUser;
      }

      public String getFromUserName() {
        return fromUserName;
      }

      public String getFromUserImg() {
        return fromUserImg;
      }

      public int getFromUserType() {
        return fromUserType;
      }

      public int getToUser() {
        return toUser;
      }

      public String getToUserName() {
        return toUserName;
      }

      public String getToUserImg() {
        return toUserImg;
      }

      public int getToUserType() {
        return toUserType;
      }

      public int getReplyId() {
        return replyId;
      }

      public int getReplyType() {
        return replyType;
      }

      public String getCreateTime() {
        return createTime;
      }

      public String getContent() {
        return content;
      }

      public void setId(long id) {
        this.id = id;
      }

      public void setCommentId(int commentId) {
        this.commentId = commentId;
      }

      public void setFromUser(int fromUser) {
        this.fromUser = fromUser;
      }

      public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
      }

      public void setFromUserImg(String fromUserImg) {
        this.fromUserImg = fromUserImg;
      }

      public void setFromUserType(int fromUserType) {
        this.fromUserType = fromUserType;
      }

      public void setToUser(int toUser) {
        this.toUser = toUser;
      }

      public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
      }

      public void setToUserImg(String toUserImg) {
        this.toUserImg = toUserImg;
      }

      public void setToUserType(int toUserType) {
        this.toUserType = toUserType;
      }

      public void setReplyId(int replyId) {
        this.replyId = replyId;
      }

      public void setReplyType(int replyType) {
        this.replyType = replyType;
      }

      public void setCreateTime(String createTime) {
        this.createTime = createTime;
      }

      public void setContent(String content) {
        this.content = content;
      }
    }
  }
}

/*
 * Holds a video url, an image string and a description. The no-argument constructor leaves all
 * three null, and the three-argument one sets them in that order. It is a separate type from the
 * nested CommentMode.DataBean.
 */
package com.welnevia.motorcycle.mode;

/**
 * @Description: 视频数据
 */

public class DataBean {

  private String videoUrl;
  private String videoImg;
  private String videoDesc;

  public DataBean() {
  }

  public DataBean(String videoUrl, String videoImg, String videoDesc) {
    this.videoUrl = videoUrl;
    this.videoImg = videoImg;
    this.videoDesc = videoDesc;
  }

  public String getVideoDesc() {
    return videoDesc;
  }

  public String getVideoImg() {
    return videoImg;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setVideoDesc(String videoDesc) {
    this.videoDesc = videoDesc;
  }

  public void setVideoImg(String videoImg) {
    this.videoImg = videoImg;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
}

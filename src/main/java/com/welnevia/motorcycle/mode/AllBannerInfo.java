/*
 * Holds an image string, a url string and an int flag for one banner entry. The constructor sets
 * all three, and the setters may replace them afterward.
 */
package com.welnevia.motorcycle.mode;

public class AllBannerInfo {


  private String img;
  private String url;
  private int isNative;

  public AllBannerInfo(String img, String url, int isNative) {
    this.img = img;
    this.url = url;
    this.isNative = isNative;
  }

  public String getImg() {
    return img;
  }

  public int getIsNative() {
    return isNative;
  }

  public String getUrl() {
    return url;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setIsNative(int isNative) {
    this.isNative = isNative;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}

/*
 * Holds three ints (drawabl, type, count) and a url string for one carousel entry. The fields are
 * public and also exposed through getters and setters, so callers can change them either way.
 */
package com.welnevia.motorcycle.mode;

/**
 * @Description: 轮播实体类
 */

public class BannerInfo {
  public int drawabl;
  public String url;
  public int type;
  public int count;

  public int getCount() {
    return count;
  }

  public int getDrawabl() {
    return drawabl;
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setDrawabl(int drawabl) {
    this.drawabl = drawabl;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}

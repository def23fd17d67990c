/*
 * Holds a title, a hite string, a selection flag and a test string. The three-argument constructor
 * takes hite before isSelect and leaves test null, so test is set only through setTest.
 */
package com.welnevia.motorcycle.mode;

public class DrivingBean {
  private String title;
  /**
   * Starts false when the no-argument constructor is used.
   */
  private boolean isSelect;
  private String hite;

  private String test;

  public DrivingBean() {
  }

  public DrivingBean(String title, String hite, boolean isSelect) {
    this.title = title;
    this.hite = hite;
    this.isSelect = isSelect;
  }

  public String getHite() {
    return hite;
  }

  public String getTest() {
    return test;
  }

  public String getTitle() {
    return title;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setHite(String hite) {
    this.hite = hite;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public void setTest(String test) {
    this.test = test;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}

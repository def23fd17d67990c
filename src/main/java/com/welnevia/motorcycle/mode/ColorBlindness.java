/*
 * Holds one test item: the correct answer, the answer given, a list of TitleBean entries and an
 * int image value. Both this class and the nested TitleBean implement Serializable, so an item and
 * its entries can go through Java serialization together.
 */
package com.welnevia.motorcycle.mode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 色盲测试实体类
 */

public class ColorBlindness implements Serializable {
  private String answer;
  private String youAnswer;
  private List<TitleBean> titleBeanList;
  private int img;

  public ColorBlindness() {
  }

  /**
   * Leaves img at zero; it is set only through setImg.
   */
  public ColorBlindness(String answer, String youAnswer, List<TitleBean> titleBeanList) {
    this.answer = answer;
    this.youAnswer = youAnswer;
    this.titleBeanList = titleBeanList;
  }

  public String getAnswer() {
    return answer;
  }

  public int getImg() {
    return img;
  }

  public List<TitleBean> getTitleBeanList() {
    return titleBeanList;
  }

  public String getYouAnswer() {
    return youAnswer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public void setImg(int img) {
    this.img = img;
  }

  public void setTitleBeanList(List<TitleBean> titleBeanList) {
    this.titleBeanList = titleBeanList;
  }

  public void setYouAnswer(String youAnswer) {
    this.youAnswer = youAnswer;
  }

  /**
   * Static nested, so each entry holds no reference to an enclosing ColorBlindness and can be
   * serialized on its own.
   */
  public static class TitleBean implements Serializable {
    private String title;

    public TitleBean(String title) {
      this.title = title;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}

/*
 * Holds two string fields, Content and Num. There is no constructor beyond the default, so both
 * stay null until their setters are called.
 */
package com.welnevia.motorcycle.mode;

/**
 * @Description: 口诀实体类
 */

public class AnswerSkillMode {


  private String Content;
  private String Num;

  public String getContent() {
    return Content;
  }

  public String getNum() {
    return Num;
  }

  public void setContent(String Content) {
    this.Content = Content;
  }

  public void setNum(String Num) {
    this.Num = Num;
  }
}

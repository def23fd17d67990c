/*
 * Carries a position and an Integer selection array. The array starts null because no initializer
 * or constructor sets it.
 */
package com.welnevia.motorcycle.mode;

public class Event {
  private int position;
  private Integer[] selectPos;

  public int getPosition() {
    return position;
  }

  public Integer[] getSelectPos() {
    return selectPos;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setSelectPos(Integer[] selectPos) {
    this.selectPos = selectPos;
  }
}

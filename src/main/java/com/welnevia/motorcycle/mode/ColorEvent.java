/*
 * Carries an error count and a position. The one-argument constructor leaves pos at 0, the same
 * value as an explicit position 0.
 */
package com.welnevia.motorcycle.mode;

public class ColorEvent {
  private int errorNum;
  private int pos;

  public ColorEvent(int errorNum) {
    this.errorNum = errorNum;
  }

  public ColorEvent(int errorNum, int pos) {
    this.errorNum = errorNum;
    this.pos = pos;
  }

  public int getErrorNum() {
    return errorNum;
  }

  public int getPos() {
    return pos;
  }

  public void setErrorNum(int errorNum) {
    this.errorNum = errorNum;
  }

  public void setPos(int pos) {
    this.pos = pos;
  }
}

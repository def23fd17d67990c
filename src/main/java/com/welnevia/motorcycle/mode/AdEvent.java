/*
 * Carries one int value, readable and replaceable through its getter and setter.
 */
package com.welnevia.motorcycle.mode;

public class AdEvent {
  private int ad;

  public AdEvent(int ad) {
    this.ad = ad;
  }

  public int getAd() {
    return ad;
  }

  public void setAd(int ad) {
    this.ad = ad;
  }
}

/*
 * Carries a single boolean refresh flag, which the constructor fixes and setRefresh can change.
 */
package com.welnevia.motorcycle.mode;

/**
 * @Description: 城市改变发出的信号
 */

public class CityRefresh {
  private boolean isRefresh;

  public CityRefresh(boolean isRefresh) {
    this.isRefresh = isRefresh;
  }

  public boolean isRefresh() {
    return isRefresh;
  }

  public void setRefresh(boolean refresh) {
    isRefresh = refresh;
  }
}

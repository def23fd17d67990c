/*
 * Wraps one boolean flag, which the constructor sets and which isApply and setApply read or
 * replace afterward.
 */
package com.welnevia.motorcycle.mode;

/**
 * @Description: 是否申请了权限
 */

public class ApplyPermission {
  private boolean isApply;

  public ApplyPermission(boolean isApply) {
    this.isApply = isApply;
  }

  public boolean isApply() {
    return isApply;
  }

  public void setApply(boolean apply) {
    isApply = apply;
  }
}

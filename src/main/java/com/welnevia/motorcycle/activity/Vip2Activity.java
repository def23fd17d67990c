/*
 * Reuses the privilege page with its own title, and by returning false ignores the user's VIP
 * state, so the buy button stays visible.
 */
package com.welnevia.motorcycle.activity;

/**
 * VIP特权介绍：与 VipPrivilegeActivity 同样列出特权，按钮总是进入 Vip3Activity 购买。
 */
public class Vip2Activity extends VipPrivilegeActivity {

    @Override
    protected String getPageTitle() {
        return "VIP特权";
    }

    @Override
    protected boolean showsOwnState() {
        return false;
    }
}

/*
 * Runs the VIP and payment jobs after an updated launch, reading and changing the first server
 * user through user() and the other server tables directly. No order is ever paid, so several
 * tests also check that VIP stays off.
 */
package com.welnevia.motorcycle;


import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.activity.now.CouponActivity;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** VIP and payment jobs: buy (unpaid), privileges, activation, quota sync, orders, coupons, red envelope. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends AppHost {
    @Before
    public void start() {
        launchUpdated();
    }

    /**
     * The live first users row; changes made through it reach the server's data.
     */
    private Map<String, Object> user() {
        return server.table("users").get(0);
    }


    @Test
    public void buyingWithCouponMakesAnUnpaidOrderAndNoVip() {
        tap("rl_community").tap("btnPay");
        logInFromDialog();
        // Map.of is immutable, so the coupon is copied into a HashMap the server can change; its
        // validity window covers the run.
        server.table("coupons").add(new HashMap<>(Map.of("id", 7, "userId", 1, "sum", 10, "status", 1,
                "startTime", "2026-01-01 00:00:00", "stopTime", "2999-01-01 00:00:00")));
        tap("btnPay").tap("rl_coupon");
        assertTrue(top() instanceof CouponActivity);
        tap("10");
        // The ￥10 coupon brings the price down to ￥35.
        assertShows("-￥10", "￥35");
        // Alipay is started and left, then WeChat is tried; each attempt creates an order, which
        // gives two, the second priced 35.0.
        tap("btn_zfb").back().tap("btnPay").tap("btn_wx");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("orders").size());
        assertEquals(35.0, server.table("orders").get(1).get("sum"));
        assertFalse(UserPrefs.isVip(top()));
        // With no payment made, the purchase page stays open.
        assertTrue(top() instanceof Vip3Activity);
        back().tap("close").tap("rl_my").tap("order_list_rl");
        assertShows("我的订单", "支付宝支付", "微信支付", "￥35");
    }

    @Test
    public void privilegesLeadAnUnpaidUserToPurchase() {
        tap("chapter_test");
        assertShows("VIP特权", "开通VIP，享受以下特权", "考前密卷");
        tap("立即开通VIP");
        assertTrue(top() instanceof Vip3Activity);
        tap("close").tap("rl_community");
        assertTrue(top() instanceof Vip3Activity);
    }

    @Test
    public void activationCodeIsRefused() {
        tap("rl_my").tap("activation");
        logInFromDialog();
        tap("activation").type("et_activation_code", "VIP2026").tap("tv_activation_ok");
        assertEquals("激活码无效或已被使用", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.isVip(top()));
        assertShows("开通VIP");
    }

    @Test
    public void quotaSyncKeepsTheLargerCounts() {
        // The server holds 7 and 2 and the device holds 5 skills. After login the larger value
        // wins each time: 7 comments come from the server, and 5 skills are kept locally and
        // uploaded, so the server's subjectSkill is 5 after leaving.
        user().put("subject", 7);
        user().put("subjectSkill", 2);
        UserPrefs.setSkillsNum(5, top());
        tap("rl_my").tap("order_list_rl");
        logInFromDialog();
        tap("rl_index").tap("famous_teater").tap("判断题");
        assertTrue(top() instanceof RandomSelectAct);
        assertEquals(7, UserPrefs.getCommentTime(top()));
        assertEquals(5, UserPrefs.getSkillsNum(top()));
        back();
        assertEquals(5, user().get("subjectSkill"));
    }

    @Test
    public void redEnvelopeCouponShowsInMyCoupons() {
        tap("rl_my").tap("order_list_rl").tap("ctv_dialog_agreement").tap("btn_dialog_agreement_refuse");
        // Logging in through the form brings up the red-envelope coupon.
        type("edittext_tel", "13800000000").type("edittext_password", "123456").tap("btn_login");
        assertShows("恭喜您获得一张优惠券", "10");
        tap("iv_red_fun");
        assertShows("优惠卷有效期为24小时，请在我的优惠卷中查看。");
        tap("去看看");
        assertShows("我的优惠券", "待使用", "10", "立即使用");
        // Tapping the coupon leads to the purchase page.
        tap("10");
        assertTrue(top() instanceof Vip3Activity);
    }
}

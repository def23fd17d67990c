/*
 * Covers first launch: the agreement dialog on the splash screen, what agreeing or refusing
 * stores, the tabs of the main screen, and leaving it with two presses of back, using the host's
 * ended flag to tell when the app has finished.
 */
package com.welnevia.motorcycle;

import com.welnevia.motorcycle.activity.MainActivity;
import com.welnevia.motorcycle.activity.SplashActivity;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start job: the agreement on first launch, the main screen with its tabs, and the exits. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHost {

    @Test
    public void agreeOpensTheMainScreenAndItsTabs() {
        launch();
        assertEquals(SplashActivity.class, top().getClass());
        assertShows("dialog UserAgreementDialog");
        tap("agree");
        // Agreeing stores the flag, so later launches skip the dialog.
        assertTrue(UserPrefs.isShowUserAgreement(RuntimeEnvironment.getApplication()));
        assertEquals(MainActivity.class, top().getClass());
        // the server has newer questions: the bank is updated first
        tap("tv_up_date");
        assertShows("更新完成");
        tap("tv_up_date1");
        assertShows("章节练习");
        tap("科目四");
        assertShows("VIP题库");
        tap("rl_sign_up");
        assertShows("报名流程");
        tap("rl_my");
        assertShows("立即登录");
    }

    @Test
    public void disagreeEndsTheApp() {
        launch();
        tap("disagree");
        assertTrue(ended);
        // Refusing ends the app without storing the flag.
        assertFalse(UserPrefs.isShowUserAgreement(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void backTwiceLeavesTheMainScreen() {
        // With the flag stored first, launch goes straight to MainActivity.
        UserPrefs.setShowUserAgreement(true, RuntimeEnvironment.getApplication());
        launch();
        assertEquals(MainActivity.class, top().getClass());
        tap("tv_up_date").tap("tv_up_date1");
        back();
        // The first back only shows the exit hint; the second one ends the app.
        assertFalse(ended);
        assertShows("再按一次退出");
        back();
        assertTrue(ended);
    }
}

/*
 * Drives the sign-up tab and the pages it opens through the host's launch, tap, back and assertion
 * helpers, and checks each screen against the rows of the host's server tables. The private
 * helpers find only views that are really on screen, read the URL a WebView was last told to load,
 * and bring a RecyclerView row into view. Tests that change server rows read a counter before
 * acting and compare it afterwards, so they don't depend on the starting values. One test opens
 * real HTTP connections to the URLs that the partner links carry.
 */
package com.welnevia.motorcycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.activity.DrivingSchoolActivity;
import com.welnevia.motorcycle.activity.ExamAppointmentActivity;
import com.welnevia.motorcycle.activity.MyJiaKaoInfoListActivity;
import com.welnevia.motorcycle.activity.now.ColorBlindnessActivity;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The sign-up tab and the info pages: links, appointment, banners, partner links, news, colour test, schools, city. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppHost {
    /**
     * The Robolectric application, used for preferences, string resources and the shadow that
     * records started activity intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void signUp() {
        // tap returns the host, so calls chain; every test here starts from an updated launch on
        // this tab.
        launchUpdated().tap("rl_sign_up");
    }

    /** The first view with this id on the screen (pages of a pager beside the current one are not). */
    private View shown(View v, int id) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Because && binds tighter than ||, a view is skipped when it is hidden, when its left
        // edge is at or past the root's width, or when it lies wholly left of zero. With a root
        // 1080 wide, a pager page at x=1080 is skipped, and so is one at x=-1080 with width 1080
        // (-1080+1080=0). Skipping a view skips its whole subtree.
        if (!v.isShown() || at[0] >= v.getRootView().getWidth() || at[0] < 0 && at[0] + v.getWidth() <= 0) return null;
        // A matching view is returned before its children are searched, so the outermost visible
        // match wins in depth-first order.
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        // Null means no visible match; callers cast and use the result at once, so a missing view
        // fails with a NullPointerException.
        return null;
    }

    private View shown(int id) {
        // Searches from the top activity's decor view, so only that activity's window is
        // considered.
        return shown(top().getWindow().getDecorView(), id);
    }

    /** The host has no scrolling: brings a row of the list into view. */
    private void scrollTo(int list, int position) {
        ((RecyclerView) shown(list)).scrollToPosition(position);
        // settle runs after the scroll so the newly bound rows exist before the next lookup or
        // tap.
        settle();
    }

    private String loaded() {
        // Reads the URL from the Robolectric shadow of the visible WebView, so no page is fetched.
        return shadowOf((WebView) shown(R.id.webView)).getLastLoadedUrl();
    }

    private void clickBanner() {
        ((ViewGroup) shown(R.id.bannerContainer)).getChildAt(0).performClick();
    }

    private int count(Map<String, Object> m, String field) {
        // Server rows may hold any numeric type, so the value is read through Number; a missing
        // field throws.
        return ((Number) m.get(field)).intValue();
    }

    @Test
    public void infoLinksOpenTheirPagesOnEveryHomePage() {
        signUp();
        // The sign-up row and the special-training row under the home tab's 拿证 sub-tab must each
        // open the web page with its own page path.
        tap("ll_1");
        assertEquals(BaseWebActivity.class, top().getClass());
        assertShows("报名流程");
        assertEquals(ApiUrls.baseUrl + "page/1", loaded());
        back();
        tap("rl_index").tap("拿证").tap("ll_special");
        assertShows("专项训练");
        assertEquals(ApiUrls.baseUrl + "page/12", loaded());
    }

    @Test
    public void examAppointmentShowsThePcAndThePhonePage() {
        signUp();
        scrollTo(R.id.list_sign, 2);
        tap("ll_order1");
        assertEquals(ExamAppointmentActivity.class, top().getClass());
        assertShows("电脑端预约", "手机端预约");
        // One URL per fragment, in fragment-manager order: the first fragment shows page/8 and the
        // second page/35.
        assertEquals(List.of(ApiUrls.baseUrl + "page/8", ApiUrls.baseUrl + "page/35"), appointmentUrls());
        // recreated by the system, as after the process was stopped, it shows the same pages
        stack.get(stack.size() - 1).recreate();
        settle();
        assertEquals(List.of(ApiUrls.baseUrl + "page/8", ApiUrls.baseUrl + "page/35"), appointmentUrls());
        // a page that fails once the user has left is let be
        WebView page = ((FragmentActivity) top()).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.webView);
        WebViewClient client = shadowOf(page).getWebViewClient();
        back();
        client.onReceivedError(page, WebViewClient.ERROR_CONNECT, "failed", ApiUrls.baseUrl + "page/8");
    }

    private List<String> appointmentUrls() {
        List<String> urls = new ArrayList<>();
        // Each fragment must have a view holding its own webView, or this lookup throws.
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            urls.add(shadowOf((WebView) f.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        }
        return urls;
    }

    @Test
    public void bannersOpenInTheAppOrInTheBrowser() {
        signUp();
        // The same banner opens page/7 in the in-app web activity from the sign-up tab, but from
        // the home tab it hands page/1 to an outside ACTION_VIEW intent.
        clickBanner();
        settle();
        assertEquals(BaseWebActivity.class, top().getClass());
        assertEquals(ApiUrls.baseUrl + "page/7", loaded());
        back();
        tap("rl_index");
        clickBanner();
        // peekNextStartedActivity reads the intent without removing it from the queue.
        Intent browser = shadowOf(app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ApiUrls.baseUrl + "page/1", browser.getDataString());
    }

    @Test
    public void partnerLinksOpenPagesTheServerServes() throws Exception {
        signUp();
        // Scrolls to the last row, itemCount - 1, where the finance entry is.
        scrollTo(R.id.list_sign, ((RecyclerView) shown(R.id.list_sign)).getAdapter().getItemCount() - 1);
        tap("ll_finance");
        assertEquals(ApiUrls.baseUrl + "page/finance", loaded());
        // Every public AppLinker method that takes exactly one Activity is called by reflection
        // with a null receiver, which works for static methods only; Object's inherited methods
        // take no Activity and are filtered out.
        for (Method m : AppLinker.class.getMethods()) {
            if (m.getParameterCount() != 1 || m.getParameterTypes()[0] != Activity.class) continue;
            m.invoke(null, top());
            // getNextStartedActivity removes the intent, so each pass sees only what its own
            // method started; it is null when the method started nothing.
            Intent opened = shadowOf(app).getNextStartedActivity();
            String url = opened == null ? null : opened.getStringExtra("url");
            // Only url extras starting with http are checked, by a live request that must answer
            // 200; the method name is the failure message.
            if (url != null && url.startsWith("http")) {
                assertEquals(m.getName(), 200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
            }
        }
    }

    @Test
    public void newsCountsViewsAndLikesAndPagesInTheFullList() {
        signUp();
        scrollTo(R.id.list_sign, 4);
        // The exposure count is read first, so the check below is relative: opening the first news
        // item must add exactly one.
        int views = count(row("customLinks", "id", 1), "exposureNum");
        tap("摩托车驾照考试新规解读");
        assertEquals(ApiUrls.baseUrl + "page/n1", loaded());
        assertEquals(views + 1, count(row("customLinks", "id", 1), "exposureNum"));
        back();
        tap("ll_like");
        // A like while logged out shows the agreement dialog instead of counting.
        assertShows("dialog AgreementDialog");

        // logged in: a like counts on the server, and the full list shows it and takes it back
        server.table("users").get(0).put("token", "signup-token");
        UserPrefs.setToken("signup-token", app);
        UserPrefs.setLoginState(true, app);
        UserPrefs.setUser("{\"userId\":1,\"token\":\"signup-token\"}", app);
        int likes = count(row("customLinks", "id", 1), "likeNum");
        // back closes the agreement dialog that was left open above.
        back();
        tap("ll_like");
        assertEquals(likes + 1, count(row("customLinks", "id", 1), "likeNum"));
        for (int i = 0; i < 12; i++) {
            // Twelve extra type-10 rows, ids 100 to 111, give the full list more than one page.
            server.table("customLinks").add(Map.of("id", 100 + i, "type", 10, "title", "资讯" + i, "url", "page/n1", "exposureNum", 0, "likeNum", 0));
        }
        scrollTo(R.id.list_sign, 3);
        tap("tv_status_in_list");
        assertEquals(MyJiaKaoInfoListActivity.class, top().getClass());
        assertShows(String.valueOf(likes + 1));
        // A second like from the full list takes the earlier one back, so the server count goes
        // from likes + 1 back to likes.
        tap("ly_like");
        assertEquals(likes, count(row("customLinks", "id", 1), "likeNum"));
        RecyclerView list = (RecyclerView) shown(R.id.list_jiakao);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollTo(R.id.list_jiakao, 9);
        pullUp(R.id.refreshLayout_jiakao_list);
        // The first page holds 10 rows; scrolling to row 9 and pulling up loads the next page,
        // which gives 15.
        assertEquals(15, list.getAdapter().getItemCount());
    }

    /** Answers each plate with option 0 (A), 1 (B) or 2 (C). */
    private void answer(int plate, int option) {
        ViewGroup options = (ViewGroup) shown(R.id.screens_pic_options);
        // Checks that the pager is still on the expected plate before clicking, so an unexpected
        // advance fails on the plate where it happened.
        assertEquals(plate, ((androidx.viewpager.widget.ViewPager) shown(R.id.viewPager)).getCurrentItem());
        options.getChildAt(option).performClick();
        settle();
    }

    @Test
    public void colourTestScoresTheAnswers() {
        signUp();
        tap("ll_4");
        tap("tv_bun_next");
        // the last plate first: the others are still open, so the test asks for them
        ((androidx.viewpager.widget.ViewPager) shown(R.id.viewPager)).setCurrentItem(9);
        settle();
        answer(9, 2);
        // The toast uses a custom layout, so its text is read from tv_toast_content.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content);
        assertEquals(app.getString(R.string.color_blindness_test_hint), toast.getText().toString());
        ((androidx.viewpager.widget.ViewPager) shown(R.id.viewPager)).setCurrentItem(0);
        settle();
        // right answers A A B A B A A C B C; four wrong ones here
        int[] mine = {1, 1, 0, 1, 1, 0, 0, 2, 1};
        for (int i = 0; i < mine.length; i++) answer(i, mine[i]);
        assertEquals(ColorBlindnessActivity.class, top().getClass());
        assertShows("疑似色弱");
    }

    @Test
    public void drivingSchoolsFollowTheChosenCity() {
        signUp();
        tap("ll_6");
        assertEquals(DrivingSchoolActivity.class, top().getClass());
        // Before any city is chosen, the schools of both cities are listed.
        assertShows("驾校", "教练", "北京摩托车驾驶培训学校", "上海机动车驾驶员培训中心");
        tap("screens_list_head");
        type("et_city_search", "shang");
        tap("上海");
        assertShows("报名城市：上海", "上海机动车驾驶员培训中心");
        // Choosing 上海 through the pinyin search leaves only that city's school.
        assertFalse(screen().contains("北京摩托车驾驶培训学校"));
        tap("tv_driving_fun2");
        assertShows("李教练");
    }

    @Test
    public void cityPickerSetsTheCityOfTheSignUpHomeAndMyPages() {
        signUp();
        tap("tv_sign_address");
        assertEquals(CityPickerActivity.class, top().getClass());
        type("et_city_search", "hang");
        assertFalse(screen().contains("上海"));
        tap("杭州");
        assertShows("杭州");
        // The sign-up and home tabs store their choice through getCity1, while the my tab stores
        // it through getCity, so each is checked against its own preference.
        assertEquals("杭州", UserPrefs.getCity1(app).getName());
        tap("rl_index").tap("tv_sign_address").tap("成都");
        assertShows("成都");
        assertEquals("成都", UserPrefs.getCity1(app).getName());
        tap("rl_my").tap("city_rl").tap("武汉");
        assertShows("武汉");
        assertEquals("武汉", UserPrefs.getCity(app).getName());
    }
}

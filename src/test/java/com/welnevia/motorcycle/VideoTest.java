/*
 * Covers the video feed and the route videos. Helpers log in by writing the same token to the
 * first server user and to the preferences, clone existing server rows to add links or videos, and
 * read pager positions and list sizes from the top activity. Counts such as 1/2 or 2/3 and the
 * list sizes come from the seed rows plus the rows each test adds.
 */
package com.welnevia.motorcycle;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnevia.motorcycle.activity.MainActivity;
import com.welnevia.motorcycle.activity.PlayActivity;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.activity.now.VideoPlayMoreActivity;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The video jobs: the short-video feed, the route videos of 科目二/科目三 with their play counts and "更多", and the VIP gates. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppHost {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Sets the login state directly, with no dialog, before or after launch.
     */
    private void logIn() {
        server.table("users").get(0).put("token", "t1");
        UserPrefs.setLoginState(true, app);
        UserPrefs.setToken("t1", app);
    }

    private void addLink(int type) {
        // A copy of row 3, so the original row keeps its type.
        Map<String, Object> m = new HashMap<>(server.table("customLinks").get(3));
        m.put("type", type);
        server.table("customLinks").add(m);
    }

    private void swipeTo(int page) {
        ((ViewPager2) top().findViewById(R.id.mViewPager)).setCurrentItem(page);
        settle();
    }

    private int listSize() {
        return ((RecyclerView) top().findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void feedResumesWhereItWasLeftAndFollowsTheSubject() {
        UserPrefs.setVip(true, app);
        // One more type-34 link gives the feed two items.
        addLink(34);
        launchUpdated();
        tap("video_show");
        assertShows("1/2");
        swipeTo(1);
        assertShows("2/2");
        back();
        tap("video_show");
        // Reopening the feed resumes on the second item instead of the first.
        assertShows("2/2");
        back();
        tap("科目四").tap("tv_video");
        assertShows("2/3");
    }

    @Test
    public void feedAsksNonVipToOpenVipAndUploadsTheWatchCount() {
        logIn();
        // A non-VIP user with three stored watches gets the VIP dialog when the feed opens.
        UserPrefs.setWatchCount(3, app);
        launchUpdated();
        tap("video_show");
        assertShows("dialog VideoVipDialog");
        back();
        // back leaves the dialog open; only iv_delete closes it, and closing it uploads the watch
        // count 3 to the server.
        assertShows("dialog VideoVipDialog");
        tap("iv_delete");
        assertEquals(MainActivity.class, top().getClass());
        assertEquals(3, server.table("users").get(0).get("video"));
        tap("video_show").tap("tv_btn");
        assertEquals(Vip3Activity.class, top().getClass());
    }

    @Test
    public void routeVideoCountsItsPlayAndMorePages() {
        // Five copies of row 4, with ids 20 to 24 and names of their own, give the more page a
        // second page.
        for (int i = 0; i < 5; i++) {
            Map<String, Object> m = new HashMap<>(server.table("examVideos").get(4));
            m.put("id", 20 + i);
            m.put("name", "道路视频" + i);
            server.table("examVideos").add(m);
        }
        launchUpdated();
        tap("科目三");
        assertShows("二轮摩托车道路驾驶");
        assertFalse(screen().contains("二轮摩托车绕桩"));
        tap("二轮摩托车道路驾驶");
        assertEquals(PlayActivity.class, top().getClass());
        assertShows("route5.mp4");
        back();
        // The play count shown after returning from playback.
        assertShows("431");
        tap("text_view_more");
        assertEquals(VideoPlayMoreActivity.class, top().getClass());
        // 6 rows on the first page and 7 after one pull; a second pull finds no more and stays at
        // 7.
        assertEquals(6, listSize());
        pullUp(R.id.refreshLayout);
        assertEquals(7, listSize());
        pullUp(R.id.refreshLayout);
        assertEquals(7, listSize());
        tap("道路视频0");
        assertShows("route5.mp4");
    }

    @Test
    public void routeVideosAfterTheFirstAreForVip() {
        launchUpdated();
        tap("科目二");
        assertShows("二轮摩托车绕桩", "三轮摩托车桩考");
        assertFalse(screen().contains("二轮摩托车道路驾驶"));
        // Logged out, a later route video asks for login; logged in without VIP, it asks for
        // payment.
        tap("科目三").tap("二轮摩托车通过路口");
        assertEquals(LoginActivity.class, top().getClass());
        back();
        logIn();
        tap("二轮摩托车通过路口");
        assertShows("dialog ChoicePaymentDialog");
        back();
        tap("科目二").tap("二轮摩托车坡道定点停车");
        assertEquals(Vip3Activity.class, top().getClass());
    }
}

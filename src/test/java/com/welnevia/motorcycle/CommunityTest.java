/*
 * Drives the community screens of the running app under Robolectric and checks both what is shown
 * and the rows kept in the server fixture's tables. Most tests start from myCommunity, which signs
 * in and opens the user's own post list, then act through AppHost taps and typed steps and read
 * rows back by a key column. View lookups work on the top activity's window: findText walks the
 * tree for a text, and inRow climbs from that view to the nearest ancestor holding a given id. The
 * tests depend on the seeded rows, such as topics 1 to 3 and comment 1.
 */
package com.welnevia.motorcycle;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.welnevia.motorcycle.activity.TypeCommunityActivity;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppHost {
    /**
     * The Robolectric application; it is used to grant a permission and to store the chosen city
     * before the app is launched.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the step strings in order; nothing is caught here, so a failing step ends the test.
     */
    private void steps(String... steps) {
        for (String s : steps) step(s);
    }

    /** Starts the app, signs in with the seeded account and opens 我的社区 from the 我的 tab. */
    private void myCommunity() {
        // While logged out, the first tap on wodeshequ only brings up the login dialog (see
        // myCommunityNeedsLogin), so it is tapped again after logging in to open the screen.
        launchUpdated().tap("rl_my").tap("wodeshequ").logInFromDialog().tap("wodeshequ");
        assertEquals("MyCommunityActivity", top().getClass().getSimpleName());
    }

    /**
     * Reduces any numeric field to its int text, so a like count stored as 6, 6L or 6.0 compares
     * as "6".
     */
    private static String n(Object o) {
        return String.valueOf(((Number) o).intValue());
    }

    /** The view with this id inside the row that shows this text. */
    private View inRow(String text, int id) {
        // The text must be on screen, since findText returns null otherwise. The climb stops at
        // the first ancestor whose subtree holds the id, so the view returned belongs to the same
        // row and not to another post.
        View v = findText(top().getWindow().getDecorView(), text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /**
     * Depth first, with children in layout order, so the first match wins when a text appears more
     * than once.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * settle() lets the work the click posted, including any activity start, run before the caller
     * asserts.
     */
    private void press(View v, boolean longPress) {
        if (longPress) v.performLongClick();
        else v.performClick();
        settle();
    }

    @Test
    public void myCommunityNeedsLogin() {
        // While logged out, the password login dialog appears over MainActivity and the community
        // screen does not open.
        launchUpdated().tap("rl_my").tap("wodeshequ");
        assertShows("账号密码登录");
        assertEquals("MainActivity", top().getClass().getSimpleName());
    }

    @Test
    public void myPostsLikeAndDelete() {
        myCommunity();
        assertShows("终于拿证了，周末约骑！", "科目二绕桩总是压线，有什么技巧吗？");
        // Topic 3's seeded like count rises by one; both the server row and that row's counter
        // must read 6.
        press(inRow("终于拿证了，周末约骑！", R.id.post_like), false);
        assertEquals("6", n(row("topics", "id", 3).get("likeNum")));
        assertEquals("6", ((TextView) inRow("终于拿证了，周末约骑！", R.id.tv_uplikes)).getText().toString());

        // The long press goes to the parent of the comment count view and brings up the delete
        // confirmation checked below.
        press((View) inRow("终于拿证了，周末约骑！", R.id.textView_post_comment).getParent(), true);
        assertEquals("确定要删除这条帖子吗？", ((TextView) window().findViewById(R.id.tv_confirm_message)).getText().toString());
        assertEquals("删除", ((TextView) window().findViewById(R.id.tv_confirm_ok)).getText().toString());
        // Cancel must leave topic 3 on the server; only the second long press followed by OK
        // removes the row and its list entry.
        tap("tv_confirm_cancel");
        assertFalse(screen().contains("确定要删除这条帖子吗？"));
        assertTrue(row("topics", "id", 3) != null);
        press((View) inRow("终于拿证了，周末约骑！", R.id.textView_post_comment).getParent(), true);
        tap("tv_confirm_ok");
        assertEquals(null, row("topics", "id", 3));
        assertFalse(screen().contains("终于拿证了，周末约骑！"));
    }

    @Test
    public void publishPostWithPhoto() throws Exception {
        // The temp file's path is both the gallery entry and the text tapped in the picker.
        File photo = File.createTempFile("ride", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        // The device's gallery holds one photo.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Answers every query, whatever the uri or filter, with one row holding the photo's
            // path; the row has a single value, so it only fits a query that asks for one column.
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(columns);
                c.addRow(new Object[] {photo.getPath()});
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // City stored as JSON; its id 110100 is what the published post must carry in site.
        UserPrefs.setCity1("{\"id\":110100,\"name\":\"北京\"}", app);
        myCommunity();
        // Opens the publisher, enters the text, picks a category, adds the one gallery photo,
        // confirms one of nine and publishes.
        steps("tap=right_layout", "type=et_publish_desc:周末去郊外骑行，有没有一起的", "tap=赛车世界", "tap=+ 添加图片",
                "tap=" + photo.getPath(), "tap=完成(1/9)", "tap=tv_publish_btn");

        Map<String, Object> post = row("topics", "content", "周末去郊外骑行，有没有一起的");
        assertEquals("2", n(post.get("type")));
        assertEquals("110100", String.valueOf(post.get("site")));
        // The first image URL is read back and must give exactly the bytes written above.
        String url = (String) ((List<?>) post.get("img")).get(0);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals("MyCommunityActivity", top().getClass().getSimpleName());
        assertShows("周末去郊外骑行，有没有一起的", "赛车世界");
    }

    @Test
    public void publishRules() {
        myCommunity();
        // Taken before the attempts, so the final check proves that none of the three rejected
        // publishes added a post.
        int posts = server.table("topics").size();
        tap("right_layout");
        tap("tv_publish_btn");
        assertEquals("请输入帖子内容", toast());
        // Checks run in this order: empty text, then text too short (six characters fail, eight
        // pass), then no category.
        steps("type=et_publish_desc:科目二太难了", "tap=tv_publish_btn");
        assertEquals("帖子内容不能少于7个字", toast());
        steps("type=et_publish_desc:科目二真的太难了", "tap=tv_publish_btn");
        assertEquals("请选择帖子分类", toast());
        assertEquals(posts, server.table("topics").size());
        assertEquals("PublishActivity", top().getClass().getSimpleName());
        tap("back_btn");
        assertEquals("MyCommunityActivity", top().getClass().getSimpleName());
    }

    @Test
    public void postDetailCommentAndLike() {
        myCommunity();
        // Opening the detail counts one exposure on the server, hence seen + 1 below.
        int seen = ((Number) row("topics", "id", 2).get("exposureNum")).intValue();
        tap("科目二绕桩总是压线，有什么技巧吗？");
        assertEquals(seen + 1, ((Number) row("topics", "id", 2).get("exposureNum")).intValue());
        assertShows("帖子详情", "科目二绕桩总是压线，有什么技巧吗？");
        tap("ll_item_tiezi_detail_topic_like");
        assertEquals("2", n(row("topics", "id", 2).get("likeNum")));
        assertShows("2");
        steps("type=et_community_detail_bottom_pingjia:多练慢速绕桩", "tap=tv_community_detail_bottom_send");
        assertShows("评论成功", "多练慢速绕桩");
        assertEquals("2", String.valueOf(row("topicComments", "content", "多练慢速绕桩").get("topicId")));
        press(inRow("多练慢速绕桩", R.id.ll_item_tiezi_detail_like), false);
        assertEquals("1", n(row("topicComments", "content", "多练慢速绕桩").get("likeNum")));
    }

    /** Ten comments a page: the eleventh shows after a pull up (the topic row is not a comment). */
    @Test
    public void postDetailPagesItsComments() {
        // Copies seeded topic 1 and comment 1 so every other field stays valid, then adds topic 90
        // and comments 91 to 101, all pointing at topic 90.
        Map<String, Object> topic = new HashMap<>(row("topics", "id", 1));
        topic.put("id", 90);
        topic.put("content", "十一条评论的帖子");
        server.table("topics").add(topic);
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> c = new HashMap<>(row("topicComments", "id", 1));
            c.put("id", 90 + i);
            c.put("topicId", 90);
            c.put("content", "第" + i + "条评论");
            server.table("topicComments").add(c);
        }
        myCommunity();
        tap("十一条评论的帖子");
        RecyclerView list = (RecyclerView) top().findViewById(R.id.list_community_detail);
        // 11 items: the topic row plus the first page of ten comments. After the pull up, 12
        // items: the topic plus all eleven.
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolls to the last of the 11 items and lets layout finish before the pull up.
        list.scrollToPosition(10);
        settle();
        pullUp(R.id.refreshLayout_community_detail_list);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void commentReplies() {
        myCommunity();
        ((RecyclerView) top().findViewById(R.id.list_my_community)).scrollToPosition(2);
        settle();
        steps("tap=今天科目一考了96分，分享一下备考经验：每天刷一遍错题本。", "tap=错题本确实有用");
        assertEquals("CommunityReplyDetailActivity", top().getClass().getSimpleName());
        assertShows("错题本确实有用", "一起加油");
        steps("type=et_community_reply_detail_bottom_pingjia:我也在用", "tap=btn_commit_pingjia");
        assertShows("我也在用");
        // The seeded comment had one reply; posting another raises the shown reply count to 2.
        assertEquals("2", ((TextView) top().findViewById(R.id.tv_reply_btn_item_top_comment)).getText().toString());
        Map<String, Object> reply = row("topicReplies", "content", "我也在用");
        assertEquals("1", String.valueOf(reply.get("topicCommentId")));
        assertEquals("1", String.valueOf(reply.get("toUser")));
    }

    @Test
    public void previewPostImage() {
        myCommunity();
        // The first child of the post's photo layout is its only image, so the preview reads 1/1.
        press(((ViewGroup) inRow("科目二绕桩总是压线，有什么技巧吗？", R.id.photoLayout)).getChildAt(0), false);
        assertEquals("PreImageActivity", top().getClass().getSimpleName());
        assertShows("1/1");
        tap("backLayout");
        assertEquals("MyCommunityActivity", top().getClass().getSimpleName());
    }

    /** Nothing in the running app opens the category screen (only the unused CommunityFragment does): opened as the host would. */
    @Test
    public void categoryShowsOnlyItsPosts() {
        // Opened with a title and type 4; only posts of that type may show, so the text of topic 3
        // must be absent.
        open(TypeCommunityActivity.class, new Intent().putExtra("title", "摩托知识").putExtra("type", 4));
        assertShows("摩托知识", "科目二绕桩总是压线，有什么技巧吗？");
        assertFalse(screen().contains("终于拿证了"));
    }
}

/*
 * Drives the study screens through the host, some reached by taps from the home and my tabs,
 * others started directly with open and an Intent carrying the extras they read. Assertions check
 * both what a screen shows and the rows the host's server recorded, such as comment like counts,
 * replies and correction notes. Several tests log in through the agreement dialog partway, so one
 * screen first asks for login and then, after logInFromDialog, shows its content or asks for
 * payment.
 */
package com.welnevia.motorcycle;

import android.content.Intent;

import com.welnevia.motorcycle.activity.FsgaActivity;
import com.welnevia.motorcycle.activity.GradeActivity;
import com.welnevia.motorcycle.activity.LeaderboardActivity;
import com.welnevia.motorcycle.activity.PulibcListAct;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.activity.ResultActivity;
import com.welnevia.motorcycle.activity.StudyPicInfoActivity;
import com.welnevia.motorcycle.activity.TeacherGuidanceActivity;
import com.welnevia.motorcycle.activity.TrafficActivity;
import com.welnevia.motorcycle.activity.now.AnsweringSkillsActivity;
import com.welnevia.motorcycle.activity.now.ErrorCrrectionActivity;
import com.welnevia.motorcycle.activity.now.FourDaysActivity;
import com.welnevia.motorcycle.activity.now.FourDaysSpecialActivity;
import com.welnevia.motorcycle.activity.now.MorePingLunActivity;
import com.welnevia.motorcycle.activity.now.OneDaysActivity;
import com.welnevia.motorcycle.activity.now.TranscriptAndLeaderboardActivity;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Study and review jobs: the four-day sprint, comments and error reports on a question, transcript
 * and leaderboard, answering skills, study diagrams, hand signals and the older screens. Screens
 * that nothing in the app starts are started the way the host starts any activity the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudyTest extends AppHost {

    /**
     * Both sides are compared as strings, so 7 and "7" match; a null value matches rows where the
     * key is missing, since both become "null".
     */
    private static int count(String table, String key, Object value) {
        int n = 0;
        for (Map<String, Object> row : server.table(table)) if (String.valueOf(value).equals(String.valueOf(row.get(key)))) n++;
        return n;
    }

    @Test
    public void fourDaySprintAsksForLoginThenOpensEachDay() {
        launchUpdated();
        // Started directly, with no extras.
        open(FourDaysSpecialActivity.class, new Intent());
        tap("第一天");
        assertShows("dialog AgreementDialog");
        // Logging in from the dialog returns to the sprint list, as the next line checks.
        logInFromDialog();
        assertEquals(FourDaysSpecialActivity.class, top().getClass());
        tap("第一天");
        // day 1: question counts by classification; a row practises that classification
        assertShows("第一天 分类专项", "交通信号", "共6题", "道路交通法律法规", "共9题");
        tap("交通信号");
        assertEquals(RandomSelectAct.class, top().getClass());
        // 1/6 matches the 共6题 shown for 交通信号.
        assertShows("1/6");
        back();
        back();
        back();
        // Day 2 stays in this activity and shows its exam button, while days 3 and 4 open
        // activities of their own.
        tap("第二天");
        assertShows("去考试");
        back();
        tap("第三天");
        assertEquals(OneDaysActivity.class, top().getClass());
        back();
        tap("第四天");
        assertEquals(FourDaysActivity.class, top().getClass());
        assertShows("全真模拟考试", "错题回顾");
    }

    @Test
    public void questionCommentsAreLikedRepliedAndOpened() throws Exception {
        launchUpdated();
        tap("rl_my").tap("login_del");
        logInFromDialog();
        tap("rl_index").tap("simulation").tap("tv_jiXuZuoTi");
        // a wrong answer shows the explanation and, under it, the question's comments from the server
        tap("B. 错误");
        assertShows("骑车一定要戴头盔，乘车人也要戴", "说得对", "查看更多回复");
        tap("tv_dianzan");
        // The like raises the first comment's server count to 3; the like toggle on the reply page
        // later takes it back to 2.
        assertEquals(3, ((Number) server.table("comments").get(0).get("likeNum")).intValue());
        tap("iv_pinglu").type("ed_msg", "我也觉得").tap("tv_send");
        assertShows("我也觉得");
        // Exactly one reply row must hold the new text, so a doubled send would fail.
        assertEquals(1, count("replies", "content", "我也觉得"));
        tap("tv_more");
        assertEquals(MorePingLunActivity.class, top().getClass());
        // every reply, paged from the server, not just the two of the preview
        assertShows("考试常考这题", "我也觉得");
        tap("tvDianZan");
        assertShows("2");
        assertEquals(2, ((Number) server.table("comments").get(0).get("likeNum")).intValue());
        tap("ivPingLu").type("ed_msg", "赞同").tap("tv_send");
        assertShows("赞同");
        assertEquals(1, count("replies", "content", "赞同"));
        // signed in on another device, the reply is refused and leaves the list
        signInElsewhere("13800000000", "123456");
        tap("ivPingLu").type("ed_msg", "再赞同").tap("tv_send");
        assertFalse(screen().contains("再赞同"));
        assertEquals(0, count("replies", "content", "再赞同"));
    }

    @Test
    public void errorReportNeedsTypeAndTextThenReachesTheServer() {
        launchUpdated();
        // The subject id goes in as the string "7" and must reach the server unchanged.
        open(ErrorCrrectionActivity.class, new Intent().putExtra("subjectId", "7"));
        // The type is checked before the text: with neither, the type prompt shows; with only a
        // type, the text prompt shows.
        tap("tv_submit");
        assertEquals("请选择报错类型", toast());
        tap("radioButton_answer_error").tap("tv_submit");
        assertEquals("请输入纠错内容", toast());
        type("ed_msg", "答案应为B").tap("tv_submit");
        assertEquals("提交成功", toast());
        assertFalse(top() instanceof ErrorCrrectionActivity);
        // The newest notes row is the one just sent.
        Map<String, Object> note = server.table("notes").get(server.table("notes").size() - 1);
        assertEquals("correction", note.get("kind"));
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) note.get("fields");
        // The answer-error option is sent as type 2; String.valueOf accepts it as a number or a
        // string.
        assertEquals("2", String.valueOf(fields.get("type")));
        assertEquals("7", String.valueOf(fields.get("subjectId")));
        assertEquals("答案应为B", fields.get("desc"));
    }

    @Test
    public void transcriptListsAndDeletesExamsAndLeaderboardRanksScores() {
        launchUpdated();
        tap("collected_rl");
        assertShows("暂无数据");
        assertFalse(screen().contains("编辑"));
        back();
        // Submitting an exam right after joining it records a failing result, which fills the
        // transcript.
        tap("chaper_test_rl").tap("开始考试").tap("tv_join").tap("tv_exam_join_submit");
        back();
        tap("collected_rl");
        assertEquals(TranscriptAndLeaderboardActivity.class, top().getClass());
        assertShows("编辑", "不合格", "用时");
        // Edit mode marks the tapped row; deleting it empties the transcript and hides the edit
        // button again.
        tap("tv_ed").tap("screens_item_title");
        assertShows("☑", "删除所选");
        tap("screens_list_button");
        assertShows("暂无数据");
        assertFalse(screen().contains("编辑"));
        tap("tv_leaderboard");
        assertShows("摩友小陈", "92分", "12分34秒");
    }

    @Test
    public void answeringSkillsShowOnePageAndSellTheRest() {
        launchUpdated();
        tap("experience_wisdom");
        // One page of skills is free and the rest is locked.
        assertShows("技巧一", "VIP解锁查看更多");
        tap("btnNext");
        assertShows("dialog AgreementDialog");
        logInFromDialog();
        tap("btnNext");
        // After login the next page asks for payment instead of login.
        assertShows("dialog ChoicePaymentDialog");
        back();
        open(AnsweringSkillsActivity.class, new Intent());
        assertShows("答题技巧", "学员评价");
        tap("tv_vip");
        assertShows("dialog ChoicePaymentDialog");
        // Opening the payment dialog alone does not make the user VIP.
        assertFalse(UserPrefs.isVip(top()));
    }

    @Test
    public void studyDiagramsOpenAGroupThenThePicture() {
        launchUpdated();
        tap("collected_questions");
        assertShows("交通标志", "交通标线", "交警手势");
        tap("tv_icon");
        assertShows("交通标志", "红灯", "绿灯");
        tap("绿灯");
        assertEquals(StudyPicInfoActivity.class, top().getClass());
        // 绿灯 is shown as the second of two pictures.
        assertShows("2/2", "绿灯");
    }

    @Test
    public void handSignalsOpenFromTheHomePage() {
        launchUpdated();
        tap("experience_rl");
        assertShows("交通手势");
        back();
        open(TrafficActivity.class, new Intent());
        assertShows("交警手势");
    }

    @Test
    public void teacherGuidanceShowsStatsTabsAndPayBar() {
        launchUpdated();
        open(TeacherGuidanceActivity.class, new Intent());
        assertShows("1280次曝光", "356人报名", "98热度", "课程列表", "立即购买");
        tap("名师简介");
        assertShows("名师讲解");
        // Paying while logged out shows the agreement dialog first.
        tap("pay");
        assertShows("dialog AgreementDialog");
    }

    @Test
    public void olderScreensOpenAndStartTheirPractice() {
        launchUpdated();
        open(LeaderboardActivity.class, new Intent());
        assertShows("摩友小陈", "92分");
        back();
        open(FsgaActivity.class, new Intent());
        assertShows("防伪公告");
        back();
        open(GradeActivity.class, new Intent());
        assertShows("暂无成绩");
        // From the empty grade page, go_rank starts a practice paper.
        tap("go_rank");
        assertEquals(RandomSelectAct.class, top().getClass());
        assertShows("交卷");
        open(ResultActivity.class, new Intent().putExtra("totalNum", 50).putExtra("errorNum", 3));
        // 50 questions with 3 wrong leaves 47 right; at 2 points each that gives 94, a pass.
        assertShows("考试通过（94分）");
        tap("button1");
        // button1 starts practice again from the result page.
        assertTrue(top() instanceof RandomSelectAct);
        // Type 1 with this title lists random-practice papers, and tapping the first opens the
        // practice screen.
        open(PulibcListAct.class, new Intent().putExtra("title", "随机练习").putExtra("type", 1));
        assertShows("随机练习试卷1");
        tap("随机练习试卷1");
        assertEquals(RandomSelectAct.class, top().getClass());
    }
}

/*
 * Exercises the practice flows against the bundled question bank stored through greenDAO, checking
 * screens through AppHost taps and then the Moto and ExamRecord rows the app writes. Several tests
 * prepare state before launchCurrent, either by editing Moto rows (the start flag, error time,
 * practice count) or through UserPrefs. The start values used are 0 for none, 1 for wrong, 2 for
 * favourite and 3 for both. exams() reads RandomSelectAct's private question list by reflection,
 * and wrong() builds the tap that fails a judgement question.
 */
package com.welnevia.motorcycle;

import android.content.Intent;
import android.view.View;

import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.activity.now.DoEndActivity;
import com.welnevia.motorcycle.activity.now.TestPaperActivity;
import com.welnevia.motorcycle.activity.now.TestScoreActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.Exam;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.mode.Moto;
import com.welnevia.motorcycle.util.DateFormatter;
import com.welnevia.motorcycle.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The practice jobs on the bundled question bank: sequential and unanswered practice, the mock exam, the wrong book and favourites, special practice, the 200 questions, the timed papers, the quota, reset and statistics. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends AppHost {

    /**
     * The DAO comes from the same session the app writes to, so reads here see the answers the
     * taps just saved.
     */
    private static MotoDao motos() {
        return AppApplication.getDaoSession().getMotoDao();
    }

    /**
     * Counts the rows of one subject (kmtype such as "kmy" or "kms") that meet any extra
     * conditions; the result gives expected totals such as "1/N".
     */
    private long count(String km, org.greenrobot.greendao.query.WhereCondition... more) {
        return motos().queryBuilder().where(MotoDao.Properties.Kmtype.eq(km), more).count();
    }

    @SuppressWarnings("unchecked")
    private List<Exam> exams() throws Exception {
        Field f = RandomSelectAct.class.getDeclaredField("exams");
        f.setAccessible(true);
        return (List<Exam>) f.get(top());
    }

    /** The tap that answers a judgement question wrongly. */
    private static String wrong(Exam exam) {
        // Only fits judgement questions: an answer of 正确 gives the tap on "B. 错误", and any other
        // answer gives the tap on "A. 正确".
        return exam.getAnswer().equals("正确") ? "B. 错误" : "A. 正确";
    }

    private void logIn() throws InterruptedException {
        // After logging in, waits until the dialog's forgot password text has gone.
        logInFromDialog();
        waitWhile("忘记密码");
    }

    /** Settles until the text is gone: work started on a new thread may not yet show as running. */
    private void waitWhile(String text) throws InterruptedException {
        // Tries at most 50 rounds of 100 ms, about five seconds, then returns quietly even if the
        // text still shows; the caller's next asserts then fail.
        for (int i = 0; i < 50 && screen().contains(text); i++) {
            Thread.sleep(100);
            settle();
        }
    }

    @Test
    public void sequentialPracticeSavesAnswersAndResumes() {
        launchCurrent();
        tap("simulation");
        assertShows("科目一顺序练习", "继续做题");
        tap("tv_jiXuZuoTi");
        assertShows("1/30", "驾驶摩托车上道路行驶时");
        tap("A. 正确"); // right: on to the next question
        assertShows("2/30", "初次申领的机动车驾驶证");
        tap("B. 错误"); // wrong: it stays and shows the answer
        assertShows("正确答案：正确", "你的答案：错误", "试题解析：");
        tap("tv_collect");
        Moto two = motos().load(2L);
        assertEquals(3, two.getStart()); // wrong and favourite
        assertEquals(1, two.getError_count());
        assertEquals(DateFormatter.formatDate(new Date()), two.getErrorTime());
        assertEquals(1, motos().load(1L).getCorrect_count());
        back();
        assertEquals(DoEndActivity.class, top().getClass());
        assertShows("已做2题");
        tap("rl_back").tap("simulation");
        // Of 30 questions, 2 were answered and 1 of them wrongly, so 28 remain never done.
        assertShows("1", "28"); // one wrong, 28 never done
        tap("tv_jiXuZuoTi");
        assertShows("你上次做到第2道");
        tap("是");
        assertShows("2/30");
        back();
        // C2: only the questions never answered
        tap("rl_back").tap("simulation").tap("tv_weiZuoLianXi");
        assertShows("1/28");
    }

    @Test
    public void fontSizeChoiceIsSavedAndTheOnlyOneSelected() {
        launchCurrent();
        tap("simulation").tap("tv_jiXuZuoTi").tap("ringht_btn").tap("tv_font_sort_four");
        assertEquals(4, UserPrefs.getFontSize(app()));
        View options = popup().getContentView();
        assertTrue(options.findViewById(R.id.tv_font_sort_four).isSelected());
        assertFalse(options.findViewById(R.id.tv_font_sort_three).isSelected());
    }

    @Test
    public void study_mode_shows_answers_and_subject_four_tab_practises_subject_four() {
        launchCurrent();
        // Study mode shows the answer and explanation without any answer given; answer mode hides
        // them again.
        tap("simulation").tap("tv_jiXuZuoTi").tap("tv_study_mode");
        assertShows("正确答案：正确", "试题解析：");
        tap("tv_anwer_mode");
        assertFalse(screen().contains("试题解析："));
        back();
        tap("rl_back").tap("科目四").tap("rl_item_exam_main_kc1_type1_1");
        assertShows("科目四顺序练习");
        tap("tv_jiXuZuoTi");
        // Subject four's sequential practice covers every "kms" row.
        assertShows("1/" + count("kms"));
    }

    @Test
    public void mockExamScoresRecordsAndReviewsWrongAnswers() throws Exception {
        launchCurrent();
        tap("rl_my").tap("立即登录");
        logIn();
        // Counted before the exam, so exactly one new score row is expected after handing in.
        int scores = server.table("scores").size();
        tap("rl_index").tap("chaper_test_rl");
        assertShows("考试科目：科目一", "合格标准：满分100分，90分及格");
        tap("tv_stjj");
        assertShows("29分", "交卷");
        Exam first = exams().get(0);
        int total = exams().size();
        // One wrong answer; back then warns that the result will be void, and cancel keeps the
        // exam open.
        tap(wrong(first));
        back();
        assertShows("退出后成绩将作废");
        tap("取消");
        tap("tv_join");
        assertShows("当前得分：0分", "还有" + (total - 1) + "题未做");
        tap("tv_exam_join_submit");
        assertEquals(TestScoreActivity.class, top().getClass());
        // For example, a paper of 10 questions would score 100 - 20 = 80.
        int score = 100 - 2 * total; // every wrong or unanswered question costs 2
        assertShows(String.valueOf(score), "不合格");
        List<ExamRecord> records = AppApplication.getDaoSession().getExamRecordDao().loadAll();
        assertEquals(1, records.size());
        assertEquals(score, records.get(0).getScore());
        assertEquals("kmy", records.get(0).getKm());
        // The record's ids hold the wrongly answered question's id, and its bank row gets start 1.
        assertEquals(String.valueOf(first.getId()), records.get(0).getIds());
        assertEquals(scores + 1, server.table("scores").size());
        assertEquals(1, motos().load(first.getId()).getStart());
        // C4: the exam's wrong answers
        tap("moreError");
        assertShows("1/1", first.getTitle(), "你的答案：" + wrong(first).substring(3));
    }

    @Test
    public void passMarkIsNinetyAndHandingInKeepsExplanations() throws Exception {
        launchCurrent();
        tap("科目四").tap("rl_item_exam_main_kc1_type1_2").tap("tv_stjj");
        List<Exam> exams = exams();
        // Five questions are left open at 2 points each, so the score is 100 - 10 = 90, which must
        // count as a pass.
        for (int i = 4; i < exams.size() - 1; i++) { // 4 judgements and the last multiple choice unanswered
            Exam e = exams.get(i);
            String a = e.getAnswer();
            Integer[] pos = e.getSelectPos();
            // Answers are written straight into selectPos. Judgements store 1 for 正确 and 2 for the
            // other answer. Letters become 1-based positions: type 2 keeps its single letter in
            // slot 0, and other types take one slot per letter, so "AC" gives pos[0]=1 and
            // pos[1]=3.
            if (e.getType() == 1) pos[0] = a.equals("正确") ? 1 : 2;
            else for (int k = 0; k < a.length(); k++) pos[e.getType() == 2 ? 0 : k] = a.charAt(k) - 'A' + 1;
        }
        tap("tv_join").tap("tv_exam_join_submit");
        assertShows("90", "合格");
        assertFalse(screen().contains("不合格"));
        assertEquals("kms", AppApplication.getDaoSession().getExamRecordDao().loadAll().get(0).getKm());
        // questions whose page was never opened keep their explanation in the bank
        for (Moto m : motos().queryBuilder().where(MotoDao.Properties.Kmtype.eq("kms")).list()) {
            assertNotEquals(m.getId() + " lost its explanation", "", m.getDesc());
        }
    }

    @Test
    public void wrongBookAndFavouritesListTodayAllAndRemove() {
        // Question 1 is wrong and a favourite today; question 2 is wrong on an old date. Today's
        // list therefore holds one question and the full list two.
        String today = DateFormatter.formatDate(new Date());
        Moto one = motos().load(1L);
        one.setStart(3);
        one.setErrorTime(today);
        one.setCollectTime(today);
        Moto two = motos().load(2L);
        two.setStart(1);
        two.setErrorTime("2020-01-01");
        motos().updateInTx(one, two);
        launchCurrent();
        tap("question_rl");
        assertShows("错题数", "2", "今日错题");
        tap("rl_today");
        assertShows("1/1", one.getTitle());
        back();
        tap("tv_all_error_or_collect");
        assertShows("1/2");
        // Deleting from the wrong book clears only the wrong flag, so question 1 goes from 3 to 2.
        tap("iv_delete");
        assertEquals(2, motos().load(1L).getStart()); // still a favourite
        assertShows("1/1", two.getTitle());
        back();
        tap("tv_collect");
        assertShows("收藏数", "全部收藏");
        tap("tv_all_error_or_collect");
        assertShows("1/1", one.getTitle());
        // Deleting from favourites takes question 1 from 2 to 0; question 2 keeps its wrong flag
        // of 1.
        tap("iv_delete");
        assertEquals(0, motos().load(1L).getStart());
        assertEquals(1, motos().load(2L).getStart());
    }

    @Test
    public void specialPracticeAndTheSelectedQuestionsOpenTheirSets() {
        launchCurrent();
        tap("famous_teater").tap("单选题");
        // Single choice practice is the count of type 2 "kmy" rows.
        assertShows("1/" + count("kmy", MotoDao.Properties.Type.eq(2)), "【单选题】");
        back();
        tap("rl_back").tap("back");
        tap("carefully_selected_200_questions");
        // The selected set is the "kmy" rows with necessary = 1; both the summary and the practice
        // length must match that count.
        long necessary = count("kmy", MotoDao.Properties.Necessary.eq(1));
        assertShows("共" + necessary + "题");
        tap("screens_button");
        assertShows("1/" + necessary);
    }

    @Test
    public void timedPapersStayBehindTheVipGate() throws Exception {
        launchCurrent();
        tap("test_paper");
        assertEquals(TestPaperActivity.class, top().getClass());
        tap("result");
        assertShows("微信登录"); // logged out: log in first
        logIn();
        tap("result");
        assertShows("dialog ChoicePaymentDialog");
        tap("iv_cancel");
        assertFalse(UserPrefs.isVip(app()));
        // the paper itself, as OneDaysActivity opens it: questions of that number, timed, back ends it
        open(RandomSelectAct.class, new Intent().putExtra("type", 7).putExtra("position", 1));
        assertShows("交卷", "1/" + count("kmy", MotoDao.Properties.Num.eq(1)));
        back();
        assertEquals(DoEndActivity.class, top().getClass());
    }

    @Test
    public void freeQuotaStopsPracticeWhenUsedUp() {
        // Marks 28 free questions as used, so the first question shown is the 29th, the next is
        // the 30th, and answering that one reaches the limit.
        UserPrefs.setCommentTime(28, app());
        launchCurrent();
        tap("simulation").tap("tv_jiXuZuoTi"); // the 29th question
        tap("A. 正确"); // the 30th
        assertShows("2/30");
        tap("A. 正确");
        assertShows("免费练习次数已用完");
        tap("退出");
        assertNotEquals(RandomSelectAct.class, top().getClass());
    }

    @Test
    public void statisticsAndResetOfAllRecords() throws Exception {
        // One question is wrong, a favourite and practised twice, with one exam at 94. The stats
        // must read average 94, 1 exam, 1 wrong and 1 favourite.
        Moto one = motos().load(1L);
        one.setStart(3);
        one.setPractice_times(2);
        motos().update(one);
        ExamRecord record = new ExamRecord();
        record.setKm("kmy");
        record.setScore(94);
        record.setDate(1L);
        AppApplication.getDaoSession().getExamRecordDao().insert(record);
        launchCurrent();
        assertShows("30题", "94分");
        tap("rl_my").tap("tv_kemu_yi");
        assertShows("94 | 平均成绩 | 1 | 考试次数 | 30 | 总题数 | 1 | 错题数 | 1 | 收藏数");
        tap("setting").tap("rl_reset").tap("是");
        // The reset runs off the main thread, so the test waits for its progress text to go before
        // checking the tables.
        waitWhile("重置中");
        assertEquals(0, motos().queryBuilder().where(MotoDao.Properties.Practice_times.notEq(0)).count());
        assertEquals(0, motos().queryBuilder().where(MotoDao.Properties.Start.notEq(0)).count());
        assertEquals(0, AppApplication.getDaoSession().getExamRecordDao().count());
        back();
        // Every count returns to 0 after the reset, while the bank total of 30 is unchanged.
        assertShows("0 | 平均成绩 | 0 | 考试次数 | 30 | 总题数 | 0 | 错题数 | 0 | 收藏数");
    }
}

/*
 * Runs one practice or timed mock-exam session over question rows stored through MotoDao. onCreate
 * reads the mode extras, initData queries the rows for that mode and wraps each in an Exam with
 * its option list, and setupPager builds one SelectionDetailFragment per question in the
 * ViewPager. Answers and page actions come back as EventBus events that update the shared exams
 * list, currentPos and the right and wrong tallies. Timed modes count down and end in submitExam,
 * which scores, stores an ExamRecord and opens TestScoreActivity; practice modes leave through
 * finishWithResult, which saves the resume position and opens DoEndActivity. The activity also
 * toggles collected and wrong flags on rows and starts a paid VIP order through PayUtils or the
 * Alipay PayTask.
 */
package com.welnevia.motorcycle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.config.SelectionState;
import com.welnevia.motorcycle.activity.now.DoEndActivity;
import com.welnevia.motorcycle.activity.now.TestScoreActivity;
import com.welnevia.motorcycle.activity.now.VideoShowActivity;
import com.welnevia.motorcycle.adapter.ExamFragmentAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.DateFormatter;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.PayUtils;
import com.welnevia.motorcycle.util.PermissionUtil;
import com.welnevia.motorcycle.util.CryptoUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.ActivityStack;
import com.welnevia.motorcycle.fragment.SelectionDetailFragment;
import com.welnevia.motorcycle.greendao.ExamRecordDao;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.Event;
import com.welnevia.motorcycle.mode.EventShowContent;
import com.welnevia.motorcycle.mode.Exam;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.mode.LimitInfo;
import com.welnevia.motorcycle.mode.Moto;
import com.welnevia.motorcycle.mode.MusicMode;
import com.welnevia.motorcycle.mode.NextMode;
import com.welnevia.motorcycle.mode.PayAil;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.mode.SelectMode;
import com.welnevia.motorcycle.mode.SelectionInfo;
import com.welnevia.motorcycle.mode.SettingInfo;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.ChoicePaymentDialog;
import com.welnevia.motorcycle.view.ConfirmDialog;
import com.welnevia.motorcycle.view.ExamJoinDialog;
import com.welnevia.motorcycle.view.MyViewPager;
import com.welnevia.motorcycle.view.SettingsPopupWindow;
import com.welnevia.motorcycle.view.TabPopWind;
import com.welnevia.motorcycle.view.pop.PingLunPopWindow;

import okhttp3.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RandomSelectAct extends BaseActivity {
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.rl_mode)
    LinearLayout rlMode;
    @BindView(R.id.myHeaderr)
    RelativeLayout myHeaderr;
    @BindView(R.id.ringht_btn)
    RelativeLayout ringhtBtn;
    @BindView(R.id.tv_doneNum)
    TextView tvError;
    @BindView(R.id.tv_rightNum)
    TextView tvRight;
    @BindView(R.id.index_viewpager)
    MyViewPager mIndexViewpager;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.ll_btn)
    RelativeLayout llBtn;
    @BindView(R.id.tv_studyMode)
    TextView tvStudyMode;
    @BindView(R.id.tv_anwerMode)
    TextView tvAnwerMode;
    @BindView(R.id.tv_counttime)
    TextView tvCounttime;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.tv_error_title)
    TextView tvErrorTitle;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.rl_pingLun)
    RelativeLayout rlPingLun;
    @BindView(R.id.ed_sendMessage)
    TextView edSendMessage;
    @BindView(R.id.iv_delete)
    TextView ivDelete;

    /**
     * Assigned in onCreate just before initData. Every read and write of question rows goes
     * through it, so nothing that queries or updates rows may run before that assignment.
     */
    public MotoDao motoDao;
    /**
     * 标题
     */
    private int titleType;
    /**
     * 题目状态--是否完成
     */
    private int isComplete;
    /**
     * Difficulty value from the "easylevel" extra. It is matched exactly against Easylevel when
     * examType is 5 and titleType is 3.
     */
    private int easyLevel;

    /**
     * Set by showElse from the event for the page on screen and handed to the comment popup. It
     * stays null until such an event arrives.
     */
    String subjectId;
    /**
     * Mode from the "type" extra. It picks the query in initData, the controls shown in onCreate,
     * whether the countdown runs (2 and 7), the back handling and the initial option mode passed
     * to each page.
     */
    private int examType;
    /**
     * With examType 5 and titleType 1, the values 301, 302 and 303 select Type 1, 2 and 3. Any
     * other value is matched as a substring of SubjectType, or of SubjectClassification when
     * titleType is 6.
     */
    private int subjectType;
    private ConfirmDialog exitDialog;
    private AgreementDialog tipView;
    private ViewGroup bannerContainer;
    /**
     * Kept index-aligned with exams: page i shows exams.get(i). Any removal must take the same
     * index out of both lists, as removeCurrentExam and the delete-note branch do.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Raw rows loaded by initData. Its size is the "session has questions" test in confirmExit,
     * finishWithResult, showContinueDialog and the collect click, and the page bound in the
     * NextMode handler. Removing a page from exams does not shrink this list.
     */
    private List<Moto> motos = new ArrayList<>();
    /**
     * Exam wrappers that carry each question's current selection. Scoring in submitExam,
     * finishWithResult and the join dialog reads the selections from here.
     */
    private List<Exam> exams = new ArrayList<>();
    /**
     * Index into the saved resume-position lists. Nothing in this class changes it, so slot 0 is
     * always the one read and written.
     */
    private int listIndex = 0;
    /**
     * Page index last settled by onPageSelected. The Event and NextMode handlers and the
     * delete-note branch use it, so it can lag behind the pager's current item during a swipe.
     */
    private int currentPos = 0;
    /**
     * Running tallies shown in tvRight and tvError. They are raised by NextMode events and by the
     * multi-choice settlement in onPageSelected.
     */
    int rightCount;
    int wrongCount;
    /**
     * Countdown seconds left. onCreate overwrites this with 1800 before any countdown message is
     * sent, and submitExam derives the time used as 1800 minus this value.
     */
    int remainSeconds = 2700;
    private ExamFragmentAdapter examAdapter = null;
    /**
     * One entry per exam, filled with 0 in initData. It is set to 1 once a multi-choice question
     * has been graded on leaving its page, so that question is counted only once.
     */
    private List<Integer> answerStates = new ArrayList<>();
    /**
     * Record key from the "thisTime" extra. For examType 11, initData loads the ExamRecord whose
     * Date equals it, which is the finalTime that submitExam passes to TestScoreActivity.
     */
    private Long thisTime;
    /**
     * For examType 9 and 10, this limits rows to those whose ErrorTime or CollectTime equals
     * today's formatted date.
     */
    private boolean isToday = false;
    /**
     * For examType 11, the stored wrong answers split on commas. Each entry pairs by index with
     * the question ids loaded from the same record.
     */
    private List<String> errorAnswers = new ArrayList<>();
    /**
     * Seconds counted by timerHandler since onCreate. It is reported as "sendTime" to
     * DoEndActivity.
     */
    private int elapsedSeconds = 0;
    /**
     * 倒计时Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The value is decremented before the test, so a message that arrives while
            // remainSeconds is 1 submits at once instead of showing "0秒".
            remainSeconds--;
            if (remainSeconds > 0) {
                tvCounttime.setText(formatTime(remainSeconds));
                countdownHandler.sendMessageDelayed(new Message(), 1000);
            } else {
                submitExam();
            }
        }
    };
    /**
     * 计时Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler timerHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            elapsedSeconds = elapsedSeconds + 1;
            timerHandler.sendMessageDelayed(new Message(), 1000);
        }
    };
    private String subjectTypeName;
    private int trainingPosition;
    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            // The map's "result" entry holds JSON. When it does not parse, or it lacks the trade
            // response object, no toast is shown and nothing changes.
            PayAil ailModel = JsonUtils.fromJson2(result.get("result"), PayAil.class);
            if (ailModel != null && ailModel.getAlipay_trade_app_pay_response() != null) {
                // Only when the code equals "10000" is the user marked VIP locally, PaySuccess(1)
                // posted, VipPrivilegeActivity opened and this screen finished. The toast below is
                // shown for any parsed response, whatever the code.
                if (ailModel.getAlipay_trade_app_pay_response().getCode().equals("10000")) {
                    UserPrefs.setVip(true, RandomSelectAct.this);
                    EventBus.getDefault().post(new PaySuccess(1));
                    goToActivity(VipPrivilegeActivity.class);
                    finish();
                }
                Toast.makeText(RandomSelectAct.this, getResources().getString(R.string.text_result), Toast.LENGTH_LONG).show();
            }
        }
    };
    private ChoicePaymentDialog choicePaymentDialog;
    /**
     * Filled by submitExam. errorNum for the score page is wrongSingleCount plus wrongMultiCount,
     * which count answered-but-wrong questions only, while the score uses wrongJudgeCount plus
     * wrongOtherCount, which also count unanswered ones.
     */
    int wrongSingleCount = 0;
    int wrongMultiCount = 0;
    int wrongJudgeCount = 0;
    int wrongOtherCount = 0;

    /**
     * Used only in examType 9 (wrong set) and 10 (collection). It clears the current page's flag
     * in the database and drops the page from the session. Start works as two flags: 1 marks
     * wrong, 2 marks collected, 3 marks both.
     */
    private void removeCurrentExam() {
        if (examType == 9) {
            if (exams.size() == 0) {
                return;
            }
            // Clearing the wrong flag maps Start 3 to 2, keeping the collected flag, and Start 1
            // to 0. Any other Start value writes -1.
            Moto exam = exams.get(mIndexViewpager.getCurrentItem());
            exam.setErrorTime(null);
            int start = -1;
            if (exam.getStart() == 3) {
                start = 2;
            } else if (exam.getStart() == 1) {
                start = 0;
            }
            // A plain Moto is built from every field, so the written row carries the cleared
            // ErrorTime and the new Start while all other columns keep their current values.
            Moto moto = new Moto(exam.getId(), exam.getTitle(), exam.getSelection(), exam.getDesc(), exam.getAnswer(),
                    exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(), exam.getImg(),
                    exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(), exam.getLevel(),
                    exam.getNum(), start, exam.getCollectTime(), exam.getErrorTime(), exam.getLastErrorAnswer(),
                    exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(), exam.getVideoMaxUrl(),
                    exam.getJing_desc(), exam.getNecessary(), exam.getTraining(), exam.getSubjectClassification(), exam.getNewType());
            motoDao.updateInTx(new Moto[]{moto});
            // The same index from getCurrentItem removes from both lists, keeping pages aligned.
            // The label then names the question that slides into that slot: removing page 3 of 5
            // shows "3/4".
            exams.remove(mIndexViewpager.getCurrentItem());
            fragments.remove(mIndexViewpager.getCurrentItem());
            mTvPos.setText((mIndexViewpager.getCurrentItem() + 1) + "/" + exams.size());
            examAdapter.notifyDataSetChanged();
        } else if (examType == 10) {
            if (exams.size() == 0) {
                return;
            }
            // Clearing the collected flag maps Start 3 to 1, keeping the wrong flag, and Start 2
            // to 0. Any other value writes -1, and CollectTime is cleared.
            Moto exam = exams.get(mIndexViewpager.getCurrentItem());
            exam.setCollectTime(null);
            int start = -1;
            if (exam.getStart() == 3) {
                start = 1;
            } else if (exam.getStart() == 2) {
                start = 0;
            }
            Moto moto = new Moto(exam.getId(), exam.getTitle(), exam.getSelection(), exam.getDesc(), exam.getAnswer(),
                    exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(), exam.getImg(),
                    exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(), exam.getLevel(),
                    exam.getNum(), start, exam.getCollectTime(), exam.getErrorTime(), exam.getLastErrorAnswer(),
                    exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(), exam.getVideoMaxUrl(),
                    exam.getJing_desc(), exam.getNecessary(), exam.getTraining(), exam.getSubjectClassification(), exam.getNewType());
            motoDao.updateInTx(new Moto[]{moto});
            exams.remove(mIndexViewpager.getCurrentItem());
            fragments.remove(mIndexViewpager.getCurrentItem());
            mTvPos.setText((mIndexViewpager.getCurrentItem() + 1) + "/" + exams.size());
            examAdapter.notifyDataSetChanged();
        }
        // Once the last question is removed there is nothing left to show, so the activity closes.
        if (exams.size() == 0) {
            finish();
            return;
        }
    }

    private void syncLimitInfo() {
        // Runs only when logged in, as a GET to functionUrl with applyType 1. On status 1 it
        // raises each local allowance to the server's value when the local one is lower and never
        // lowers it: local video 3 with server 5 becomes 5, local 7 with server 5 stays 7.
        // Failures are only logged.
        if (UserPrefs.isLoginState(this)) {
            HashMap<String, String> data = new HashMap<>();
            data.put("applyType", String.valueOf(1));
            HttpClient.get(this,
                    ApiUrls.functionUrl,
                    data,
                    new HttpCallbacks.ResponseCallback<String>() {
                        @Override
                        public void onError(Request call, Exception e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response) {
                            int status = JsonUtils.getStatusCode(response);
                            if (status == 1) {
                                LimitInfo limitInfo = JsonUtils.fromJson2(response, LimitInfo.class);
                                if (limitInfo != null) {
                                    try {
                                        if (UserPrefs.getLimitTimes(RandomSelectAct.this) < limitInfo.getSubject()) {
                                            UserPrefs.setCommentTime(limitInfo.getSubject(), RandomSelectAct.this);
                                        }
                                        if (UserPrefs.getAnswerVideoNum(RandomSelectAct.this) < limitInfo.getVideo()) {
                                            UserPrefs.setAnswerVideoNum(limitInfo.getVideo(), RandomSelectAct.this);
                                        }
                                        if (UserPrefs.getSkillsNum(RandomSelectAct.this) < limitInfo.getSubjectSkill()) {
                                            UserPrefs.setSkillsNum(limitInfo.getSubjectSkill(), RandomSelectAct.this);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Posts an order and starts payment with the decrypted order string. A discountId of -1, which
     * is also what onActivityResult reads when the extra is absent, omits "discountHouseId".
     * Loading is hidden on both callback paths.
     */
    private void requestPayOrder(int discountId, int type) {
        JSONObject payOrder = new JSONObject();
        try {
            if (discountId != -1) {
                payOrder.put("discountHouseId", discountId);
            }
            payOrder.put("productId", 1);
            payOrder.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJson(this, ApiUrls.orderAltUrl, payOrder.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                hideloading();
            }

            @Override
            public void onResponse(String response1) {
                hideloading();
                String response = JsonUtils.getDataField(response1);
                try {
                    // 订单内容为逗号分隔的加密字节
                    String[] sa = response.split(",");
                    byte[] bs = new byte[sa.length];
                    for (int i = 0; i < sa.length; i++) {
                        bs[i] = Byte.parseByte(sa[i]);
                    }
                    response = new String(
                            CryptoUtils.decrypt(
                                    bs,
                                    "YOUR_RSA_PRIVATE_KEY"
                            )
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(RandomSelectAct.this, getString(R.string.text_order_content), Toast.LENGTH_LONG).show();
                }
                // Payment type 1 goes to PayUtils.startPay on this thread. Any other type runs the
                // Alipay PayTask on a new thread, and its result map is handed to payHandler.
                if (type == 1) {
                    PayUtils.startPay(RandomSelectAct.this, response);
                } else {
                    final String payInfo = response;
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(RandomSelectAct.this);
                        Map<String, String> result = alipay.payV2(payInfo, true);
                        Message msg = new Message();
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        }, this);
    }

    /**
     * 上传统计记录到服务器
     */
    private void reportAnswerCounts() {
        // Sends three fire-and-forget posts to functionUrl when logged in: type 1 with the
        // comment-time count, type 3 with the skills count and type 2 with the answer-video count.
        // Responses are ignored. onPause calls this, so the counts are pushed each time the screen
        // leaves the foreground.
        if (UserPrefs.isLoginState(this)) {
            JSONObject object = new JSONObject();
            try {
                int num = UserPrefs.getCommentTime(this);
                object.put("applyType", 1);
                object.put("type", 1);
                object.put("num", num);
                HttpClient.postJson(this,
                        ApiUrls.functionUrl,
                        object.toString(), new HttpCallbacks.ResponseCallback() {
                            @Override
                            public void onError(Request call, Exception e) {

                            }

                            @Override
                            public void onResponse(Object response) {
                            }
                        }, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject skillJson = new JSONObject();
            try {
                int skillsNums = UserPrefs.getSkillsNum(this);
                skillJson.put("applyType", 1);
                skillJson.put("type", 3);
                skillJson.put("num", skillsNums);
                HttpClient.postJson(this, ApiUrls.functionUrl, skillJson.toString(), new HttpCallbacks.ResponseCallback() {
                    @Override
                    public void onError(Request call, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                }, this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject responsePlayJson = new JSONObject();
            try {
                int responseNums = UserPrefs.getAnswerVideoNum(this);
                responsePlayJson.put("applyType", 1);
                responsePlayJson.put("type", 2);
                responsePlayJson.put("num", responseNums);
                HttpClient.postJson(this, ApiUrls.functionUrl, responsePlayJson.toString(), new HttpCallbacks.ResponseCallback() {
                    @Override
                    public void onError(Request call, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                }, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存习题做题的次数
     */
    private void updatePracticeTimes(Exam exam) {
        // The in-memory Exam is incremented first and then the whole row is persisted, so repeated
        // calls for the same question keep adding one each time.
        exam.setPractice_times(exam.getPractice_times() + 1);
        Moto wrongExam = new Moto(exam.getId(), exam.getTitle(), exam.getSelection(), exam.getDesc(),
                exam.getAnswer(), exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(),
                exam.getImg(), exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(),
                exam.getLevel(), exam.getNum(), exam.getStart(), exam.getCollectTime(), exam.getErrorTime(),
                exam.getLastErrorAnswer(), exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(),
                exam.getVideoMaxUrl(), exam.getJing_desc(), exam.getNecessary(), exam.getTraining(),
                exam.getSubjectClassification(), exam.getNewType());
        motoDao.update(wrongExam);
    }

    /**
     * 保存错题
     */
    public void saveWrongExam(Exam exam) {
        // Adds the wrong flag to Start: 2 becomes 3 and 0 becomes 1, while 1 and 3 stay unchanged.
        // ErrorTime gets today's formatted date, which is the value the isToday filter for
        // examType 9 compares against.
        if (exam.getStart() == 2) {
            exam.setStart(3);
        } else if (exam.getStart() == 0) {
            exam.setStart(1);
        }
        exam.setErrorTime(DateFormatter.formatDate(new Date()));
        // Stores the user's wrong choice as text. For example, selectPos {1, 2} on a type-3
        // question gives "AB".
        exam.setLastErrorAnswer(buildAnswerString(exam.getSelectPos(), exam.getType()));
        Moto wrongExam = new Moto(exam.getId(), exam.getTitle(), exam.getSelection(), exam.getDesc(),
                exam.getAnswer(), exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(),
                exam.getImg(), exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(),
                exam.getLevel(), exam.getNum(), exam.getStart(), exam.getCollectTime(), exam.getErrorTime(),
                exam.getLastErrorAnswer(), exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(),
                exam.getVideoMaxUrl(), exam.getJing_desc(), exam.getNecessary(), exam.getTraining(),
                exam.getSubjectClassification(), exam.getNewType());
        motoDao.update(wrongExam);
    }

    /**
     * Appends the text for one 1-based option position according to the question type. Types 3 and
     * 8 map 1–8 to A–H, type 2 maps 1–6 to A–F, and every other type maps 1 to 正确 and 2 to 错误. A
     * position outside the range, including 0 for no choice, leaves the string unchanged.
     * Examples: ("A", 3, 3) gives "AC"; ("", 2, 1) gives "错误".
     */
    public String appendAnswerChar(String answer, int pos, int mType) {
        answer = (mType == 3 || mType == 8) ? ((pos == 1) ? answer + "A" : (pos == 2 ? answer + "B" : (pos == 3 ? answer + "C" : (pos == 4 ? answer + "D" : (pos == 5 ? answer + "E" : (pos == 6 ? answer + "F" : (pos == 7 ? answer + "G" : (pos == 8 ? answer+"H":answer)))))))) : (mType == 2 ? ((pos == 1) ? answer + "A" : (pos == 2 ? answer + "B" : (pos == 3 ? answer + "C" : (pos == 4 ? answer + "D" : (pos == 5 ? answer + "E" : (pos == 6 ? answer + "F" : answer)))))) : ((pos == 1) ? answer + "正确" : (pos == 2 ? answer + "错误" : answer)));
        return answer;
    }

    /**
     * Folds the selection array in its stored order. {2, 1} gives "BA", not "AB", which matters
     * because every caller compares the result with getAnswer by exact string equality.
     */
    public String buildAnswerString(Integer[] selectPos, int mType) {
        String answer = "";
        for (Integer pos : selectPos) {
            answer = appendAnswerChar(answer, pos, mType);
        }
        return answer;
    }

    /**
     * Builds minutes-and-seconds text, leaving out the minute part when it is zero: 125 gives
     * "2分5秒", 59 gives "59秒" and 60 gives "1分0秒".
     */
    public String formatTime(int time) {
        String s = "";
        int min = time / 60;
        if (min != 0) {
            s = min + "分";
        }
        int sec = time % 60;
        s = s + sec + "秒";
        return s;
    }

    /**
     * 提交试卷
     */
    public void submitExam() {
        if (exams == null) {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        int questionCount = exams.size();
        StringBuilder wrongIds = new StringBuilder();
        StringBuilder sbs = new StringBuilder();
        // Types 1 and 2 are graded from the first selected position only; other types concatenate
        // every position. A question whose text differs from getAnswer counts as wrong, and that
        // includes an unanswered question, whose text is empty.
        for (Exam exam : exams) {
            Integer[] posArr = exam.getSelectPos();
            String userAnswer = "";
            String answer = exam.getAnswer();
            if (exam.getType() == 1 || exam.getType() == 2) {
                userAnswer = appendAnswerChar(userAnswer, posArr[0], exam.getType());
                // An answered wrong question has its answer and id recorded and is saved to the
                // wrong set. An unanswered one only raises wrongJudgeCount or wrongOtherCount, so
                // it lowers the score without appearing in the record or in errorNum.
                if (!userAnswer.equals(answer)) {
                    if (!TextUtils.isEmpty(userAnswer)) {
                        sbs.append(userAnswer).append(",");
                        saveWrongExam(exam);//保存错题
                        wrongIds.append(exam.getId()).append(",");
                    }
                    if (!TextUtils.isEmpty(userAnswer)) {
                        wrongSingleCount = wrongSingleCount + 1;
                    }
                    wrongJudgeCount = wrongJudgeCount + 1;
                }
            } else {
                for (int i = 0; i < posArr.length; ++i) {
                    int pos = posArr[i];
                    userAnswer = appendAnswerChar(userAnswer, pos, exam.getType());
                }
                if (!userAnswer.equals(answer)) {
                    // For types other than 1 and 2, the practice count is raised for every wrong
                    // question, unanswered ones included, before the wrong-set save.
                    updatePracticeTimes(exam);//保存做题次数
                    if (!TextUtils.isEmpty(userAnswer)) {
                        sbs.append(userAnswer).append(",");
                        saveWrongExam(exam);//保存错题
                        wrongIds.append(exam.getId()).append(",");
                    }
                    if (!TextUtils.isEmpty(userAnswer)) {
                        wrongMultiCount = wrongMultiCount + 1;
                    }
                    wrongOtherCount = wrongOtherCount + 1;
                }
            }
        }
        // Each wrong or unanswered question costs 2 points, floored at 0. For example, 3 wrong
        // single or judge questions plus 1 unanswered multi-choice give 100 - 6 - 2 = 92.
        int score = 100 - wrongJudgeCount * 2 - wrongOtherCount * 2;
        if (score < 0) {
            score = 0;
        }
        // Time used in seconds. Submitting with 1500 left records 300; the automatic submit at
        // zero records 1800.
        int scends = 1800 - remainSeconds;
        ExamRecordDao recordDao = AppApplication.getDaoSession().getExamRecordDao();
        ExamRecord record = new ExamRecord();
        // This timestamp becomes the record's Date, the uploaded examId and the "thisTime" extra,
        // and examType 11 later looks the record up by this exact value.
        Long finalTime = System.currentTimeMillis() + 1;
        record.setDate(finalTime);
        // Both lists are built with a trailing comma, which the substring drops ("AB,正确," becomes
        // "AB,正确"). An empty list leaves the field unset, and examType 11 pairs the two lists by
        // index after splitting on commas.
        if (TextUtils.isEmpty(sbs.toString())) {

        } else {
            record.setErrorAnswers(sbs.toString().substring(0, sbs.toString().length() - 1));
        }
        if (TextUtils.isEmpty(wrongIds.toString())) {

        } else {
            record.setIds(wrongIds.toString().substring(0, wrongIds.toString().length() - 1));
        }
        record.setKm(UserPrefs.getKm(RandomSelectAct.this));
        record.setScore(score);
        record.setScends(scends);
        recordDao.insert(record);
        JSONObject json = new JSONObject();
        // Uploads only when logged in. The score page opens on both the error and the success
        // callback, so a failed upload shows a toast and nothing else changes; when not logged in
        // the score page opens directly.
        if (UserPrefs.isLoginState(this)) {
            try {
                json.put("examId", record.getDate());//考试id
                json.put("score", record.getScore());//成绩分数
                json.put("time", record.getScends());//用时
                if (UserPrefs.getKm(RandomSelectAct.this).equals("kmy")) {
                    json.put("type", 1);//考试类型：1科目一，2科目二
                } else {
                    json.put("type", 2);//考试类型：1科目一，2科目二
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // score is reassigned by the floor above, so an effectively final copy is needed for
            // use inside the callback.
            int finalScore = score;
            HttpClient.postJson(this, ApiUrls.subjectScoreUrl, json.toString(), new HttpCallbacks.ResponseCallback<String>() {
                @Override
                public void onError(Request call, Exception e) {
                    showtoast("成绩上传失败");
                    hideloading();
                    Intent intent = new Intent(RandomSelectAct.this, TestScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("score", finalScore);
                    bundle.putInt("errorNum", wrongSingleCount + wrongMultiCount);
                    bundle.putLong("thisTime", finalTime);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onResponse(String response1) {
                    hideloading();
                    Intent intent = new Intent(RandomSelectAct.this, TestScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("score", finalScore);
                    bundle.putInt("errorNum", wrongSingleCount + wrongMultiCount);
                    bundle.putLong("thisTime", finalTime);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }, RandomSelectAct.this);
        } else {
            hideloading();
            Intent intent = new Intent(RandomSelectAct.this, TestScoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("score", score);
            bundle.putInt("errorNum", wrongSingleCount + wrongMultiCount);
            bundle.putLong("thisTime", finalTime);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }


    public void initData() {
        // Selects the rows for examType, wraps each in an Exam with its option list, shows the
        // counters and builds the pager. The random draw sizes depend on km: "kmy" takes 20 type-1
        // and 30 type-2 rows, "kms" takes 20 and 20 plus up to 10 type-3 rows, and any other value
        // leaves both limits at 0.
        int randomSingle = 0;
        int randomMulti = 0;
        String kmType = UserPrefs.getKm(this);
        if ("kmy".equals(kmType)) {
            randomSingle = 20;
            randomMulti = 30;
        } else if ("kms".equals(kmType)) {
            randomSingle = 20;
            randomMulti = 20;
        }
        List<Moto> list = new ArrayList<>();
        List<Moto> questions;
        // Mode 3 uses the whole bank for the current km in stored order.
        if (examType == 3) {
            questions = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)))
                    .list();
            if (questions == null || questions.size() == 0) {

            } else {
                list.addAll(questions);
            }
        } else if (examType == 1 || examType == 2 || examType == 7) {
            list.clear();

            List<Moto> selectionRecord;
            List<Moto> multiRecord;
            List<Moto> judgeRecord;
            if (examType == 7) {
                selectionRecord = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Type.eq(1),
                                MotoDao.Properties.Kmtype.eq(kmType),
                                MotoDao.Properties.Num.eq(trainingPosition))
                        .limit(randomSingle)
                        .list();
            } else {
                selectionRecord = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Type.eq(1),
                                MotoDao.Properties.Kmtype.eq(kmType))
                        .orderRaw("RANDOM()")
                        .limit(randomSingle)
                        .list();
            }
            if (selectionRecord != null && selectionRecord.size() != 0) {
                list.addAll(selectionRecord);
            }
            if (examType == 7) {
                multiRecord = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Type.eq(2),
                                MotoDao.Properties.Kmtype.eq(kmType),
                                MotoDao.Properties.Num.eq(trainingPosition))
                        .limit(randomMulti)
                        .list();
            } else {
                multiRecord = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Type.eq(2),
                                MotoDao.Properties.Kmtype.eq(kmType))
                        .orderRaw("RANDOM()")
                        .limit(randomMulti)
                        .list();
            }
            if (multiRecord != null && multiRecord.size() != 0) {
                list.addAll(multiRecord);
            }
            if ("kms".equals(kmType)) {
                // The judge set for kms mode 7 remaps training positions: 5 reads Num 1, 6 reads
                // Num 3, and 1–4 or values above 6 are used as they are.
                if (examType == 7) {
                    int position = trainingPosition;
                    if (position > 4) {
                        if (position == 5) {
                            position = 1;
                        } else if (position == 6) {
                            position = 3;
                        }
                    }
                    judgeRecord = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Type.eq(3),
                                    MotoDao.Properties.Num.eq(position),
                                    MotoDao.Properties.Kmtype.eq("kms"))
                            .limit(10)
                            .list();
                } else {
                    judgeRecord = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Type.eq(3),
                                    MotoDao.Properties.Kmtype.eq("kms"))
                            .orderRaw("RANDOM()")
                            .limit(10)
                            .list();
                }
                if (judgeRecord != null && judgeRecord.size() != 0) {
                    list.addAll(judgeRecord);
                }
            }

        } else if (examType == 6) {
            // 难度等级为4或5的题
            questions = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(kmType))
                    .whereOr(MotoDao.Properties.Easylevel.eq(4), MotoDao.Properties.Easylevel.eq(5))
                    .list();
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }
        } else if (examType == 5) {
            // 分类练习
            questions = null;
            // Mode 5 dispatches on titleType 1–7. Any other titleType leaves questions null, which
            // adds nothing.
            if (titleType == 1) {
                if (subjectType == 301) {
                    questions = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                    MotoDao.Properties.Type.eq(1)).list();
                } else if (subjectType == 302) {

                    questions = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                    MotoDao.Properties.Type.eq(2)).list();
                } else if (subjectType == 303) {
                    questions = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                    MotoDao.Properties.Type.eq(3)).list();
                } else {
                    questions = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                    MotoDao.Properties.SubjectType.like("%" + subjectType + "%")).list();
                }
            } else if (titleType == 2) {
                // isComplete 1 selects rows practised at least once (Practice_times not 0); any
                // other value selects rows never practised.
                if (isComplete == 1) {
                    // 完成的
                    questions = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                    MotoDao.Properties.Practice_times.notEq(0)).list();


                } else {
                    // 未完成的
                    questions = motoDao.queryBuilder()
                            .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                    MotoDao.Properties.Practice_times.eq(0)).list();
                }
            } else if (titleType == 3) {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.Easylevel.eq(easyLevel)).list();
            } else if (titleType == 4) {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.Img.like("%km%")).list();
            } else if (titleType == 5) {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.Img.eq("")).list();
            } else if (titleType == 6) {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.SubjectClassification.like("%" + subjectType + "%")).list();
            }else if (titleType == 7) {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.NewType.like("%" + subjectTypeName + "%")).list();
            }
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }
        } else if (examType == 8) {
            // Mode 8 selects rows never practised for the current km.
            questions = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                            MotoDao.Properties.Practice_times.eq(0)).list();
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }
        } else if (examType == 9) {
            //错题集
            if (isToday) {
                // Mode 9 is the wrong set: Start 1 or 3. With isToday it also requires ErrorTime
                // to equal today's date in the format saveWrongExam writes.
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.ErrorTime.eq(DateFormatter.formatDate(new Date())),
                                motoDao.queryBuilder()
                                        .or(MotoDao.Properties.Start.eq(1),
                                                MotoDao.Properties.Start.eq(3)))
                        .list();
            } else {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                motoDao.queryBuilder()
                                        .or(MotoDao.Properties.Start.eq(1),
                                                MotoDao.Properties.Start.eq(3)))
                        .list();
            }
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }
        } else if (examType == 10) {
            //收藏集
            if (isToday) {
                // Mode 10 is the collection: Start 2 or 3. With isToday it also requires
                // CollectTime to equal today's date in the format the collect click writes.
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                MotoDao.Properties.CollectTime.eq(DateFormatter.formatDate(new Date())),
                                motoDao.queryBuilder()
                                        .or(MotoDao.Properties.Start.eq(2),
                                                MotoDao.Properties.Start.eq(3)))
                        .list();
            } else {
                questions = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                                motoDao.queryBuilder()
                                        .or(MotoDao.Properties.Start.eq(2),
                                                MotoDao.Properties.Start.eq(3)))
                        .list();
            }
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }

        } else if (examType == 11) {
            ExamRecordDao dao = AppApplication.getDaoSession().getExamRecordDao();
            // Mode 11 reviews one stored exam. Ids are queried one at a time in record order so
            // page i lines up with errorAnswers entry i; an id with no matching row adds nothing.
            List<ExamRecord> list1 = dao.queryBuilder().where(ExamRecordDao.Properties.Date.eq(thisTime)).list();
            if (list1 != null && list1.size() > 0) {
                ExamRecord record = list1.get(0);
                if (!TextUtils.isEmpty(record.getErrorAnswers())) {
                    errorAnswers = Arrays.asList(record.getErrorAnswers().split(","));
                }
                List<String> strings = new ArrayList<>();
                if (!TextUtils.isEmpty(record.getIds())) {
                    strings = Arrays.asList(record.getIds().split(","));
                }
                for (String s : strings) {
                    List<Moto> motos = motoDao.queryBuilder().where(MotoDao.Properties.Id.eq(s)).list();
                    if (motos != null && motos.size() != 0) {
                        list.addAll(motos);
                    }
                }
            }
        }else if (examType == 12) {
            // Mode 12 takes up to 200 rows marked Necessary 1 in stored order.
            questions = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(kmType),
                            MotoDao.Properties.Necessary.eq(1))
                    .limit(200)
                    .list();
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }
        }else if (examType == 13) {
            // Mode 13 takes the rows whose Training equals trainingPosition.
            questions = motoDao.queryBuilder()
                    .where(MotoDao.Properties.Kmtype.eq(kmType),
                            MotoDao.Properties.Training.eq(trainingPosition))
                    .list();
            if (questions != null && questions.size() != 0) {
                list.addAll(questions);
            }
        }
        // With no rows, this returns before the pager is built, so examAdapter stays null. For the
        // modes that call showContinueDialog, that method then finishes the activity because motos
        // is still empty.
        if (list.size() == 0) {
            return;
        }
        motos.addAll(list);
        if (motos == null || motos.size() == 0) {
            finish();
        } else {
            for (Moto exam : motos) {
                String content = exam.getSelection();
                List<String> slist = new ArrayList<>();
                // Type 1 rows always get the two fixed options. Other types parse Selection as a
                // JSON string array; a parse failure is logged and a null result is skipped below.
                if (exam.getType() == 1) {
                    slist.add("A. 正确");
                    slist.add("B. 错误");
                } else {
                    try {
                        slist = new Gson().fromJson(content, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                List<SelectionInfo> selectionInfos = new ArrayList<>();
                if (slist != null) {
                    for (String str : slist) {
                        // Initial option mode: 3 for examType 2, 2 for examType 11, 1 otherwise.
                        // setStudyMode later switches every option between 1 and 2, and
                        // onPageSelected grades multi-choice questions only in mode 1.
                        if (examType == 2) {
                            selectionInfos.add(new SelectionInfo(str, 0, 3));
                        } else if (examType == 11) {
                            selectionInfos.add(new SelectionInfo(str, 0, 2));
                        } else {
                            selectionInfos.add(new SelectionInfo(str, 0, 1));
                        }
                    }
                }
                Exam ex = new Exam(exam.getId(), exam.getTitle(), exam.getSelection(), exam.getDesc(),
                        exam.getAnswer(), exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(), exam.getImg(),
                        exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(), exam.getLevel(), exam.getNum(), exam.getStart(),
                        exam.getCollectTime(), exam.getErrorTime(), exam.getLastErrorAnswer(), exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(), exam.getVideoMaxUrl(), exam.getJing_desc(),exam.getNecessary(),exam.getTraining(),exam.getSubjectClassification(),exam.getNewType(), selectionInfos);
                exams.add(ex);
            }
            tvError.setText(wrongCount + "");
            tvRight.setText(rightCount + "");
            mTvPos.setText("1" + "/" + exams.size());
            // answerStates must hold one entry per exam before setupPager runs, because
            // onPageSelected indexes it by page.
            for (int i = 0; i < exams.size(); i++) {
                answerStates.add(0);
            }
            setupPager();
        }
    }

    private MediaPlayer mediaPlayer;
    private boolean skipNextPlay = false;

    /**
     * Works as a toggle. Any existing player is released first; if it was playing, the method
     * stops there, so tapping during playback only stops the sound. Otherwise a new player is
     * prepared synchronously from the url and started, and failures are logged.
     */
    public void playAudio(String url) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                skipNextPlay = true;
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (skipNextPlay) {// 正在播放时再次点击只停止播放
            skipNextPlay = false;
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyTheme(boolean type) {
        int textColorRes;
        if (type) {
            StatusBarUtils.setColor(this, Color.parseColor("#1d232f"));
            rlPingLun.setBackgroundColor(getResources().getColor(2131099885));
            edSendMessage.setBackground(getResources().getDrawable(R.drawable.dialog_input_exam_shape_night));
            parent.setBackgroundColor(getResources().getColor(2131099885));
            textColorRes = 2131099884;
            tvRight.setTextColor(getResources().getColor(textColorRes));
        } else {
            StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
            rlPingLun.setBackgroundColor(getResources().getColor(R.color.color_line_shu_city));
            edSendMessage.setBackground(getResources().getDrawable(R.drawable.dialog_input_exam_shape));
            parent.setBackgroundColor(getResources().getColor(R.color.color_line_shu_city));
            tvRight.setTextColor(getResources().getColor(R.color.colorAccent));
            textColorRes = R.color.colorNormalBlack;
        }
        tvError.setTextColor(getResources().getColor(textColorRes));
        tvCounttime.setTextColor(getResources().getColor(textColorRes));
        tvJoin.setTextColor(getResources().getColor(textColorRes));
        mTvPos.setTextColor(getResources().getColor(textColorRes));
        mTvCollect.setTextColor(getResources().getColor(textColorRes));
        tvErrorTitle.setTextColor(getResources().getColor(textColorRes));
    }

    private ConfirmDialog continueDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_select);
        ButterKnife.bind(this);
        // Limits are refreshed first, asynchronously, while the rest of the screen is built.
        syncLimitInfo();
        // Set before any countdown message exists, so the countdown and the 1800 used in
        // submitExam agree.
        remainSeconds = 1800;
        // The elapsed-seconds counter starts immediately in every mode.
        timerHandler.sendMessage(new Message());
        bannerContainer = this.findViewById(com.youth.banner.R.id.bannerContainer);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleType = bundle.getInt("titleType");
            isComplete = bundle.getInt("isComplete");
            easyLevel = bundle.getInt("easylevel");
            examType = bundle.getInt("type");
            subjectType = bundle.getInt("subjectType");
            isToday = bundle.getBoolean("isToDay");
            thisTime = bundle.getLong("thisTime");
            subjectTypeName = bundle.getString("subjectTypeName");
            // The position is copied only when it is non-zero; otherwise trainingPosition keeps
            // its default 0.
            int position = bundle.getInt("position", 0);
            if (position != 0) {
                trainingPosition = bundle.getInt("position", 0);
            }
        }
        // Mode 11 is a review: it shows the error title and hides the mode switch.
        if (examType == 11) {
            tvErrorTitle.setVisibility(View.VISIBLE);
            rlMode.setVisibility(View.GONE);
        }
        if (examType == 9) {
            ivDelete.setVisibility(View.VISIBLE);
        } else if (examType == 10) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setText(getResources().getString(R.string.text_remove_collect));
            mTvCollect.setVisibility(View.GONE);
        }


        // Modes 2 and 7 are timed. They hide the settings and tally views, show the submit button
        // and the countdown, and schedule the first tick one second out.
        if (examType == 2 || examType == 7) {
            ringhtBtn.setVisibility(View.GONE);
            countdownHandler.sendMessageDelayed(new Message(), 1000);
            tvRight.setVisibility(View.GONE);
            tvError.setVisibility(View.GONE);
            tvJoin.setVisibility(View.VISIBLE);
            rlMode.setVisibility(View.GONE);
            tvCounttime.setVisibility(View.VISIBLE);
        } else if (examType == 4) {
            tvDelete.setVisibility(View.VISIBLE);
        }
        // Must come before initData, which queries through motoDao.
        motoDao = AppApplication.getDaoSession().getMotoDao();
        AppApplication.getDaoSession().getLocaitonLevelDao();
        initData();
        ActivityStack.getInstance().push(this);
        // The saved night-mode flag is applied once here, before any resume prompt appears.
        applyTheme(UserPrefs.isNightMode(this));
        // Modes 3, 6 and 12 have saved resume positions. For modes 5 and 8 the saved position
        // stays 0, so no prompt is shown, but the call still finishes the activity when no rows
        // were loaded.
        if (examType == 3 || examType == 5 || examType == 6 || examType == 8 || examType == 12) {
            showContinueDialog();
        }
        bannerContainer.setVisibility(View.GONE);
    }

    public void confirmExit() {
        // Exit from a timed exam. With no questions it finishes at once; otherwise it asks first,
        // and confirming finishes without submitting, so no record and no wrong rows are saved.
        if (motos.size() == 0) {
            finish();
            return;
        }
        exitDialog = new ConfirmDialog(
                this,
                "您正在考试，退出后成绩将作废且错题无法保存到错题库，确定是否退出？",
                "取消",
                "确定");
        exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    public void finishWithResult() {
        // Does nothing but finish when no rows were loaded. Otherwise it saves the resume
        // position, grades the answered questions and opens the summary page.
        if (motos.size() != 0) {
            // currentPos is stored in slot listIndex of the mode's list: Pos2List for kmy and
            // Pos3List for kms in mode 3, PosMtcList in mode 6. list.set needs that slot to exist.
            if (examType == 3) {
                if (UserPrefs.getKm(this).equals("kmy")) {
                    List<Integer> list = UserPrefs.getPos2List(this);
                    list.set(listIndex, currentPos);
                    UserPrefs.setPos2List(list, this);
                } else if (UserPrefs.getKm(this).equals("kms")) {
                    List<Integer> list = UserPrefs.getPos3List(this);
                    list.set(listIndex, currentPos);
                    UserPrefs.setPos3List(list, this);
                }

            } else if (examType == 6) {
                List<Integer> list = UserPrefs.getPosMtcList(this);
                list.set(listIndex, currentPos);
                UserPrefs.savePosLists(list, this, SelectionState.defaultIndex);
            } else if (examType == 12) {
                List<Integer> list ;
                if (UserPrefs.getKm(this).equals("kmy")) {
                    list = UserPrefs.getPos200List(this, 1);
                } else {
                    list = UserPrefs.getPos200List(this, 2);
                }
                // For mode 12, an empty list gets the position added at listIndex instead of set,
                // so the first save works.
                if (list.size() > 0) {
                    list.set(listIndex, currentPos);
                } else {
                    list.add(listIndex, currentPos);
                }
                if (UserPrefs.getKm(this).equals("kmy")) {
                    UserPrefs.setPos200List(list, this, 1);
                } else {
                    UserPrefs.setPos200List(list, this, 2);
                }
            }
            // answerCount counts questions with a non-empty answer. sg counts wrong type-1/2
            // questions and othen the others, and each of those is saved to the wrong set. Mode 7
            // also raises the practice count of every answered question. Unanswered questions are
            // neither counted nor saved.
            int sg = 0, othen = 0;
            int answerCount = 0;
            for (Exam exam : exams) {
                String yourChoice = "";
                if (exam.getType() == 1 || exam.getType() == 2) {
                    Integer[] posArr = exam.getSelectPos();
                    String answer = exam.getAnswer();
                    yourChoice = appendAnswerChar(yourChoice, posArr[0], exam.getType());
                    if (!TextUtils.isEmpty(yourChoice)) {
                        if (examType == 7) {
                            updatePracticeTimes(exam);
                        }
                        answerCount = answerCount + 1;
                    }
                    if (!yourChoice.equals(answer)) {
                        if (!TextUtils.isEmpty(yourChoice)) {
                            saveWrongExam(exam);
                            sg = sg + 1;
                        }
                    }
                } else {
                    Integer[] posArr = exam.getSelectPos();

                    for (int i = 0; i < posArr.length; ++i) {
                        int pos = posArr[i];
                        yourChoice = appendAnswerChar(yourChoice, pos, exam.getType());
                    }
                    String answer = exam.getAnswer();
                    if (!TextUtils.isEmpty(yourChoice)) {
                        if (examType == 7) {
                            updatePracticeTimes(exam);
                        }
                        answerCount = answerCount + 1;
                    }
                    if (!yourChoice.equals(answer)) {
                        if (!TextUtils.isEmpty(yourChoice)) {
                            saveWrongExam(exam);
                            othen = othen + 1;
                        }
                    }
                }
            }
            // The summary receives the elapsed seconds, the wrong count and the answered count.
            // For example, 12 answered with 3 wrong sends errorNum 3 and doNum 12.
            Bundle bundle = new Bundle();
            bundle.putInt("sendTime", elapsedSeconds);
            bundle.putInt("errorNum", sg + othen);
            bundle.putInt("doNum", answerCount);
            goToActivity(DoEndActivity.class, bundle);
        }
        finish();
    }

    public void showContinueDialog() {
        // Reads the saved position for the mode and asks whether to resume. A saved 0, or an empty
        // mode-12 list, means no prompt.
        if (motos.size() == 0) {
            finish();
            return;
        }
        Integer lastPos = 0;
        if (examType == 3) {
            if (UserPrefs.getKm(this).equals("kmy")) {
                List<Integer> list = UserPrefs.getPos2List(this);
                lastPos = list.get(listIndex);
            } else if (UserPrefs.getKm(this).equals("kms")) {
                List<Integer> list = UserPrefs.getPos3List(this);
                lastPos = list.get(listIndex);
            }
        } else if (examType == 6) {
            List<Integer> list = UserPrefs.getPosMtcList(this);
            lastPos = list.get(listIndex);
        } else if (examType == 12) {
            List<Integer> list ;
            if (UserPrefs.getKm(this).equals("kmy")) {
                list = UserPrefs.getPos200List(this, 1);
            } else {
                list = UserPrefs.getPos200List(this, 2);
            }
            if (list.size() > 0) {
                lastPos = list.get(listIndex);
            }
        }
        if (lastPos.intValue() == 0) {
            return;
        }
        Integer finalLastPos = lastPos;
        // The saved index is 0-based and shown 1-based: a saved 14 reads "第15道". Confirming jumps
        // the pager there and restores the bottom bar.
        continueDialog = new ConfirmDialog(
                this,
                "你上次做到第" + (lastPos + 1) + "道，是否继续练习？",
                "否",
                "是");
        continueDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                llBtn.setVisibility(View.VISIBLE);
                rlPingLun.setVisibility(View.GONE);
                mIndexViewpager.setCurrentItem(finalLastPos);
                continueDialog.dismiss();
            }

            @Override
            public void onCancel() {
                continueDialog.dismiss();
            }
        });
        continueDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 404 carries the chosen discount id and its price into the open payment
        // dialog. A missing extra reads -1, which requestPayOrder treats as no discount. The
        // dialog is created by the VIP click, so this result is expected only after that.
        if (404 == resultCode) {
            if (data == null) {
                return;
            }
            int id = data.getIntExtra("id", -1);
            int price = data.getIntExtra("price", -1);
            choicePaymentDialog.setPrice(price);
            choicePaymentDialog.setDiscountId(id);
        }
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.tv_delete, 2131296697, 2131297442, R.id.tv_collect, R.id.tv_anwerMode, R.id.tv_studyMode, R.id.ringht_btn, R.id.tv_join, R.id.ed_sendMessage, R.id.tv_vip, R.id.iv_delete})
    public void onClick(View view) {
        // The back control and the question-index control are dispatched by their raw id values.
        switch (view.getId()) {
            // Opens the comment popup for the subjectId captured by showElse.
            case R.id.ed_send_message:
                PingLunPopWindow
                        pingLunPopWindow = new PingLunPopWindow(this, subjectId, 1, "");
                pingLunPopWindow.show();
                break;
            case R.id.iv_delete:
                removeCurrentExam();
                break;
            // Back: a timed exam (mode 2) asks for confirmation, practice modes save and summarise
            // through finishWithResult, and every other mode just finishes.
            case 2131296697:
                // 返回
                if (examType == 2) {
                    confirmExit();
                    break;
                } else if (examType == 1
                        || examType == 3
                        || examType == 5
                        || examType == 6
                        || examType == 7
                        || examType == 8
                        || examType == 12
                ) {

                    finishWithResult();
                    break;
                }
                finish();
                break;
            // Deleting a note (tvDelete is shown only for examType 4) writes the row back, removes
            // the current page from both lists and refreshes the adapter. When questions remain it
            // returns early; otherwise it shows a toast and closes.
            case R.id.tv_delete:
                // 删除当前笔记
                Moto note = exams.get(currentPos);
                Moto noteMoto = new Moto(note.getId(), note.getTitle(),
                        note.getSelection(), note.getDesc(), note.getAnswer(),
                        note.getKmtype(), note.getType(), note.getEasylevel(), note.getSubjectType(),
                        note.getImg(), note.getPractice_times(), note.getError_count(), note.getCorrect_count(),
                        note.getLevel(), note.getNum(), note.getStart(), note.getCollectTime(), note.getErrorTime(),
                        note.getLastErrorAnswer(), note.getSkillDesc(), note.getVideoUrl(), note.getVideoPic(), note.getVideoMaxUrl(), note.getJing_desc(), note.getNecessary(), note.getTraining(), note.getSubjectClassification(), note.getNewType());
                motoDao.update(noteMoto);
                exams.remove(currentPos);
                fragments.remove(currentPos);
                examAdapter.setFragments(fragments);
                mIndexViewpager.setCurrentItem(currentPos);
                llBtn.setVisibility(View.VISIBLE);
                rlPingLun.setVisibility(View.GONE);
                if (exams != null && exams.size() != 0) {
                    return;
                }
                showtoast("暂无笔记");
                finish();
                break;
            // Answer mode: all options are set to mode 1, and SelectMode(0) tells the pages to
            // switch.
            case R.id.tv_anwer_mode:
                setStudyMode(0);
                EventBus.getDefault().post(new SelectMode(0));
                break;
            case R.id.ringht_btn:
                // The popup is kept in bottomWindow so onDestroy can dismiss it.
                SettingsPopupWindow moreWindow = new SettingsPopupWindow(this);
                bottomWindow = moreWindow;
                moreWindow.showAtLocation(parent,
                        Gravity.CENTER, 0, 0);
                break;
            // Study mode: all options are set to mode 2, and SelectMode(1) tells the pages to
            // switch.
            case R.id.tv_study_mode:
                setStudyMode(1);
                EventBus.getDefault().post(new SelectMode(1));
                break;
            case R.id.tv_join:
                // Tally before submitting. A type-1/2 question is unanswered when its first
                // position is 0; other types when their positions sum to 0. The dialog score is
                // right answers times 2: 40 right and 5 unanswered out of 50 shows 80 and 5.
                int rightNum = 0;
                int unAnswerIds = 0;
                for (Exam exam : exams) {
                    if (exam.getType() == 1 || exam.getType() == 2) {
                        Integer[] posArr = exam.getSelectPos();
                        if (posArr[0] == 0) {
                            unAnswerIds = unAnswerIds + 1;
                        } else {
                            String answer1 = buildAnswerString(exam.getSelectPos(), exam.getType());
                            if (exam.getAnswer().equals(answer1)) {
                                rightNum = rightNum + 1;
                            }
                        }
                    } else {
                        Integer[] posArr = exam.getSelectPos();
                        int Count = 0;
                        for (int pos : posArr) {
                            Count += pos;
                        }
                        if (Count == 0) {
                            unAnswerIds = unAnswerIds + 1;
                        } else {
                            String answer1 = buildAnswerString(exam.getSelectPos(), exam.getType());
                            if (exam.getAnswer().equals(answer1)) {
                                rightNum = rightNum + 1;
                            }
                        }
                    }
                }
                ExamJoinDialog
                        examJoin1 = null;
                if (exams.size() != 0) {
                    examJoin1 = new ExamJoinDialog(this, rightNum * 2, unAnswerIds, formatTime(remainSeconds));
                } else {
                    Toast.makeText(this, "暂无练题信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                ExamJoinDialog finalExamJoin = examJoin1;
                examJoin1.setListener(new ExamJoinDialog.JoinClickListener() {
                    @Override
                    public void onJoinConfirmed() {//继续考试
                        countdownHandler.sendMessage(new Message());
                        finalExamJoin.dismiss();
                    }

                    @Override
                    public void onJoinCancelled() {//提交试卷
                        finalExamJoin.dismiss();
                        showloading("提交中....");
                        submitExam();
                    }
                });
                // The countdown is paused while the dialog is open. Continuing sends one immediate
                // message, which decrements at once and restarts the ticks; choosing to submit
                // shows loading and calls submitExam.
                countdownHandler.removeCallbacksAndMessages(null);// 移除所有消息和回调
                examJoin1.show();
                break;
            // Opens the question-index popup; picking an entry jumps the pager there and restores
            // the bottom bar.
            case 2131297442:
                TabPopWind tabPopWind = new TabPopWind(this, exams);
                tabPopWind.setListener(new TabPopWind.OnItemSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        mIndexViewpager.setCurrentItem(position);
                        llBtn.setVisibility(View.VISIBLE);
                        rlPingLun.setVisibility(View.GONE);
                    }
                });
                tabWindow = tabPopWind;
                tabPopWind.setShowMode(examType);
                tabPopWind.showAtLocation(
                        parent,
                        Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_collect:
                if (motos.size() == 0) {
                    Toast.makeText(this, "暂无试题信息可收藏！", Toast.LENGTH_SHORT).show();
                    return;
                }
                int mIndex = mIndexViewpager.getCurrentItem();
                Moto exam = exams.get(mIndex);
                // The database, not the in-memory Exam, decides whether the row is already
                // collected (Start 2 or 3).
                List<Moto> list = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Id.eq(exam.getId()),
                                motoDao.queryBuilder().or(MotoDao.Properties.Start.eq(2),
                                        MotoDao.Properties.Start.eq(3)))
                        .list();
                String collectPrompt = "";
                if (list == null || list.size() < 1) {
                    exam.setCollectTime(DateFormatter.formatDate(new Date()));
                    // Collecting adds the flag (0 becomes 2, 1 becomes 3) and stamps today's date;
                    // un-collecting removes it (2 becomes 0, 3 becomes 1) and clears the date. The
                    // icon and toast follow the chosen branch, and the row is rewritten in a
                    // transaction.
                    if (exam.getStart() == 0) {
                        exam.setStart(2);
                    } else if (exam.getStart() == 1) {
                        exam.setStart(3);
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvCollect.setCompoundDrawables(drawable, null, null, null);
                    collectPrompt = "收藏成功";
                } else {
                    exam.setCollectTime(null);
                    if (exam.getStart() == 2) {
                        exam.setStart(0);
                    } else if (exam.getStart() == 3) {
                        exam.setStart(1);
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_uncollect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvCollect.setCompoundDrawables(drawable, null, null, null);
                    collectPrompt = "取消收藏成功";
                }
                Toast.makeText(this, collectPrompt, Toast.LENGTH_SHORT).show();
                Moto moto = new Moto(exam.getId(), exam.getTitle(),
                        exam.getSelection(), exam.getDesc(), exam.getAnswer(),
                        exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(),
                        exam.getImg(), exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(),
                        exam.getLevel(), exam.getNum(), exam.getStart(), exam.getCollectTime(), exam.getErrorTime(),
                        exam.getLastErrorAnswer(), exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(), exam.getVideoMaxUrl(), exam.getJing_desc(), exam.getNecessary(), exam.getTraining(), exam.getSubjectClassification(), exam.getNewType());
                motoDao.updateInTx(new Moto[]{moto});
                break;
            case R.id.tv_vip:
                // A logged-in user with either feature available goes straight to
                // VideoShowActivity. Otherwise a payment dialog priced at 45.0 is shown, whose
                // chosen discount id and payment type go to requestPayOrder. Logged-out users get
                // showDialog instead.
                if (UserPrefs.isLoginState(this)) {
                    if (UserPrefs.isFeatureAvailable(this) || UserPrefs.isAnswerVideoAvailable(this)) {
                        goToActivity(VideoShowActivity.class);
                        return;
                    }
                    choicePaymentDialog = new ChoicePaymentDialog(this, true, 45.0f);
                    choicePaymentDialog.setOnPayListener((id, pm) -> {
                        showloading("");
                        requestPayOrder(id, pm);
                        choicePaymentDialog.dismiss();
                    });
                    choicePaymentDialog.show();
                    break;
                } else {
                    showDialog();
                    break;
                }
        }
    }

    private SettingsPopupWindow bottomWindow = null;
    private TabPopWind tabWindow = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the back control. The method returns false for every key, reporting the
        // event as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (examType == 2) {
                confirmExit();
            } else if (examType == 1
                    || examType == 3
                    || examType == 5
                    || examType == 6
                    || examType == 7
                    || examType == 8
                    || examType == 12
            ) {
                finishWithResult();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops both handlers so no tick runs after destruction, cancels requests tagged with this
        // activity, dismisses every dialog and popup it holds, and releases the player.
        EventBus.getDefault().unregister(this);
        HttpCallbacks.getInstance().cancel(this);
        timerHandler.removeCallbacksAndMessages(null);
        hideloading();
        if (choicePaymentDialog != null) {
            choicePaymentDialog.dismiss();
            choicePaymentDialog.cancel();
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        if (mediaPlayer != null) {
            skipNextPlay = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (tipView != null) {
            tipView.dismiss();
            tipView = null;
        }
        if (continueDialog != null) {
            continueDialog.dismiss();
            continueDialog = null;
        }
        if (bottomWindow != null) {
            bottomWindow.dismiss();
            bottomWindow = null;
        }
        if (tabWindow != null) {
            tabWindow.dismiss();
            tabWindow = null;
        }
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event event) {
        // The local currentPos shadows the field. A selection is stored only when the event's page
        // equals the settled page and is within range; events for other pages are ignored.
        int currentPos = event.getPosition();
        Integer[] posArr = event.getSelectPos();
        if (currentPos < exams.size()) {
            if (currentPos == RandomSelectAct.this.currentPos) {
                exams.get(currentPos).setSelectPos(posArr);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NextMode nextMode) {
        // Ignored in timed modes 2 and 7. Otherwise the current row is persisted, the pager
        // advances when asked unless this is the last page, and the right or wrong tally grows by
        // one.
        int answerType = 0;
        if (examType == 2 || examType == 7) {
            answerType = 1;
        }
        if (answerType == 1) {
            return;
        }
        Moto exam = exams.get(currentPos);
        Moto moto = new Moto(exam.getId(), exam.getTitle(),
                exam.getSelection(), exam.getDesc(), exam.getAnswer(),
                exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(),
                exam.getImg(), exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(),
                exam.getLevel(), exam.getNum(), exam.getStart(), exam.getCollectTime(), exam.getErrorTime(),
                exam.getLastErrorAnswer(), exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(), exam.getVideoMaxUrl(), exam.getJing_desc(), exam.getNecessary(), exam.getTraining(), exam.getSubjectClassification(), exam.getNewType());
        motoDao.updateInTx(new Moto[]{moto});
        if (nextMode.isNextMode()) {
            if (currentPos < motos.size() - 1) {
                mIndexViewpager.setCurrentItem(currentPos + 1);
                llBtn.setVisibility(View.VISIBLE);
                rlPingLun.setVisibility(View.GONE);
            }
        }
        if (nextMode.isRight()) {
            rightCount += 1;
        } else {
            wrongCount += 1;
        }
        tvError.setText(wrongCount + "");
        tvRight.setText(rightCount + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SettingInfo info) {
        // Only background-setting events re-theme; isOPen selects night.
        if (info.isSettingBackgroud()) {
            applyTheme(info.isOPen());
        }
    }

    @Override
    public void onPause() {
        // Each pause pushes the usage counts and stops any playing audio.
        super.onPause();
        reportAnswerCounts();
        if (mediaPlayer != null) {
            skipNextPlay = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When usage is limited and the feature is not enabled, PermissionUtil.checkLimit gets the
        // exit dialog and tip view. In the other two cases a leftover exitDialog is dismissed.
        if (UserPrefs.isLimit(this)) {
            if (!UserPrefs.isFeatureEnabled(this)) {
                if (!PermissionUtil.checkLimit(this, exitDialog, 1, tipView)) {
                    return;
                }
            } else {
                if (exitDialog != null) {
                    exitDialog.dismiss();
                } else {
                    return;
                }
            }
        } else {
            if (exitDialog != null) {
                exitDialog.dismiss();
            } else {
                return;
            }
        }
    }

    /**
     * 0 sets every option to mode 1 (answer) and highlights the answer button; any other value
     * sets mode 2 (study). Only 1 restyles the buttons for study, so other values change the
     * options but leave the buttons unchanged.
     */
    public void setStudyMode(int studyMode) {
        for (Exam exam : exams) {
            List<SelectionInfo> selectionInfos = exam.getSelectionInfos();
            Iterator<SelectionInfo> iterator = selectionInfos.iterator();
            if (studyMode == 0) {
                while (iterator.hasNext()) {
                    iterator.next().setMode(1);
                }
            } else {
                while (iterator.hasNext()) {
                    iterator.next().setMode(2);
                }
            }
        }
        if (studyMode == 0) {
            tvAnwerMode.setBackgroundResource(R.drawable.bg_blue_solid);
            tvStudyMode.setTextColor(getResources().getColor(R.color.color_blue_4697DF));
            tvAnwerMode.setTextColor(Color.WHITE);
            tvStudyMode.setSelected(false);
        } else if (studyMode == 1) {
            tvAnwerMode.setBackgroundResource(0);
            tvStudyMode.setTextColor(Color.WHITE);
            tvAnwerMode.setTextColor(getResources().getColor(R.color.color_blue_4697DF));
            tvStudyMode.setSelected(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playMusic(MusicMode musicMode) {
        // Audio requests from a page use the same toggle as playAudio.
        playAudio(musicMode.getUrl());
    }

    public void setupPager() {
        // Builds one fragment per exam with the exam, the mode, its 1-based position and whether
        // it is a timed exam. The 1-based position is what showElse compares against after
        // subtracting one.
        if (exams.size() != 0) {
            for (int i = 0; i < exams.size(); i++) {
                Fragment examFragment = new SelectionDetailFragment();
                Bundle b = new Bundle();
                Serializable s = exams.get(i);
                b.putSerializable("exam", s);
                b.putInt("type", examType);
                if (examType == 11) {
                    // In review mode, each page gets its recorded wrong answer only when there are
                    // at least as many answers as pages.
                    if (errorAnswers.size() >= exams.size()) {
                        b.putString("errorAnswer", errorAnswers.get(i));
                    }
                }
                b.putInt("type", examType);
                b.putInt("position", (i + 1));
                if (examType == 2 || examType == 7) {
                    b.putBoolean("isMockExam", true);
                } else {
                    b.putBoolean("isMockExam", false);
                }
                examFragment.setArguments(b);
                fragments.add(examFragment);
            }
        }
        examAdapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragments);
        mIndexViewpager.setAdapter(examAdapter);
        mIndexViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs repeatedly during a swipe. Each call stops audio, refreshes the tallies and
                // the position label, and re-queries the current item's collected state to set the
                // icon.
                if (mediaPlayer != null) {
                    skipNextPlay = false;
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                int mIndex = mIndexViewpager.getCurrentItem();
                Moto exam = exams.get(mIndex);
                tvRight.setText(rightCount + "");
                tvError.setText(wrongCount + "");
                mTvPos.setText((position + 1) + "/" + exams.size());
                List<Moto> list = motoDao.queryBuilder()
                        .where(MotoDao.Properties.Id.eq(exam.getId()),
                                motoDao.queryBuilder()
                                        .or(MotoDao.Properties.Start.eq(2),
                                                MotoDao.Properties.Start.eq(3)))
                        .list();
                int imageResId;
                if (list == null || list.size() < 1) {
                    imageResId = R.drawable.ic_uncollect;
                } else {
                    imageResId = R.drawable.ic_collect;
                }
                Drawable drawable = getResources().getDrawable(imageResId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvCollect.setCompoundDrawables(drawable, null, null, null);
            }


            @Override
            public void onPageSelected(int position) {
                llBtn.setVisibility(View.VISIBLE);
                rlPingLun.setVisibility(View.GONE);
                // Leaving the last index (or any index past it) only updates currentPos, without
                // grading. With 5 questions, leaving index 4 grades nothing.
                if (currentPos + 1 >= exams.size()) {
                    currentPos = position;
                    return;
                }
                Exam exam = exams.get(currentPos);
                // 离开多选题时结算该题
                if (exam.getType() == 3) {
                    if (answerStates.get(currentPos) != 1) {
                        if (exam.getSelectionInfos().get(0).getMode() == 1) {
                            Integer[] posArr = exam.getSelectPos();
                            String answer1 = "";
                            for (int q = 0; q < posArr.length; ++q) {
                                int p = posArr[q];
                                answer1 = appendAnswerChar(answer1, p, exam.getType());
                            }
                            if (!TextUtils.isEmpty(answer1)) {
                                String answer2 = exam.getAnswer();
                                if (!answer1.equals(answer2)) {
                                    ++wrongCount;
                                    exam.setError_count(exam.getError_count() + 1);
                                } else {
                                    ++rightCount;
                                    exam.setCorrect_count(exam.getCorrect_count() + 1);
                                }
                                exam.setPractice_times(exam.getPractice_times() + 1);
                                exam.setPosition(currentPos);
                                EventBus.getDefault().post(exam);
                                Moto moto = new Moto(exam.getId(), exam.getTitle(), exam.getSelection(),
                                        exam.getDesc(), exam.getAnswer(),
                                        exam.getKmtype(), exam.getType(), exam.getEasylevel(), exam.getSubjectType(),
                                        exam.getImg(), exam.getPractice_times(), exam.getError_count(), exam.getCorrect_count(),
                                        exam.getLevel(), exam.getNum(), exam.getStart(), exam.getCollectTime(), exam.getErrorTime(),
                                        exam.getLastErrorAnswer(), exam.getSkillDesc(), exam.getVideoUrl(), exam.getVideoPic(),
                                        exam.getVideoMaxUrl(), exam.getJing_desc(), exam.getNecessary(), exam.getTraining(), exam.getSubjectClassification(), exam.getNewType());
                                motoDao.updateInTx(new Moto[]{moto});
                                answerStates.set(currentPos, 1);
                            }
                        }
                     }
                }
                currentPos = position;
                // Reaching the final page shows a toast; any other page hides it.
                if (exams.size() - 1 == position) {
                    showtoast("已经是最后一道题");
                } else {
                    hidetoast();
                }
                // The usage limit is checked on every page change while limited and the feature is
                // not enabled.
                if (UserPrefs.isLimit(RandomSelectAct.this) && !UserPrefs.isFeatureEnabled(RandomSelectAct.this)) {
                    PermissionUtil.checkLimit(RandomSelectAct.this, exitDialog, 1, tipView);
                }
            }
        });
    }

    /**
     * 设置状态栏颜色，api21以上才有效果
     */
    @Override
    public void setStatusBarColor(Activity act, int colorResId) {
        // Applies only from API 21. colorResId is a color resource id. The first content child has
        // fitsSystemWindows turned off and insets requested again, so it no longer pads for the
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorResId));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, false);
                ViewCompat.requestApplyInsets(mChildView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showElse(EventShowContent content) {
        String s = "showElse: " + content.isShowPingLun();
        if (content != null) {
            // Every branch shows the bottom bar and hides the comment panel. Only when the event's
            // 1-based pos matches the current item is subjectId captured for the comment popup.
            if (content.isShowPingLun()) {
                if (content.getPos() - 1 == mIndexViewpager.getCurrentItem()) {
                    llBtn.setVisibility(View.VISIBLE);
                    rlPingLun.setVisibility(View.GONE);
                    subjectId = content.getSubjectId();
                } else {
                    llBtn.setVisibility(View.VISIBLE);
                    rlPingLun.setVisibility(View.GONE);
                }
            } else {
                llBtn.setVisibility(View.VISIBLE);
                rlPingLun.setVisibility(View.GONE);
            }
        }
    }
}

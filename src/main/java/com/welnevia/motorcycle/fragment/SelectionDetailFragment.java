/*
 * Renders one question page and handles taps on its options. onCreate reads the Exam, the page
 * type, the 1-based position and a stored wrong answer from the arguments, then registers with
 * EventBus. render rebuilds the title, options, answer line and explanation from the Exam's
 * current state, and is the only place that turns that state into views. A tap changes
 * exam.getSelectPos() in place and posts an Event with the 0-based position. In answer mode,
 * single-answer types are graded on the spot and a NextMode is posted. SelectMode, SettingInfo and
 * Exam events all end in render.
 */
package com.welnevia.motorcycle.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.adapter.PingLunAdapter;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.CommentMode;
import com.welnevia.motorcycle.mode.Event;
import com.welnevia.motorcycle.mode.Exam;
import com.welnevia.motorcycle.mode.NextMode;
import com.welnevia.motorcycle.mode.SelectMode;
import com.welnevia.motorcycle.mode.SelectionInfo;
import com.welnevia.motorcycle.mode.SettingInfo;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RandomSelectAct 的一页：一道题。选项模式（SelectionInfo.mode）1 答题、2 背题、3 考试。
 * 答题模式下单选/判断题点选即判分并发出 NextMode；多选题由 RandomSelectAct 在离开本页时判分，
 * 再把 Exam 发回来，本页据此显示对错。选择结果通过 Event 交给 RandomSelectAct。
 */
public class SelectionDetailFragment extends Fragment {
    /**
     * The Exam from the arguments; taps change its selectPos array, which is then passed to
     * setSelectPos of the posted Event.
     */
    private Exam exam;
    /**
     * Page type from the arguments; 11 makes the highlight and the "your answer" text come from
     * errorAnswer instead of the live selection.
     */
    private int type;
    /**
     * 1-based number shown in the title; Events and settled Exams are matched with position - 1.
     */
    private int position;
    private String errorAnswer;
    //多选题已由 RandomSelectAct 判分
    private boolean settled;
    /**
     * Night flag, read from UserPrefs at creation and later changed by SettingInfo events.
     */
    private boolean night;
    /**
     * Null until onCreateView, and render returns early while it is null, so events that arrive
     * before the view exists only change fields.
     */
    private View root;
    /**
     * Backing list for commentAdapter; it is cleared and refilled in place, so the adapter keeps
     * the same list object.
     */
    private List<CommentMode.DataBean> comments = new ArrayList<>();
    private PingLunAdapter commentAdapter;
    /**
     * Set before the request goes out, so render, which runs on every tap and event, asks for
     * comments at most once per fragment instance.
     */
    private boolean commentsLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        exam = (Exam) args.getSerializable("exam");
        type = args.getInt("type");
        position = args.getInt("position");
        errorAnswer = args.getString("errorAnswer");
        night = UserPrefs.isNightMode(getActivity());
        // Registered here rather than with the view, so a settlement Exam event still sets settled
        // while no view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.screens_fragment_question, container, false);
        ImageView img = root.findViewById(R.id.screens_q_img);
        // The image view is made visible and loaded only when the exam has an image URL; otherwise
        // the layout's own visibility stands.
        if (!TextUtils.isEmpty(exam.getImg())) {
            img.setVisibility(View.VISIBLE);
            Glide.with(this).load(exam.getImg()).into(img);
        }
        render();
        commentAdapter = new PingLunAdapter(getActivity(), comments);
        ((ListView) root.findViewById(R.id.screens_q_comments)).setAdapter(commentAdapter);
        return root;
    }

    //本题的评论，随解析一起显示，解析第一次显示时取
    private void loadComments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("subjectId", String.valueOf(exam.getId()));
        // Failures are ignored, so the comment list stays empty.
        HttpClient.get(getActivity(), ApiUrls.commentSelectUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                CommentMode mode = JsonUtils.fromJson(response, CommentMode.class);
                // A null parse or null data leaves the comments already shown untouched.
                if (mode != null && mode.getData() != null) {
                    comments.clear();
                    comments.addAll(mode.getData());
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Mode is read from the first option only; with no options it defaults to 1, answer mode.
     */
    private int getMode() {
        List<SelectionInfo> infos = exam.getSelectionInfos();
        return infos == null || infos.isEmpty() ? 1 : infos.get(0).getMode();
    }

    /**
     * Multiple choice (type 3) counts as answered only after settlement; the other types count
     * once slot 0 of selectPos is non-zero, which onOptionClick sets to the 1-based option number.
     */
    private boolean isAnswered() {
        return exam.getType() == 3 ? settled : exam.getSelectPos()[0] != 0;
    }

    //答案字符串中的选项序号（1 起）是否包含 pos
    private boolean answerHas(String answer, int pos) {
        // A null or empty answer string matches no option.
        if (TextUtils.isEmpty(answer)) {
            return false;
        }
        // True/false answers are stored as words: option 1 matches "正确", and any other option
        // matches "错误".
        if (exam.getType() == 1) {
            return answer.equals(pos == 1 ? "正确" : "错误");
        }
        // The other types store letters, with option pos mapped to 'A' + pos - 1; "ACD" therefore
        // matches options 1, 3 and 4.
        return answer.indexOf((char) ('A' + pos - 1)) >= 0;
    }

    private String userAnswer() {
        // Turning selectPos into an answer string is left to RandomSelectAct, so the host must be
        // that activity; onOptionClick compares the result with exam.getAnswer().
        return ((RandomSelectAct) getActivity()).buildAnswerString(exam.getSelectPos(), exam.getType());
    }

    private boolean isChosen(int pos) {
        // Unchosen slots hold 0 and pos is at least 1, so only real choices match.
        for (Integer p : exam.getSelectPos()) {
            if (p == pos) {
                return true;
            }
        }
        return false;
    }

    private void render() {
        if (root == null) {
            return;
        }
        int mode = getMode();
        // Results are always shown in recite mode (2), shown in answer mode (1) only after
        // answering, and never shown in exam mode (3).
        boolean showResult = mode == 2 || (mode == 1 && isAnswered());
        int textColor = night ? Color.parseColor("#C0C4CC") : Color.parseColor("#333333");
        // The font setting adds 2sp per step to a base of 14; setting 2 gives an 18sp title and
        // 16sp options.
        int size = 14 + 2 * UserPrefs.getFontSize(getActivity());
        root.setBackgroundColor(night ? Color.parseColor("#1D232F") : Color.WHITE);

        String typeName = exam.getType() == 1 ? "判断题" : (exam.getType() == 2 ? "单选题" : "多选题");
        TextView title = root.findViewById(R.id.screens_q_title);
        title.setText(position + ". 【" + typeName + "】" + exam.getTitle());
        title.setTextColor(textColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

        LinearLayout options = root.findViewById(R.id.screens_q_options);
        // Options are rebuilt from scratch on each render, so their colours and listeners follow
        // the current state.
        options.removeAllViews();
        List<SelectionInfo> infos = exam.getSelectionInfos();
        for (int i = 0; infos != null && i < infos.size(); i++) {
            final int pos = i + 1;
            TextView option = new TextView(getActivity());
            option.setText(infos.get(i).getSelection());
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, size - 2);
            option.setPadding(24, 28, 24, 28);
            boolean mine = type == 11 ? answerHas(errorAnswer, pos) : isChosen(pos);
            // The correct option is coloured first, so a chosen correct option shows as correct; a
            // chosen wrong option gets the second colour only while results are shown, and
            // otherwise any chosen option gets the plain selected colour.
            if (showResult && answerHas(exam.getAnswer(), pos)) {
                option.setTextColor(Color.WHITE);
                option.setBackgroundColor(Color.parseColor("#4CAF50"));
            } else if (showResult && mine) {
                option.setTextColor(Color.WHITE);
                option.setBackgroundColor(Color.parseColor("#E53935"));
            } else if (mine) {
                option.setTextColor(Color.WHITE);
                option.setBackgroundColor(Color.parseColor("#4697DF"));
            } else {
                option.setTextColor(textColor);
            }
            option.setOnClickListener(v -> onOptionClick(pos));
            options.addView(option);
        }

        root.findViewById(R.id.screens_q_explain).setVisibility(showResult ? View.VISIBLE : View.GONE);
        // Comments are requested the first time the explanation becomes visible.
        if (showResult && !commentsLoaded) {
            commentsLoaded = true;
            loadComments();
        }
        String answerText = "正确答案：" + exam.getAnswer();
        // On type 11 pages a non-empty errorAnswer wins; otherwise "your answer" appears only once
        // the question is answered in answer mode.
        if (type == 11 && !TextUtils.isEmpty(errorAnswer)) {
            answerText += "    你的答案：" + errorAnswer;
        } else if (isAnswered() && mode == 1) {
            answerText += "    你的答案：" + userAnswer();
        }
        ((TextView) root.findViewById(R.id.screens_q_answer)).setText(answerText);
        TextView desc = root.findViewById(R.id.screens_q_desc);
        // A null description leaves only the label; the skills section is added only when it is
        // non-empty.
        String explain = "试题解析：" + (exam.getDesc() == null ? "" : exam.getDesc());
        if (!TextUtils.isEmpty(exam.getSkillDesc())) {
            explain += "\n\n答题技巧：" + exam.getSkillDesc();
        }
        desc.setText(explain);
        desc.setTextColor(textColor);
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, size - 2);
    }

    private void onOptionClick(int pos) {
        int mode = getMode();
        // Taps are ignored in recite mode and, in answer mode, once the question counts as
        // answered; exam mode always accepts changes.
        if (mode == 2 || (mode == 1 && isAnswered())) {
            return;
        }
        Integer[] selectPos = exam.getSelectPos();
        if (exam.getType() == 3) {
            // Multiple choice toggles slot pos - 1 between 0 and pos, so tapping option 2 twice
            // sets selectPos[1] to 2 and back to 0; the other types overwrite slot 0, so a new tap
            // replaces the old choice.
            selectPos[pos - 1] = selectPos[pos - 1] == 0 ? pos : 0;
        } else {
            selectPos[0] = pos;
        }
        Event event = new Event();
        // The 0-based index here matches the position - 1 check in onSettled.
        event.setPosition(position - 1);
        event.setSelectPos(selectPos);
        EventBus.getDefault().post(event);
        // Only single choice and true/false in answer mode are graded here; multiple choice waits
        // for the activity to settle it.
        if (mode == 1 && exam.getType() != 3) {
            // Grading is an exact string comparison between the formatted selection and
            // exam.getAnswer().
            boolean right = userAnswer().equals(exam.getAnswer());
            exam.setPractice_times(exam.getPractice_times() + 1);
            if (right) {
                exam.setCorrect_count(exam.getCorrect_count() + 1);
            } else {
                exam.setError_count(exam.getError_count() + 1);
                ((RandomSelectAct) getActivity()).saveWrongExam(exam);
            }
            // Redrawn before NextMode is posted, so the page already shows the result when
            // subscribers react.
            render();
            // 答对自动翻到下一题，答错停留看解析
            EventBus.getDefault().post(new NextMode(right, right));
            return;
        }
        // In exam mode, and for multiple choice, a tap only redraws the selection highlight.
        render();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMode(SelectMode selectMode) {
        // Redraws so the page picks up whatever mode the options now carry.
        render();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetting(SettingInfo info) {
        // Only background settings change the night flag; any other setting still leads to a
        // redraw, which picks up font size again.
        if (info.isSettingBackgroud()) {
            night = info.isOPen();
        }
        render();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettled(Exam settledExam) {
        // Every page gets every Exam event, so this filter picks the matching page: the same
        // object, or the same 0-based position together with the same id, since && binds tighter
        // than ||.
        if (settledExam == exam || settledExam.getPosition() == position - 1 && settledExam.getId() == exam.getId()) {
            settled = true;
            render();
        }
    }
}

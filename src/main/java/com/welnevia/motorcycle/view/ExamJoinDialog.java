package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevia.motorcycle.R;

/**
 * Asked when the hand-in button is tapped during a mock exam: shows the score so far, the
 * unanswered count and the time left, and offers to go on or to hand in. Only its buttons close it.
 */
public class ExamJoinDialog extends Dialog {
    private JoinClickListener listener;

    public ExamJoinDialog(Context context, int score, int unanswered, String remainingTime) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_exam_join);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_exam_join_score)).setText("当前得分：" + score + "分");
        ((TextView) findViewById(R.id.tv_exam_join_unanswered)).setText("还有" + unanswered + "题未做");
        ((TextView) findViewById(R.id.tv_exam_join_time)).setText("剩余时间：" + remainingTime);
        findViewById(R.id.tv_exam_join_continue).setOnClickListener(v -> {
            if (listener != null) {
                listener.onJoinConfirmed();
            }
        });
        findViewById(R.id.tv_exam_join_submit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onJoinCancelled();
            }
        });
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(JoinClickListener listener) {
        this.listener = listener;
    }

    public interface JoinClickListener {
        /** 继续考试 */
        void onJoinConfirmed();

        /** 交卷 */
        void onJoinCancelled();
    }
}

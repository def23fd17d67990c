/*
 * Shows the mock exam rules and the user's login card, and sends taps to other screens. onCreate
 * fills in the fixed exam facts once, choosing the subject from the stored km value. onResume
 * redraws the user card each time the page comes back, so a login or profile edit made elsewhere
 * shows up. onClick dispatches on the id of the tapped view.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.now.Featured200Activity;
import com.welnevia.motorcycle.activity.now.MyInfoActivity;
import com.welnevia.motorcycle.activity.now.TestPaperActivity;
import com.welnevia.motorcycle.activity.now.TranscriptAndLeaderboardActivity;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;

/**
 * 模拟考试说明：考试科目、车型、题数、时间和合格标准，“开始考试”进入限时模拟考试（type 2）。
 */
public class ExamTitleActivity extends BaseActivity {
    TextView titleText;
    TextView mTvType;
    RelativeLayout leftbtn;
    TextView tvCx;
    TextView tvTs;
    TextView mtfs;
    TextView tvZjs;
    ImageView tvIcon;
    TextView tvName;
    TextView tvDesc;
    TextView tvEdit;
    LinearLayout llMj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_activity_exam_title);
        // Binds the view fields, which must be set before the setText calls below.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this);
        titleText.setText("模拟考试");
        // Only the exact value "kmy" counts as subject one; any other value, null included, shows
        // subject four.
        boolean kmy = "kmy".equals(UserPrefs.getKm(this));
        mTvType.setText("考试科目：" + (kmy ? "科目一" : "科目四"));
        tvCx.setText("考试车型：摩托车");
        tvTs.setText("考试题数：50题");
        tvZjs.setText("考试时间：30分钟");
        mtfs.setText("合格标准：满分100分，90分及格");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserPrefs.isLoginState(this)) {
            User user = UserPrefs.getUser(this);
            tvName.setText(UserPrefs.getUserName(this));
            // Falls back to an empty line when no user is stored or the user's description is
            // empty.
            tvDesc.setText(user != null && !TextUtils.isEmpty(user.getDesc()) ? user.getDesc() : "");
            ImageLoader2.loadImage(this, UserPrefs.getUserImg(this), tvIcon);
            tvEdit.setText("编辑资料");
        } else {
            tvName.setText("未登录");
            tvDesc.setText("登录后成绩可上传排行榜");
            // Resets the avatar to the default picture so an earlier user's image does not stay
            // after logout.
            tvIcon.setImageResource(R.mipmap.img_user);
            tvEdit.setText("去登录");
        }
    }

    /**
     * Ids not listed here fall through with no action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.tv_edit:
                if (UserPrefs.isLoginState(this)) {
                    goToActivity(MyInfoActivity.class);
                } else {
                    // When not logged in, the dialog is shown instead of opening profile editing.
                    showDialog();
                }
                break;
            case R.id.tv_stjj:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // type 2 selects the timed mock exam in RandomSelectAct; finish removes this page,
                // so going back from the exam skips it.
                goToActivity(RandomSelectAct.class, bundle);
                finish();
                break;
            case R.id.ll_mj:
                goToActivity(TestPaperActivity.class);
                break;
            case R.id.tv_pare:
                goToActivity(Featured200Activity.class);
                break;
            case R.id.tv_parctj:
                goToActivity(TranscriptAndLeaderboardActivity.class);
                break;
        }
    }
}

/*
 * Shows the selected-questions practice page. onCreate sets the heading by subject and adds a
 * start button that opens RandomSelectAct with type 12. onResume recounts progress from the local
 * question table each time the page comes back, so practice done elsewhere shows up.
 */
package com.welnevia.motorcycle.activity.now;

import android.os.Bundle;
import android.widget.TextView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;

import java.util.List;

/**
 * 精选200题：当前科目的必做题（Necessary == 1）的数量、已练数量和上次进度，“开始练习”进入 type 12。
 */
public class Featured200Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_activity_simple);
        StatusBarUtils.setStatusBar(this);
        ((TextView) findViewById(R.id.screens_title)).setText("精选200题");
        ((TextView) findViewById(R.id.screens_head)).setText(
                "kmy".equals(UserPrefs.getKm(this)) ? "科目一 考前必做200题" : "科目四 考前必做200题");
        findViewById(R.id.screens_back).setOnClickListener(v -> finish());
        TextView button = findViewById(R.id.screens_button);
        button.setText("开始练习");
        button.setVisibility(android.view.View.VISIBLE);
        button.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 12);
            goToActivity(RandomSelectAct.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String km = UserPrefs.getKm(this);
        MotoDao motoDao = AppApplication.getDaoSession().getMotoDao();
        // Counts the current subject's questions flagged Necessary = 1; the done count adds the
        // condition Practice_times ≠ 0.
        long total = motoDao.queryBuilder()
                .where(MotoDao.Properties.Kmtype.eq(km), MotoDao.Properties.Necessary.eq(1)).count();
        long done = motoDao.queryBuilder()
                .where(MotoDao.Properties.Kmtype.eq(km), MotoDao.Properties.Necessary.eq(1),
                        MotoDao.Properties.Practice_times.notEq(0)).count();
        // Saved position lists are kept per subject: 1 for "kmy" and 2 for any other value.
        List<Integer> list = UserPrefs.getPos200List(this, "kmy".equals(km) ? 1 : 2);
        int lastPos = list.size() > 0 ? list.get(0) : 0;
        // Only the total is capped at 200 for display, so with 230 flagged questions the text says
        // 200, while the done count is shown as it is.
        String text = "精选高频考点，共" + Math.min(total, 200) + "题，已练习" + done + "题";
        if (lastPos > 0) {
            // The stored position is zero-based: a saved 24 reads as question 25, and a saved 0
            // adds no line.
            text += "\n上次练到第" + (lastPos + 1) + "题";
        }
        ((TextView) findViewById(R.id.screens_text)).setText(text);
    }
}

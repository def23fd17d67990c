/*
 * Builds the special-practice screen: five filter groups, each a TopicMode with a heading and
 * option labels, shown in a ListView through TopicAdapter. The question-type and knowledge-point
 * groups depend on the subject code from UserPrefs.getKm. The header offers back and VIP buttons.
 */
package com.welnevia.motorcycle.activity.now;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.adapter.TopicAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.mode.TopicMode;
import com.welnevia.motorcycle.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.titleText)
    TextView titleText;
    /**
     * Handed to TopicAdapter in initView and filled afterwards by initData, which ends with
     * notifyDataSetChanged.
     */
    private List<TopicMode> topicModes = new ArrayList<>();
    private TopicAdapter topicAdapter;

    private void initData() {
        // For "kmy" the type group offers two kinds of question; any other subject value adds a
        // third.
        if (UserPrefs.getKm(this).equals("kmy")) {
            topicModes.add(new TopicMode("试题类型", new ArrayList<String>() {
                {
                    add("判断题");
                    add("单选题");
                }
            }));
        }else{
            topicModes.add(new TopicMode("试题类型", new ArrayList<String>() {
                {
                    add("判断题");
                    add("单选题");
                    add("多选题");
                }
            }));
        }
        // This group, the next one and the difficulty group are the same for every subject.
        topicModes.add(new TopicMode("已做/未作", new ArrayList<String>() {
            {
                add("已做");
                add("未作");
            }
        }));
        topicModes.add(new TopicMode("图片/文字", new ArrayList<String>() {
            {
                add("图片题");
                add("文字题");
            }
        }));
        topicModes.add(new TopicMode("难易程度", new ArrayList<String>() {
            {
                add("简单题");
                add("容易题");
                add("一般题");
                add("易错题");
                add("困难题");
            }
        }));
        // The knowledge-point group uses the same check: 13 options for "kmy" and 11 otherwise,
        // with partly different items.
        if (UserPrefs.getKm(this).equals("kmy")) {
            topicModes.add(new TopicMode("知识点", new ArrayList<String>() {
                {
                    add("时间题");
                    add("速度题");
                    add("距离题");
                    add("罚款题");
                    add("记分题");
                    add("标志题");
                    add("标线题");
                    add("信号灯");
                    add("灯光题");
                    add("装置题");
                    add("路况题");
                    add("酒驾题");
                    add("情景题");
                }
            }));
        }else{
            topicModes.add(new TopicMode("知识点", new ArrayList<String>() {
                {
                    add("时间题");
                    add("速度题");
                    add("标志题");
                    add("标线题");
                    add("信号灯");
                    add("灯光题");
                    add("装置题");
                    add("路况题");
                    add("酒驾题");
                    add("情景题");
                    add("争议题");
                }
            }));
        }
        // This needs topicAdapter, so initView has to run before this method, as it does in
        // onCreate.
        topicAdapter.notifyDataSetChanged();
    }

    private void initView() {
        titleText.setText("专项练习");
        topicAdapter = new TopicAdapter(this, topicModes);
        listView.setAdapter(topicAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.back, R.id.VIP})
    public void onViewClicked(View view) {
        // back closes this screen; VIP opens Vip3Activity without finishing this one.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.VIP:
                goToActivity(Vip3Activity.class);
                break;
        }
    }
}

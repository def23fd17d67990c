/*
 * Shows one colour-vision test image with one tappable text view per option. A tap stores that
 * option's letter on the ColorBlindness read from the arguments and highlights only the tapped
 * view. It then posts a ColorEvent with the question index and, if a pager was injected through
 * setViewPager, moves to the next page.
 */
package com.welnevia.motorcycle.fragment.now;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.mode.ColorBlindness;
import com.welnevia.motorcycle.mode.ColorEvent;
import com.welnevia.motorcycle.view.MyViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 色盲测试的一张图："type" 为题号（0 起），"data" 为图与 A/B/C 三个选项。选择后记下答案（A/B/C），
 * 发出 ColorEvent 并翻到下一张。
 */
public class ColorBlindnessFragment extends Fragment {
    /**
     * Set by the host; if it is never set, taps still record answers but the page does not turn.
     */
    private MyViewPager viewPager;

    public void setViewPager(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_picture, container, false);
        int type = getArguments().getInt("type");
        ColorBlindness data = (ColorBlindness) getArguments().getSerializable("data");
        ((ImageView) view.findViewById(R.id.screens_pic)).setImageResource(data.getImg());
        ((TextView) view.findViewById(R.id.screens_pic_name)).setText("图中看到的是？");
        LinearLayout options = view.findViewById(R.id.screens_pic_options);
        List<ColorBlindness.TitleBean> titles = data.getTitleBeanList();
        for (int i = 0; i < titles.size(); i++) {
            // Letters follow option order: index 0 is "A", 1 is "B", 2 is "C".
            String letter = String.valueOf((char) ('A' + i));
            TextView option = new TextView(getActivity());
            option.setText(titles.get(i).getTitle());
            option.setTextSize(16);
            option.setPadding(24, 28, 24, 28);
            option.setOnClickListener(v -> {
                // Written on the data object from the arguments; tapping another option overwrites
                // it.
                data.setYouAnswer(letter);
                for (int j = 0; j < options.getChildCount(); j++) {
                    // Every option is reset to transparent except the tapped one, so only one
                    // highlight shows at a time.
                    options.getChildAt(j).setBackgroundColor(options.getChildAt(j) == v ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
                }
                EventBus.getDefault().post(new ColorEvent(0, type));
                // The page advances only for index 8 or lower; a tap on page 3 moves to page 4,
                // and from index 9 up nothing moves.
                if (viewPager != null && type < 9) {
                    viewPager.setCurrentItem(type + 1);
                }
            });
            options.addView(option);
        }
        return view;
    }
}

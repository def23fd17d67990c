/*
 * Shows a full-screen settings popup over a translucent dark background, with four font-size
 * choices and two switches stored in UserPrefs. The constructor inflates the layout, reads the
 * saved values to set the initial highlight and switch states, and only then attaches the change
 * listeners. Choosing a font size or flipping the night-mode switch saves the value and posts a
 * SettingInfo event on the default EventBus, so other screens can react; the other switch only
 * saves. Tapping the view_sort_by_address view closes the popup.
 */
package com.welnevia.motorcycle.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.SettingInfo;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class SettingsPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private TextView sortOptionOne;
    private TextView sortOptionTwo;
    private TextView sortOptionThree;
    private TextView sortOptionFour;
    private Context context;
    private SwitchButton switchNotification;
    private SwitchButton switchSound;

    public SettingsPopupWindow(final Activity activity) {

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are ignored; the window itself
        // is sized by setWidth and setHeight below.
        contentView = inflater.inflate(R.layout.view_settings_popup, null);
        context = activity;
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // Being focusable lets the popup take key events, so the back key dismisses it; with a
        // background set, outside touches dismiss it too.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        updateSelection(contentView);
        AnimationUtils.loadAnimation(activity, R.anim.comment_reply_window_slide_in);

        sortOptionOne = contentView.findViewById(R.id.tv_font_sort_one);
        sortOptionThree = contentView.findViewById(R.id.tv_font_sort_three);
        sortOptionTwo = contentView.findViewById(R.id.tv_font_sort_two);
        sortOptionFour = contentView.findViewById(R.id.tv_font_sort_four);
        switchNotification = contentView.findViewById(R.id.switch_notification);
        switchSound = contentView.findViewById(R.id.switch_sound);
        SwitchButton switchUnread = contentView.findViewById(R.id.switch_unread);

        // 设置点击监听
        contentView.findViewById(R.id.view_sort_by_address).setOnClickListener(this);
        sortOptionOne.setOnClickListener(this);
        sortOptionThree.setOnClickListener(this);
        sortOptionTwo.setOnClickListener(this);
        sortOptionFour.setOnClickListener(this);

        // switchSound mirrors the isJeep preference and switchNotification mirrors night mode;
        // both states are set before any listener is attached, so restoring them writes nothing
        // back and posts no event.
        if (UserPrefs.isJeep(activity)) {
            switchSound.setChecked(true);
        } else {
            switchSound.setChecked(false);
        }

        if (UserPrefs.isNightMode(activity)) {
            switchNotification.setChecked(true);
        } else {
            switchNotification.setChecked(false);
        }
        // The saved size is compared as text against "1" to "3", and any other value selects
        // option four; for example 2 becomes "2" and highlights sortOptionTwo.
        int font = UserPrefs.getFontSize(activity);
        TextView textView = TextUtils.equals("1", font + "") ? sortOptionOne : TextUtils.equals("2", font + "") ?
                sortOptionTwo : TextUtils.equals("3", font + "") ? sortOptionThree : sortOptionFour;
        textView.setSelected(true);

        switchSound.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only persists the flag; no event is posted for this switch.
                UserPrefs.setJeep(isChecked, activity);
            }
        });
        switchNotification.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The event carries the new state itself and is posted before the preference is
                // written, so a subscriber should take isChecked from the event rather than from
                // UserPrefs.
                EventBus.getDefault().post(new SettingInfo(true, isChecked));
                UserPrefs.setNightMode(isChecked, activity);
            }
        });
    }

    /**
     * Changes only the highlight, for options one to three, without saving or posting; the fourth
     * option's highlight is left as it was.
     */
    public void updateSelection(View customView) {
        int id = customView.getId();
        if (id == R.id.view_sort_by_address) {
            dismiss();
        } else if (id == R.id.tv_font_sort_one) {
            sortOptionOne.setSelected(true);
            sortOptionTwo.setSelected(false);
            sortOptionThree.setSelected(false);
        } else if (id == R.id.tv_font_sort_two) {
            sortOptionOne.setSelected(false);
            sortOptionTwo.setSelected(true);
            sortOptionThree.setSelected(false);
        } else if (id == R.id.tv_font_sort_three) {
            sortOptionOne.setSelected(false);
            sortOptionTwo.setSelected(false);
            sortOptionThree.setSelected(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_sort_by_address) {
            dismiss();
        } else if (id == R.id.tv_font_sort_one) {
            sortOptionOne.setSelected(true);
            sortOptionTwo.setSelected(false);
            sortOptionThree.setSelected(false);
            sortOptionFour.setSelected(false);
            UserPrefs.setFontSize(1, context);
            EventBus.getDefault().post(new SettingInfo(true, 1));
        } else if (id == R.id.tv_font_sort_two) {
            sortOptionOne.setSelected(false);
            sortOptionTwo.setSelected(true);
            sortOptionThree.setSelected(false);
            sortOptionFour.setSelected(false);
            UserPrefs.setFontSize(2, context);
            EventBus.getDefault().post(new SettingInfo(true, 2));
        } else if (id == R.id.tv_font_sort_three) {
            sortOptionOne.setSelected(false);
            sortOptionTwo.setSelected(false);
            sortOptionThree.setSelected(true);
            sortOptionFour.setSelected(false);
            UserPrefs.setFontSize(3, context);
            EventBus.getDefault().post(new SettingInfo(true, 3));
        } else if (id == R.id.tv_font_sort_four) {
            sortOptionOne.setSelected(false);
            sortOptionTwo.setSelected(false);
            sortOptionThree.setSelected(false);
            sortOptionFour.setSelected(true);
            UserPrefs.setFontSize(4, context);
            EventBus.getDefault().post(new SettingInfo(true, 4));
        }
    }
}

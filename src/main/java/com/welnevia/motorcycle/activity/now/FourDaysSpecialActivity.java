/*
 * Shows a fixed list of day-plan entries built from two string-array resources, each row showing a
 * day label and a description. onCreate binds the views, then initView builds the adapter over the
 * shared specials list, then initData fills that list and notifies the adapter. Tapping a row goes
 * through AppUtils.runWithLogin and then opens OneDaysActivity for the first three positions or
 * FourDaysActivity for the rest, passing the position as "type".
 */
package com.welnevia.motorcycle.activity.now;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.mode.FourDaysSpecial;
import com.welnevia.motorcycle.view.AgreementDialog;

import java.util.ArrayList;
import java.util.List;

public class FourDaysSpecialActivity extends BaseActivity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.titleText)
    TextView titleText;

    /**
     * Owned by this activity and passed to the adapter, which reads it directly, so adding to it
     * needs a notify call to show up.
     */
    private List<FourDaysSpecial> specials = new ArrayList<>();

    private AgreementDialog loginDialog;
    private CommonRecyAdapter<FourDaysSpecial> adapter;

    private void setupAdapter() {

        // Each row inflates item_four_days_fun and is held by the nested ViewHolder, which
        // createViewHolder builds.
        adapter = new CommonRecyAdapter<FourDaysSpecial>(this, specials, R.layout.item_four_days_fun) {

            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ViewHolder(itemView);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int i, FourDaysSpecial data) {
                final ViewHolder vh = (ViewHolder) holder;

                // The listener is set again on every bind, so a recycled row always carries the
                // position of the item it now shows.
                holder.itemView.setOnClickListener(view -> {

                    AppUtils.runWithLogin(loginDialog, FourDaysSpecialActivity.this, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", i);
                        // Positions 0 to 2 open OneDaysActivity and later ones FourDaysActivity;
                        // for example a tap on position 4 starts FourDaysActivity with type 4.
                        goToActivity(i < 3 ? OneDaysActivity.class : FourDaysActivity.class, bundle);
                    });

                });

                vh.tvHowDay.setText(data.getDayStr());
                vh.tvFourDaysFun.setText(data.getDescStr());
            }

        };
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
    }

    private void initData() {
        String[] days = getResources().getStringArray(R.array.days);
        String[] funs = getResources().getStringArray(R.array.funs);
        // The loop runs over days, so funs must have at least as many entries as days or funs[i]
        // throws; extra funs entries are ignored.
        for (int i = 0; i < days.length; i++) {
            specials.add(new FourDaysSpecial(days[i], funs[i]));
        }

        // adapter must already exist, which is why onCreate calls initView before initData.
        adapter.notifyDataSetChanged();
    }

    /**
     * Row holder whose views are filled by its generated binder; the image view is bound but
     * bindItem sets no image.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tvHowDay)
        TextView tvHowDay;
        @BindView(R.id.tvFourDaysFun)
        TextView tvFourDaysFun;
        @BindView(R.id.ivFourDaysFun1)
        ImageView ivFourDaysFun1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private void initView() {
        titleText.setText(getResources().getString(R.string.four_days_special));
        setupAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_four_days_special);

        // Binding has to happen before initView, which reads titleText and recycle.
        ButterKnife.bind(this);

        // Sets a white status bar; the next call switches its icons to the dark style so they stay
        // visible.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // 将状态栏改为白色，图标为黑色样式
        StatusBarUtils.setStatusBarLightMode(this, true);

        initView();
        // Runs after initView because it notifies the adapter that setupAdapter creates.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the login dialog if one is held so it is not left attached to a finished
        // activity.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog.cancel();
        }
    }

    @OnClick(R.id.backArrow)
    public void onViewClicked() {
        finish();
    }

}

/*
 * RecyclerView adapter that shows a list of CouponBean as coupon cards, with the colors,
 * background and visible labels chosen by each coupon's status. A click on a row either passes its
 * coupon to an OnCouponClickListener or opens Vip3Activity and finishes the host activity,
 * depending on type. ViewHolder records the layout's original text colors so the status 1 style
 * can restore them on recycled rows.
 */
package com.welnevia.motorcycle.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.mode.CouponBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CouponBean> beans;
    private Activity activity;
    private OnCouponClickListener listener;
    // 1: clicks go to the listener; otherwise a click opens Vip3Activity
    public int type;


    public CouponAdapter(List<CouponBean> beans, Activity activity,int type) {
        this.beans = beans;
        this.activity = activity;
        this.type = type;
    }

    public void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, but onBindViewHolder reads the list without such a check.
        return beans != null ? beans.size() : 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        view = LayoutInflater.from(activity).inflate(R.layout.item_coupon, viewGroup, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * NewApi is suppressed for the getDrawable(int) calls, which exist on Context only from API
     * 21.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        CouponBean bean = beans.get(i);
        // Status 3 uses the gray expired style; 1 is red and puts back what the other styles
        // change, so a recycled row shows its own state; any other value uses the header style
        // with the read label.
        if (bean.getStatus() == 3) {
            viewHolder.tvCouponFun2.setVisibility(View.GONE);
            viewHolder.tvNum.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvEndTime.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvCouponFun1.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvGuoqi.setVisibility(View.VISIBLE);
            viewHolder.rlBg.setBackground(activity.getDrawable(R.drawable.coupon_gray_bg));
         } else if (bean.getStatus() == 1) {
            viewHolder.tvNum.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.rlBg.setBackground(activity.getDrawable(R.drawable.coupon_red_bg));
            viewHolder.tvGuoqi.setVisibility(View.GONE);
            viewHolder.tvCouponFun2.setVisibility(View.VISIBLE);
            viewHolder.tvEndTime.setTextColor(viewHolder.endTimeColors);
            viewHolder.tvCouponFun1.setTextColor(viewHolder.fun1Colors);
        } else {
            viewHolder.tvRead.setVisibility(View.VISIBLE);
            viewHolder.tvCouponFun2.setVisibility(View.GONE);
            viewHolder.tvNum.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.tvEndTime.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tvCouponFun1.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.rlBg.setBackground(activity.getDrawable(R.drawable.coupon_header_bg));
            viewHolder.tvGuoqi.setVisibility(View.GONE);
        }
        // The shixiao string resource is formatted with the start and stop times as its two
        // arguments.
        viewHolder.tvEndTime.setText(activity.getResources().getString(R.string.shixiao,bean.getStartTime(),bean.getStopTime()));
        // The amount is shown with String.valueOf, so any number getSum returns appears as plain
        // digits without formatting.
        viewHolder.tvNum.setText(String.valueOf(bean.getSum()));

        // Without a listener a click does nothing for type 1; the other types open Vip3Activity.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null || type != 1) {
                if(type == 1) {
                    // The lambda captures this bind's bean, and every bind installs a new
                    // listener, so a recycled row never reports the coupon it showed before.
                    listener.onCouponClick(bean);
                }else {
                    Intent intent = new Intent(activity, Vip3Activity.class);
                    activity.startActivity(intent);
                    // Finishing the host after starting Vip3Activity takes it off the back stack.
                    activity.finish();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_coupon_fun1)
        TextView tvCouponFun1;
        @BindView(R.id.tv_coupon_fun2)
        TextView tvCouponFun2;
        @BindView(R.id.tv_guoqi)
        ImageView tvGuoqi;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_read)
        TextView tvRead;
        /**
         * These hold the colors from the inflated layout, captured before any bind recolors the
         * views.
         */
        ColorStateList endTimeColors;
        ColorStateList fun1Colors;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // This must follow ButterKnife.bind, which is what sets tvEndTime and tvCouponFun1.
            endTimeColors = tvEndTime.getTextColors();
            fun1Colors = tvCouponFun1.getTextColors();
        }
    }

    /**
     * Receives the clicked coupon when the adapter's type is 1.
     */
    public interface OnCouponClickListener {
        void onCouponClick(CouponBean bean);
    }

}

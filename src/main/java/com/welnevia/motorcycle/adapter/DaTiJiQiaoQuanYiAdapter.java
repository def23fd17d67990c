/*
 * Supplies a list view with rows built from a list of VipQuanYiMode items, each row showing three
 * texts and a button. getView inflates a row only when no recycled view is passed in, binds a
 * holder to it once and stores it as the tag, so reused rows skip the view lookups. Every row's
 * button reports to one shared listener, which may be unset.
 */
package com.welnevia.motorcycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.mode.VipQuanYiMode;

import java.util.List;

public class DaTiJiQiaoQuanYiAdapter extends BaseAdapter {
    private Context context;
    private List<VipQuanYiMode> modes;
    private VipClickListener listener;

    public DaTiJiQiaoQuanYiAdapter(Context context, List<VipQuanYiMode> modes) {
        this.context = context;
        this.modes = modes;
    }

    public void setListener(VipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return modes != null ? modes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return modes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies its layout params while leaving
            // attachment to the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.dati_jiqiao_quanyi_item, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // A recycled row still carries the holder stored as its tag when it was first
            // inflated.
            mHolder = (ViewHolder) convertView.getTag();
        }
        VipQuanYiMode itemMode = modes.get(position);
        mHolder.tvNameLeft.setText(itemMode.getNameLeft());
        mHolder.tvNameContentTop.setText(itemMode.getNameContentTop());
        mHolder.tvNameContentBottom.setText(itemMode.getNameContentBottom());

        // The handler reads listener at tap time, so a listener set after the row is shown still
        // gets the tap.
        mHolder.tvBtnViP.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name_left)
        TextView tvNameLeft;
        @BindView(R.id.tv_name_content_top)
        TextView tvNameContentTop;
        @BindView(R.id.tv_name_content_bottom)
        TextView tvNameContentBottom;
        @BindView(R.id.tv_btn_vip)
        TextView tvBtnViP;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback carries no position, so the receiver cannot tell which row was tapped.
     */
    public interface VipClickListener {
        void onClick();
    }
}

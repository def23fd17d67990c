/*
 * ListView adapter that shows XueYuanMode entries as rows with an icon, a name and a description.
 * getView reuses rows through a holder stored in the view's tag, so views are looked up once for
 * each inflated row. The icon is loaded by URL-like string through ImageLoader2 and is cleared
 * when the string is empty.
 */
package com.welnevia.motorcycle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.mode.XueYuanMode;

import java.util.List;

public class DaTIJiQiaoXueYuanAdapter extends BaseAdapter {
    private Context context;
    private List<XueYuanMode> data;

    public DaTIJiQiaoXueYuanAdapter(Context context, List<XueYuanMode> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView do not check for null themselves.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when ListView has no view to recycle, and its holder is
            // stored in the tag for later reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_daticommonxueyuan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder set when it was inflated, so the cast
            // holds.
            holder = (ViewHolder) convertView.getTag();
        }
        XueYuanMode mode = data.get(position);
        // With an empty icon no image is loaded, so the row's image is cleared instead.
        if (!TextUtils.isEmpty(mode.getIcon())) {
            ImageLoader2.loadImage(context, mode.getIcon(), holder.ivIcon);
        } else {
            holder.ivIcon.setImageDrawable(null);
        }
        // Name and description are set on every call, which overwrites the values the recycled row
        // showed before.
        holder.tvName.setText(mode.getName());
        holder.tvDesc.setText(mode.getDesc());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

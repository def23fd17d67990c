/*
 * Renders a list of topics, each row showing the topic name above a grid filled with that topic's
 * strings. Rows are recycled through a ButterKnife holder kept as the view's tag. Each bind builds
 * a new TopicItemAdapter from the topic's string list and the row position.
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
import com.welnevia.motorcycle.mode.TopicMode;
import com.welnevia.motorcycle.view.MyGridView;

import java.util.List;

public class TopicAdapter extends BaseAdapter {
    private Context context;
    private List<TopicMode> topics;

    public TopicAdapter(Context context, List<TopicMode> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        return topics != null ? topics.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when topics are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A layout is inflated and a holder attached only when no recycled view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131493112, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TopicMode mode = topics.get(position);
        holder.tvName.setText(mode.getTopicName());
        // A new inner adapter is made on every bind, recycled rows included, and is also given the
        // row position.
        TopicItemAdapter topicItemAdapter = new TopicItemAdapter(context, mode.getStringList(), position);
        holder.listView.setAdapter(topicItemAdapter);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.list_view)
        MyGridView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * ListView adapter that shows each comment reply as one line of text. A reply to another reply
 * (type 2) reads "from 回复@ to：  content", and any other reply reads "from：  content". Text size
 * follows a stored font-size setting. In day mode the name prefix, up to and including the
 * full-width colon, is colored black with a span.
 */
package com.welnevia.motorcycle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.CommentMode;

import java.util.List;

public class HuFuAdapter extends BaseAdapter {

    private List<CommentMode.DataBean.CommentReplyListBean> comments;
    private Context context;

    public HuFuAdapter(Context context, List<CommentMode.DataBean.CommentReplyListBean> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hufu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A font setting of 1 gives 11dip, 2 gives 12dip, and any other value gives 13dip.
        int fontType = UserPrefs.getFontSize(context);
        if (fontType == 1) {
            holder.tvHuiFuMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        } else if (fontType == 2) {
            holder.tvHuiFuMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            holder.tvHuiFuMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
        CommentMode.DataBean.CommentReplyListBean commentBean = comments.get(position);
        // If the needed names are empty, content stays "" and len stays 0, so the span below
        // covers nothing and the row shows no text.
        String content = "";
        int len = 0;
        if (commentBean.getReplyType() == 2) {
            //回复他人的回复 回复@字符串
            if (!TextUtils.isEmpty(commentBean.getFromUserName()) && !TextUtils.isEmpty(commentBean.getToUserName())) {
                content = commentBean.getFromUserName() + " 回复@ " + commentBean.getToUserName() + "：  " + commentBean.getContent();
                // The 6 counts " 回复@ " (5 chars) plus "：". For example, from "Al" and to "Bo" give
                // len 10, which covers "Al 回复@ Bo：".
                len = 6 + commentBean.getFromUserName().length() + commentBean.getToUserName().length();
            }
        } else {
            if (!TextUtils.isEmpty(commentBean.getFromUserName())) {
                content = commentBean.getFromUserName() + "：  " + commentBean.getContent();
                // The +1 counts "："; for example, from "Al" gives len 3, which covers "Al：".
                len = commentBean.getFromUserName().length() + 1;
            }
        }
        if (UserPrefs.isNightMode(context)) {
            holder.tvHuiFuMsg.setTextColor(context.getResources().getColor(R.color.colorPrimary_night));
            // In night mode the text is plain, with no span.
            holder.tvHuiFuMsg.setText(content);
        } else {
            holder.tvHuiFuMsg.setTextColor(context.getResources().getColor(R.color.colorPrimary_night));
            SpannableString ss = new SpannableString(content);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
            // The span ends at len, so the two spaces and the content after the colon keep the
            // TextView's own color.
            ss.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvHuiFuMsg.setText(ss);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_hui_fu_msg)
        TextView tvHuiFuMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

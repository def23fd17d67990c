/*
 * Handles a tap on one entry of a comment's embedded reply list: users not logged in get the login
 * dialog, and others get a reply pop-up addressed to that reply's sender. The tapped index goes to
 * ReplyItemPopListener, which submits a type 2 reply through the adapter using this listener's row
 * position and holder.
 */
package com.welnevia.motorcycle.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.welnevia.motorcycle.mode.CommentMode;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.pop.PingLunPopWindow;

/**
 * 评论列表点击事件
 */
class ReplyItemClickListener implements AdapterView.OnItemClickListener {

    final PingLunAdapter adapter;
    final CommentMode.DataBean comment;
    final int position;
    final PingLunAdapter.ViewHolder holder;

    ReplyItemClickListener(PingLunAdapter adapter, CommentMode.DataBean comment, int position, PingLunAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        //i为选中的回复内容
        if (!UserPrefs.isLoginState(adapter.context)) {
            AppUtils.showLoginDialog(new AgreementDialog(adapter.context), adapter.context);
        } else {
            // i indexes the comment's reply list directly, which matches the tapped entry because
            // the embedded list's adapter is built over that same list; the context must be an
            // Activity for the cast.
            PingLunPopWindow commentDialog = new PingLunPopWindow((Activity) adapter.context, "", 2, String.valueOf(comment.getCommentReplyList().get(i).getFromUserName()));
            commentDialog.setListener(new ReplyItemPopListener(this, i, commentDialog));
            commentDialog.show();
        }
    }
}

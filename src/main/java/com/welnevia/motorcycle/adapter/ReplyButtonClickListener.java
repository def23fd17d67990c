/*
 * Handles the reply button of a comment row: users not logged in get the login dialog, and others
 * get a reply pop-up addressed to the comment's author. The pop-up's submit goes to
 * ReplyButtonPopListener, which reads this listener's adapter, position and holder to post a type
 * 1 reply.
 */
package com.welnevia.motorcycle.adapter;

import android.app.Activity;
import android.view.View;

import com.welnevia.motorcycle.mode.CommentMode;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.pop.PingLunPopWindow;

/**
 * 对帖子回复
 */
class ReplyButtonClickListener implements View.OnClickListener {
    final PingLunAdapter adapter;
    final CommentMode.DataBean comment;
    final int position;
    final PingLunAdapter.ViewHolder holder;

    ReplyButtonClickListener(PingLunAdapter adapter, CommentMode.DataBean comment, int position, PingLunAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!UserPrefs.isLoginState(adapter.context)) {
            AppUtils.showLoginDialog(new AgreementDialog(adapter.context), adapter.context);
        } else {
            // The adapter's context is cast to Activity, so the list must live in an Activity;
            // String.valueOf turns a null author name into the text "null".
            PingLunPopWindow commentDialog = new PingLunPopWindow((Activity) adapter.context, "", 2, String.valueOf(comment.getUserName()));
            commentDialog.setListener(new ReplyButtonPopListener(this, commentDialog));
            commentDialog.show();
        }
    }
}

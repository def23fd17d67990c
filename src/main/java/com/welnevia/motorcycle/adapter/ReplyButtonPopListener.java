/*
 * Turns a message submitted in the reply pop-up into a type 1 reply to the whole comment at the
 * click listener's row, then closes the pop-up.
 */
package com.welnevia.motorcycle.adapter;

import com.welnevia.motorcycle.view.pop.CommentListener;
import com.welnevia.motorcycle.view.pop.PingLunPopWindow;

/**
 * 帖子回复提交信息
 */
class ReplyButtonPopListener implements CommentListener {
    final ReplyButtonClickListener clickListener;
    final PingLunPopWindow window;

    ReplyButtonPopListener(ReplyButtonClickListener clickListener, PingLunPopWindow window) {
        this.clickListener = clickListener;
        this.window = window;
    }

    @Override
    public void onSubmit(String msg) {
        // Type 1 never reads replyposition, so the 0 passed here has no effect.
        clickListener.adapter.sendReply(0, clickListener.position, msg, clickListener.holder, 1);
        window.dismiss();
    }
}

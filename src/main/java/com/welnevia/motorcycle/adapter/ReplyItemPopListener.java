/*
 * Sends a message submitted in the reply pop-up as a type 2 reply to the reply at index position
 * of the comment at the click listener's row, then closes the pop-up.
 */
package com.welnevia.motorcycle.adapter;

import com.welnevia.motorcycle.view.pop.CommentListener;
import com.welnevia.motorcycle.view.pop.PingLunPopWindow;

/**
 * 回复列表添加回复信息
 */
class ReplyItemPopListener implements CommentListener {

    final ReplyItemClickListener clickListener;
    /**
     * Index within the comment's reply list, not the row position; sendReply takes this first and
     * the row position second.
     */
    final int position;
    final PingLunPopWindow window;

    ReplyItemPopListener(ReplyItemClickListener clickListener, int position, PingLunPopWindow window) {
        this.clickListener = clickListener;
        this.position = position;
        this.window = window;
    }

    @Override
    public void onSubmit(String msg) {//发送
        clickListener.adapter.sendReply(position, clickListener.position, msg, clickListener.holder, 2);
        window.dismiss();
    }
}

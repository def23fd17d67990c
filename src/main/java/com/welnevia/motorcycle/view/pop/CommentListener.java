/*
 * Callback that receives trimmed, non-empty comment text submitted from the dialog.
 */
package com.welnevia.motorcycle.view.pop;

public interface CommentListener {
    void onSubmit(String comment);
}

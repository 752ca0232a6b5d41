/*
 * Click handler bound to one user id that passes it to the comment list's
 * CommentActionCallback.onUserClick; clicks are dropped while no callback is set.
 */
package com.velvora.community.adapter;

import android.view.View;

final class UserClickListener implements View.OnClickListener {
    private String userId;

    final CommentListAdapter owner;

    public UserClickListener(CommentListAdapter owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onUserClick(userId);
        }
    }
}

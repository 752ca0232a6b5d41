/*
 * Reports a tap on the person span in a reply's SpannableTextView as a user click. It carries the
 * u_id of the reply's comment_user, and only fires when a callback is set.
 */
package com.velvora.community.adapter;

import com.velvora.community.model.ReplyBean;
import com.velvora.community.widget.SpannableTextView.OnPersonClickListener;

final class ReplyPersonClickListener implements OnPersonClickListener {
    final CommentListAdapter owner;

    final ReplyBean reply;

    ReplyPersonClickListener(CommentListAdapter owner, ReplyBean reply) {
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public void onPersonClick() {
        if (owner.callback != null) {
            owner.callback.onUserClick(reply.getComment_user().getU_id());
        }
    }
}

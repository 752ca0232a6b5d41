/*
 * Handles a tap on one reply inside a comment by reporting the reply to the CommentActionCallback.
 * Unless the logged-in user wrote the reply, it also reports how far down the item the tapped
 * view's bottom edge sits.
 */
package com.velvora.community.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.velvora.baselib.model.UserInfo;
import com.velvora.community.model.CommentBean;
import com.velvora.community.model.ReplyBean;

final class ReplyClickListener implements View.OnClickListener {
    final ReplyBean reply;

    final CommentBean comment;

    final CommentListAdapter owner;

    final int position;

    ReplyClickListener(CommentListAdapter owner, ReplyBean reply,
            int position, CommentBean comment) {
        this.owner = owner;
        this.reply = reply;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            // In onReplyClick, commentId receives the reply's comment_id and replyId receives the
            // parent comment's comment_id.
            owner.callback.onReplyClick(reply.getComment_id(), position,
                    reply.getNick_name(), reply.getU_id(), comment.getComment_id());

            UserInfo info = UserInfo.getInstance(owner.context);

            if(info == null || ("" + info.userId).equals(reply.getU_id())) {
                return;
            }

            int height = v.getMeasuredHeight();
            System.out.println("按钮的高度：" + height);

            int top = v.getTop();
            LinearLayout parent = (LinearLayout) v.getParent();
            int parentTop = parent.getTop();
            System.out.println("按钮距离item起始位置：" + (top + parentTop));
            // The offset is view top + parent LinearLayout top + view height; for example, 40 +
            // 200 + 30 = 270. The tapped view's parent must be a LinearLayout, or the cast fails.
            int loc = top + parentTop + height;

            owner.callback.onReplyLayoutPosition(loc, position);
        }
    }
}

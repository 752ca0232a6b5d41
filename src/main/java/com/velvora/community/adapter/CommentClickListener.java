/*
 * Forwards a tap on a comment's reply control to the adapter's callback, passing the row position,
 * nickname, author id and comment id. When the signed-in user did not write the comment, it also
 * reports where the reply layout should go.
 */
package com.velvora.community.adapter;

import android.view.View;

import com.velvora.baselib.model.UserInfo;
import com.velvora.community.model.CommentBean;

final class CommentClickListener implements View.OnClickListener {
    final int position;
    final CommentBean comment;
    final CommentListAdapter adapter;

    CommentClickListener(CommentListAdapter adapter, int position, CommentBean comment)  {
        this.adapter = adapter;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callback != null) {
            adapter.callback.onCommentReply(position, comment.getNick_name(),comment.getU_id(),comment.getComment_id());
            UserInfo userInfo = UserInfo.getInstance(adapter.context);
            // userId is turned into a string first because getU_id is compared with String.equals.
            if (userInfo != null && !(userInfo.userId+"").equals(comment.getU_id())) {
                int viewHeight = view.getMeasuredHeight(); // 取得按钮高度
                System.out.println("按钮的高度："+viewHeight);
                int btnTopPos = view.getTop();
                System.out.println("按钮距离item起始位置："+btnTopPos);
                // The value is the button's bottom edge inside its parent. For example, a top of
                // 40 px and a height of 30 px give 70.
                adapter.callback.onReplyLayoutPosition(viewHeight+btnTopPos, position);
            }
        }
    }
}

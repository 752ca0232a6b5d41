/*
 * Callback a comment list uses to report user taps, replies to comments or to replies, and reply
 * layout offsets.
 */
package com.velvora.community.adapter;

public interface CommentActionCallback {
    void onUserClick(String userId);
    void onCommentReply(int position, String nickName, String userId, String commentId);
    void onReplyClick(String commentId, int position, String nickName, String replyUserId, String replyId);
    void onReplyLayoutPosition(int distance, int position);
}

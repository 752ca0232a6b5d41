/*
 * Handles taps inside PostDetailFragment's comment list. A tap on a nested reply or on a floor's
 * content stores the reply target (position, user id, floor, nickname) on the fragment. If the
 * target is the current user, the comment menu opens. Otherwise the input gets focus, the keyboard
 * is shown and message 2222 is queued to set the reply hint. onUserClick opens a profile unless
 * the post was reached from messages or a profile. onReplyLayoutPosition scrolls the list so the
 * tapped row sits above the keyboard.
 */
package com.velvora.community;

import android.content.Intent;
import android.os.Message;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.community.adapter.CommentActionCallback;

/**
 * 楼层回复评论点击、未点击后的操作回调回调处理
 */
final class PostReplyListener implements CommentActionCallback {

	final PostDetailFragment fragment;

	PostReplyListener(PostDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReplyClick(String parentId, int position,
			String name, String uid, String floor) {
		System.out.println("点击层reply");
		// commentDeleteMode 1 marks a nested reply, and replyCommentId keeps its parent id.
		fragment.commentDeleteMode = 1;
		fragment.replyPosition = position;
		fragment.replyCommentId = parentId;
		fragment.replyUserId = uid;
		fragment.replyFloorId = floor;
		fragment.replyNickName = name;
		UserInfo userInfo = UserInfo
				.getInstance(fragment.getActivity());

		if (userInfo != null) {
			// 判断回复是否是用户自己，若是直接删除
			if ((userInfo.userId + "").equals(uid)) {
				PostDetailFragment.showCommentMoreMenu(fragment);
			} else {
				// 输入框显示
				fragment.inputEditText.requestFocus();
				fragment.inputEditText.setFocusableInTouchMode(true);
				// 延迟150ms发送消息显示回复哪位的提示，并显示键盘
				Message msg = fragment.handler.obtainMessage();
				msg.what = 2222;
				msg.obj = name;
				// The hint is set by the handler 150 ms later, while the keyboard request below
				// happens at once.
				fragment.handler.sendMessageDelayed(msg, 150);
				if (fragment.inputMethodManager != null) {
					fragment.isKeyboardShow = true;
					fragment.inputMethodManager.showSoftInput(
							fragment.inputEditText, 1);
				}
			}
		}
	}

	@Override
	public final void onCommentReply(int postion, String name,
			String uid, String floor) {
		System.out.println("点击楼content");
		// Mode 0 marks a floor's own content. replyCommentId is not touched here, so it keeps
		// whatever an earlier nested-reply tap stored.
		fragment.commentDeleteMode = 0;
		fragment.replyPosition = postion;
		fragment.replyUserId = uid;
		fragment.replyFloorId = floor;
		fragment.replyNickName = name;
		UserInfo userInfo = UserInfo
				.getInstance(fragment.getActivity());
		if (userInfo != null) {
			// 判断回复是否是用户自己，若是直接删除
			if ((userInfo.userId + "").equals(uid)) {
				PostDetailFragment.showCommentMoreMenu(fragment);
			} else {
				// 输入框显示
				fragment.inputEditText.requestFocus();
				fragment.inputEditText.setFocusableInTouchMode(true);
				// 延迟150ms发送消息显示回复哪位的提示，并显示键盘
				Message msg = fragment.handler.obtainMessage();
				msg.what = 2222;
				msg.obj = name;
				fragment.handler.sendMessageDelayed(msg, 150);
				if (fragment.inputMethodManager != null) {
					fragment.isKeyboardShow = true;
					fragment.inputMethodManager.showSoftInput(
							fragment.inputEditText, 1);
				}
			}
		}
	}

	@Override
	public final void onUserClick(String uid) {
		// 若帖子不是从消息列表或TA的主页进入，跳转到用户主页
		if (fragment.getActivity() != null) {
			if (fragment.isFromMsg == false && fragment.isFromTAProfile == false) {
				Intent taProfile = BaseFragmentActivity.createIntent(
						fragment.getActivity(),
						R.layout.fragment_taprofile);
				taProfile.putExtra("user_id", uid);
				fragment.startActivity(taProfile);
			}
		}

	}

	@Override
	public final void onReplyLayoutPosition(int height,
			int position) {
		// 回复点击后调整列表位置
		int totalHeight = fragment.listView.getHeight();
		System.out.println("总高度：" + totalHeight);
		int measuredHeight = fragment.inputLayout.getMeasuredHeight();
		// With no keyboard height known yet, 620 pixels is used. An input bar that measures zero
		// falls back to 52 dp converted to pixels.
		if (fragment.keyboardHeight == 0) {
			fragment.keyboardHeight = 620;
		}
		if (measuredHeight == 0) {
			measuredHeight = DensityUtils.dip2px(fragment.getActivity(), 52);
		}
		int iHeight = fragment.keyboardHeight + measuredHeight;// 键盘与输入框的总高度
		// If the list plus the keyboard fits within the screen height, no scroll is made and an
		// active keyboard is hidden instead.
		if (totalHeight + fragment.keyboardHeight < ScreenUtils
				.getScreenHeight(fragment.getActivity())) {
			if (fragment.inputMethodManager != null
					&& fragment.inputMethodManager.isActive()) {
				fragment.inputMethodManager.hideSoftInputFromWindow(
						fragment.inputLayout.getWindowToken(), 0);
			}
		} else {
			// Example: a list height of 1500, keyboard 620, input bar 150 and tapped row 100 gives
			// endH 1500 − 770 − 100 = 630. The offset then adds 70 dp, and the target row is
			// position + 2.
			int endH = totalHeight - iHeight - height;// 输入框上方大小
			int iTop = endH
					+ DensityUtils.dip2px(fragment.getActivity(), 70);// 输入框上方大小+对齐的误差
			int positionFit = position + 2;
			System.out
					.println("键盘高度：" + fragment.keyboardHeight + ",输入框高度：" + measuredHeight);
			System.out.println("position:" + positionFit);
			System.out.println("offset:" + iTop);
			fragment.listView.smoothScrollToPositionFromTop(positionFit, iTop,
					150);

			// Message 1111 goes to the fragment's handler once the 150 ms scroll duration has
			// passed.
			fragment.handler.sendEmptyMessageDelayed(1111, 150);
		}
	}
}

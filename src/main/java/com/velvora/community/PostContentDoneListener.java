/*
 * On a tap of the done button, hides the keyboard and returns the typed title and content to the
 * caller as an OK result. It then closes the activity with the post_mess_change animation for both
 * directions.
 */
package com.velvora.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 完成按钮点击后跳转到发布帖子页面，回传标题、内容
 */
final class PostContentDoneListener implements View.OnClickListener {

	final PostContentFragment fragment;

	PostContentDoneListener(PostContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.inputMethodManager.hideSoftInputFromWindow(
				fragment.completeButton.getWindowToken(), 0);
		Intent intent = new Intent();
		intent.putExtra("title", fragment.titleEdit.getText().toString());
		intent.putExtra("content", fragment.contentEdit.getText()
				.toString());
		// Unlike PostContentBackHandler, this result carries no isFinish extra.
		fragment.getActivity().setResult(Activity.RESULT_OK, intent);
		fragment.getActivity().finish();
		fragment.getActivity().overridePendingTransition(
				R.anim.post_mess_change, R.anim.post_mess_change);
	}

}

/*
 * When its onStart hook runs, finishes PostContentFragment's activity and returns the typed title
 * and content, with isFinish set to true, as an OK result.
 */
package com.velvora.community;

import android.app.Activity;
import android.content.Intent;

import com.velvora.baselib.util.EmptyHooks;

final class PostContentBackHandler extends EmptyHooks {

	final PostContentFragment fragment;

	PostContentBackHandler(PostContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Without an activity there is nothing to return a result to or finish, so the hook does
		// nothing more.
		if (fragment.getActivity() != null) {
			Intent intent = new Intent();
			intent.putExtra("title", fragment.titleEdit.getText().toString());
			intent.putExtra("content", fragment.contentEdit.getText()
					.toString());
			intent.putExtra("isFinish", true);
			fragment.getActivity().setResult(Activity.RESULT_OK, intent);
			fragment.getActivity().finish();
			fragment.getActivity().overridePendingTransition(
					R.anim.post_mess_change, R.anim.post_mess_change);
		}
	}
}

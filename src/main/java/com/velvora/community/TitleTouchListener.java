/*
 * Turns a touch on the composer's title or content field into a jump to a full editor screen. It
 * sends the current title and content with request code 1 so that the result comes back to the
 * fragment.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

final class TitleTouchListener implements View.OnTouchListener {
	
	final PostMessageFragment fragment;
	
	TitleTouchListener(PostMessageFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Intent intent = BaseFragmentActivity.createIntent(
					fragment.context,
					R.layout.fragment_postcontent);
			intent.putExtra("title",
					fragment.titleEdit.getText()
							.toString());
			intent.putExtra("content",
					fragment.contentEdit
							.getText().toString());
			// The title field sends clickType 1; any other view this listener is set on sends 2.
			if (v.getId() == R.id.et_post_title) { // 标题
				intent.putExtra("clickType", 1);
			} else { 
				intent.putExtra("clickType", 2);
			}
			fragment.startActivityForResult(
					intent, 1);
			fragment.getActivity()
					.overridePendingTransition(
							R.anim.post_mess_change,
							R.anim.post_mess_change);
			break;
		}
		// Returning false leaves the event unconsumed, so the touched view still receives it.
		return false;
	}
}

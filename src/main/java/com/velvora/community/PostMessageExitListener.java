/*
 * Closes the composer screen when this hook starts; in the abroad variant it first sets RESULT_OK
 * with is_sendMap and type "cacel" on the activity.
 */
package com.velvora.community;

import android.app.Activity;
import android.content.Intent;

import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.util.EmptyHooks;

final class PostMessageExitListener extends EmptyHooks {
    final PostMessageFragment fragment;

	PostMessageExitListener (PostMessageFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public final void onStart() {
		super.onStart();

		if (fragment.getActivity() != null) {
			if (AppVariant.isAbroadApp()) {
				Intent intent = new Intent();
				intent.putExtra("is_sendMap", fragment.isSendMap);
				intent.putExtra("type", "cacel");
				// setResult has to come before finish for the result to reach the calling
				// activity.
				fragment.getActivity().setResult(Activity.RESULT_OK, intent);
			}
			fragment.getActivity().finish();
		}
	}
}

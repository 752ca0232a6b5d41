/*
 * Shows the logo image on keyboard state 0 and removes it from the layout (GONE) on state 1; any
 * other state leaves it as it is.
 */
package com.velvora.login;

import android.view.View;

import com.velvora.ielts.widget.LinearLayoutView.KeyBordStateListener;

final class ForgetPassKeyboardListener implements KeyBordStateListener {
	final ForgetPassActivity activity;
	ForgetPassKeyboardListener(ForgetPassActivity forgetPassActivity) {
		activity = forgetPassActivity;
	}
	@Override
	public final void stateChange(int state) {
		switch (state) {
			case 0:
				activity.logoImage.setVisibility(View.VISIBLE);
				break;
			case 1:
				activity.logoImage.setVisibility(View.GONE);
				break;

			default:
				break;
		}
	}
}

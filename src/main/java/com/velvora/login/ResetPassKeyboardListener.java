/*
 * Shows the reset screen's logo on keyboard state 0 and removes it from the layout (GONE) on state
 * 1; any other state changes nothing.
 */
package com.velvora.login;

import android.view.View;

import com.velvora.ielts.widget.LinearLayoutView.KeyBordStateListener;

final class ResetPassKeyboardListener implements KeyBordStateListener {
	final ResetPassActivity activity;
	ResetPassKeyboardListener(ResetPassActivity resetPassActivity){
		activity = resetPassActivity;
	}
	@Override
	public final void stateChange(int state) {
		switch(state) {
			case 0:
				activity.logoView.setVisibility(View.VISIBLE);
				break;
			case 1:
				activity.logoView.setVisibility(View.GONE);
				break;

			default:
				break;
		}
	}
}

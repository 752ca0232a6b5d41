/*
 * Empty default callbacks, so subclasses override only the buttons they need.
 */
package com.velvora.ielts.util;

public abstract class OnDialogBtnClickImpl implements OnDialogBtnClickListener {

	@Override
	public void onYesClick() {
	}

	@Override
	public void onNoClick() {
	}

	@Override
	public void onKnowClick() {
	}

}

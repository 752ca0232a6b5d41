/*
 * Forwards a click on another view to a checkbox by checking it and then running the checkbox's
 * own click listener.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxClickListener implements View.OnClickListener {
	final AllExercisesFragment2 fragment;
	final CheckBox checkBox;

	CheckBoxClickListener(final AllExercisesFragment2 fragment, final CheckBox checkBox) {
		this.fragment = fragment;
		this.checkBox = checkBox;
	}

	@Override
	public final void onClick(final View v) {
		this.checkBox.setChecked(true);
		// callOnClick runs the listener without toggling, so the box stays checked.
		this.checkBox.callOnClick();
	}
}

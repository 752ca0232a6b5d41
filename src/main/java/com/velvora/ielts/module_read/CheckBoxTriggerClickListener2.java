/*
 * A tap here sets the captured checkbox to checked, then calls callOnClick, so the box's listener
 * sees it checked without a toggle.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxTriggerClickListener2 implements View.OnClickListener {
	
	final AllExercisesFragment2 fragment;
	final CheckBox checkBox;
	
	CheckBoxTriggerClickListener2(AllExercisesFragment2 fragment,
			CheckBox checkBox) {
		this.fragment = fragment;
		this.checkBox = checkBox;
	}
	
	public final void onClick(View v) {
		checkBox.setChecked(true);
		checkBox.callOnClick();
	}
}

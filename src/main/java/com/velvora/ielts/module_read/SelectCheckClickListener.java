/*
 * Forwards a click on another view to checkBox, forcing it checked first.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class SelectCheckClickListener implements View.OnClickListener {

    final CheckBox checkBox;
    final AllExercisesFragment2 fragment;

    SelectCheckClickListener(AllExercisesFragment2 owner, CheckBox box) {
        fragment = owner;
        checkBox = box;
    }

    @Override
    public final void onClick(View view) {
        // Set before callOnClick, which invokes the listener but does not toggle, so the listener
        // sees the box checked.
        checkBox.setChecked(true);
        checkBox.callOnClick();
    }

}

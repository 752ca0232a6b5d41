/*
 * Click handler that makes checkBox behave as if it had just been tapped into the checked state.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class ReselectCheckClickListener implements View.OnClickListener {

    final CheckBox checkBox;
    final AllExercisesFragment2 fragment;

    ReselectCheckClickListener(AllExercisesFragment2 owner, CheckBox box) {
        fragment = owner;
        checkBox = box;
    }

    @Override
    public final void onClick(View view) {
        checkBox.setChecked(true);
        // callOnClick runs the box's own listener without toggling the box.
        checkBox.callOnClick();
    }

}

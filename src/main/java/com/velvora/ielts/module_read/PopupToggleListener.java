package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

/**
 * The clicked view is cast to CheckBox unchecked, so this may only be attached to a CheckBox.
 */
final class PopupToggleListener implements View.OnClickListener {

    final CheckBox checkBox;
    final AllExercisesFragment2 fragment;

    PopupToggleListener(AllExercisesFragment2 owner, CheckBox box) {
        fragment = owner;
        checkBox = box;
    }

    @Override
    public final void onClick(View view) {
        // Unchecking only closes the popup. Checking while a popup is open also closes it and
        // clears checkBox before selectCheckBox runs.
        if (!((CheckBox) view).isChecked()) {
            if (fragment.popup != null && fragment.popup.isShowing())
                fragment.popup.dismiss();
        } else {
            if (fragment.popup != null && fragment.popup.isShowing()) {
                fragment.popup.dismiss();
                if (checkBox != null)
                    checkBox.setChecked(false);
            }
            AllExercisesFragment2.selectCheckBox(fragment, checkBox, fragment.checkboxTags);
        }
    }

}

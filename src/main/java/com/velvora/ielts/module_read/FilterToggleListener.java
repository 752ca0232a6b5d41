/*
 * Click handler for a filter CheckBox. Unchecking closes the fragment's open popup. Checking
 * closes any open popup and unchecks checkBox, then asks the fragment to select checkBox.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class FilterToggleListener implements View.OnClickListener {

    final CheckBox checkBox;
    final AllExercisesFragment2 fragment;

    FilterToggleListener(AllExercisesFragment2 owner, CheckBox box) {
        fragment = owner;
        checkBox = box;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view's new checked state picks the branch, so view must be a CheckBox.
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

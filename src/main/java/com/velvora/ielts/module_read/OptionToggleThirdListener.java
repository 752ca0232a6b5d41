/*
 * Click handler for a CheckBox option in ReadAnswerAnlysisActivity2. Unchecking closes any open
 * popup. Checking closes an open popup and unchecks the held box, then passes the box and
 * checkTags to selectOption.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class OptionToggleThirdListener implements View.OnClickListener {
    final ReadAnswerAnlysisActivity2 activity;
    final CheckBox checkBox;

    OptionToggleThirdListener(ReadAnswerAnlysisActivity2 activity, CheckBox checkbox) {
        this.activity = activity;
        this.checkBox = checkbox;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view must be a CheckBox, and its current checked state picks the branch.
        if (!((CheckBox) v).isChecked()) {
            if ((this.activity.popup != null) && (this.activity.popup.isShowing()))
                this.activity.popup.dismiss();
        } else {
            if ((this.activity.popup != null) && (this.activity.popup.isShowing())) {
                this.activity.popup.dismiss();
                if (checkBox != null)
                    checkBox.setChecked(false);
            }
            // selectOption runs on every checked click, whether or not a popup was open.
            ReadAnswerAnlysisActivity2.selectOption(this.activity, checkBox, this.activity.checkTags);
        }
    }
}

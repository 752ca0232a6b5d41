/*
 * Click listener that checks its CheckBox and then fires the CheckBox's own click listener, so
 * tapping another view selects that option.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.CheckBox;

final class OptionCheckThirdListener implements View.OnClickListener {
    final ReadAnswerAnlysisActivity2 activity;
    final CheckBox checkBox;

    OptionCheckThirdListener(ReadAnswerAnlysisActivity2 activity, CheckBox checkbox) {
        this.activity = activity;
        this.checkBox = checkbox;
    }

    @Override
    public final void onClick(View v) {
        checkBox.setChecked(true);
        // callOnClick runs the listener without toggling the box, which is why the box is checked
        // first.
        checkBox.callOnClick();
    }
}

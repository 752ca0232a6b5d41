/*
 * Unchecks its CheckBox whenever the popup is dismissed, however that happens, so the box's check
 * state follows whether the popup is open.
 */
package com.velvora.ielts.module_read;

import android.widget.CheckBox;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ReadAnswerAnlysisActivity2 activity;
    final CheckBox checkBox;

    PopupDismissListener(ReadAnswerAnlysisActivity2 activity, CheckBox checkbox) {
        this.activity = activity;
        this.checkBox = checkbox;
    }

    @Override
    public final void onDismiss() {
        checkBox.setChecked(false);
    }
}

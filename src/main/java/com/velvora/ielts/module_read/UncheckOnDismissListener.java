/*
 * Clears checkBox whenever the popup window it is registered on is dismissed, keeping the box in
 * step with the popup.
 */
package com.velvora.ielts.module_read;

import android.widget.CheckBox;
import android.widget.PopupWindow;

final class UncheckOnDismissListener implements PopupWindow.OnDismissListener {

    final CheckBox checkBox;
    final AllExercisesFragment2 fragment;

    UncheckOnDismissListener(AllExercisesFragment2 owner, CheckBox box) {
        fragment = owner;
        checkBox = box;
    }

    @Override
    public final void onDismiss() {
        checkBox.setChecked(false);
    }

}

/*
 * Dialog callback for a load that returned no question groups; its onStart2 closes the practice
 * activity through the ShuffleQuestionsCallback that created it.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.util.EmptyCallbacks;

final class EmptyQuestionsDialogListener extends EmptyCallbacks {

    final ShuffleQuestionsCallback parent;

    EmptyQuestionsDialogListener(ShuffleQuestionsCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onStart2() {
        parent.activity.finish();
    }
}

/*
 * Finishes the given community-norm activity when tapped; CommunitynormActivity sets it on its
 * back button.
 */
package com.velvora.ielts.module_set;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final CommunitynormActivity activity;

    CloseClickListener(CommunitynormActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}

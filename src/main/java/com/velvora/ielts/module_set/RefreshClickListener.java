/*
 * Retries loading on the community-norm screen. Each click reruns loadContent, which checks
 * connectivity again and, when online, requests the agreement again.
 */
package com.velvora.ielts.module_set;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final CommunitynormActivity activity;

    RefreshClickListener(CommunitynormActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.loadContent();
    }
}

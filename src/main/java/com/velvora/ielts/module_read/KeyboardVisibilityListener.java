/*
 * On every global layout pass, hides the activity's toggle view while the soft keyboard appears to
 * be open and shows it otherwise.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ReadAllPracticeActivity activity;
    final View view;

    KeyboardVisibilityListener(ReadAllPracticeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Example: a root of 1920 px and a view of 1100 px give 820 > 300, so the toggle is
        // hidden; a 40 px difference leaves it visible.
        int height = view.getRootView().getHeight() - view.getHeight();

        // A large gap between root and view height means the soft keyboard is shown
        if (height > 300) {
            activity.toggleView.setVisibility(View.GONE);
        } else {
            activity.toggleView.setVisibility(View.VISIBLE);
        }
    }
}

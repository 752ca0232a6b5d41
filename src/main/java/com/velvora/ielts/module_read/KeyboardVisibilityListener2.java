/*
 * Layout listener for ReadAnswerAnlysisActivity2 that hides the toggle text while the soft
 * keyboard is up and shows it otherwise, checking again on every layout pass.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ReadAnswerAnlysisActivity2 activity;
    final View view;

    KeyboardVisibilityListener2(ReadAnswerAnlysisActivity2 activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    // A large gap between root and view height means the soft keyboard is shown
    @Override
    public final void onGlobalLayout() {
        // Heights are in pixels. For example, a root of 1920 and a view of 1200 leave a gap of
        // 720, which is over 300, so the toggle is hidden.
        if (this.view.getRootView().getHeight() - this.view.getHeight() > 300) {
            this.activity.toggleText.setVisibility(View.GONE);
            return;
        }
        this.activity.toggleText.setVisibility(View.VISIBLE);
    }
}

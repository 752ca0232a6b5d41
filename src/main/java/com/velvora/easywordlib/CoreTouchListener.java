/*
 * Forwards every touch on the attached view to the fragment's viewPager and reports the touch
 * consumed only when the pager consumed it, so the view drives the pager.
 */
package com.velvora.easywordlib;

import android.view.MotionEvent;
import android.view.View;

final class CoreTouchListener implements View.OnTouchListener {
    final WordCoreFragment fragment;

    CoreTouchListener(WordCoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return fragment.viewPager.dispatchTouchEvent(event);
    }
}

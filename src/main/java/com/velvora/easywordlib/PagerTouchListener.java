/*
 * Forwards every touch on its view into the fragment's card pager and returns the pager's dispatch
 * result as the consumed flag.
 */
package com.velvora.easywordlib;

import android.view.MotionEvent;
import android.view.View;

final class PagerTouchListener implements View.OnTouchListener {
    final MyNewWordsFragment fragment;

    PagerTouchListener(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.fragment.cardPager.dispatchTouchEvent(event);
    }
}

/*
 * Forwards every click on its view to the practice fragment's saveAndFinish, with no checks on the
 * fragment's state or on the clicked view.
 */
package com.velvora.easywordlib;

import android.view.View;

/**
 * Click list for word practice event.
 * 
 */
final class WordPracticeClickListener implements View.OnClickListener {

    final WordPracticeFragment fragment;

    WordPracticeClickListener(final WordPracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.saveAndFinish();
    }

}

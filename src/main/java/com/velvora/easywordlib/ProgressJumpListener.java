/*
 * Copies each number the jump text view reports into the fragment's progress bar, so the bar
 * follows every value set on the text view.
 */
package com.velvora.easywordlib;

import com.velvora.easywordlib.views.JumpTextView;

final class ProgressJumpListener implements JumpTextView.OnJumpNumSetListener {
    final WordPracticeProgressFragment fragment;

    ProgressJumpListener(WordPracticeProgressFragment wordPracticeProgressFragment) {
        this.fragment = wordPracticeProgressFragment;
    }

    @Override
    public final void onNumSet(int progress) {
        this.fragment.progressBar.setProgress(progress);
    }
}

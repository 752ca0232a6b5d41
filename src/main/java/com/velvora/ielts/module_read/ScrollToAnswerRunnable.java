/*
 * Scrolls the scroll view in ReadAnswerAnlysisActivity2 so that the question at the activity's
 * current position comes into view.
 */
package com.velvora.ielts.module_read;

import android.text.TextUtils;

final class ScrollToAnswerRunnable implements Runnable {
    final ReadAnswerAnlysisActivity2 activity;

    ScrollToAnswerRunnable(ReadAnswerAnlysisActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The child's top is measured within questionContainer, which is why the offset below is
        // added.
        int top = this.activity.questionContainer.getChildAt(this.activity.position).getTop();
        // Offset by the bottom of the last view shown above the questions
        if (!TextUtils.isEmpty(this.activity.groupInfo.img_2)) {
            top += this.activity.image2Layout.getBottom();
        } else if (!TextUtils.isEmpty(this.activity.groupInfo.img_1)) {
            top += this.activity.image1Layout.getBottom();
        } else {
            top += this.activity.contentLayout.getBottom();
        }
        // For example, a child top of 120 with an image2Layout bottom of 800 scrolls to y 880.
        this.activity.scrollView.scrollTo(0, top);
    }
}

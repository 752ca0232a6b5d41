/*
 * Turns horizontal flings on the answer-analysis screen into question paging. A swipe of more than
 * 200 px to the right shows the previous question with a fade-in, and one to the left shows the
 * next with a fade-out; both first reset the content scroll to the top.
 */
package com.velvora.ielts.module_read;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velvora.ielts.util.ViewAnimations;

final class AnalysisFlingListener extends GestureDetector.SimpleOnGestureListener {

    final ReadAnswerAnlysisActivity activity;

    AnalysisFlingListener(ReadAnswerAnlysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Raw screen coordinates are compared and velocity is ignored, so a drag from x=100 to
        // x=350 (250 > 200) counts as a right swipe. The index returned by showQuestion becomes
        // the new position.
        if (e2.getRawX() - e1.getRawX() > 200) {
            activity.contentScrollView.scrollTo(0, 0);

            if (activity.position > 0) {
                ViewAnimations.fadeIn(activity, activity.questionContainer);
                activity.position = activity.showQuestion(activity.position - 1);
            }

            return true;
        } else if (e1.getRawX() - e2.getRawX() > 200) {
            activity.contentScrollView.scrollTo(0, 0);

            if (activity.groupInfo.questions_list.size() - 1 > activity.position) {
                ViewAnimations.fadeOut(activity, activity.questionContainer);
                activity.position = activity.showQuestion(activity.position + 1);
            }

            return true;
        } else {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
}

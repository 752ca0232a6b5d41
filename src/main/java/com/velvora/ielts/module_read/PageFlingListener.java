/*
 * Pages through the exercise fragment's questions on horizontal flings of more than 200 raw
 * pixels: right goes back and left goes forward, each with a fade and a scroll to the top. Once
 * the fragment is submitted, pages are drawn with showAnswer instead of showQuestion, and the
 * returned index becomes the current question.
 */
package com.velvora.ielts.module_read;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velvora.ielts.util.ViewAnimations;

final class PageFlingListener extends GestureDetector.SimpleOnGestureListener {

    final AllExercisesFragment fragment;

    PageFlingListener(AllExercisesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Swipe right: previous page
        if (e2.getRawX() - e1.getRawX() > 200) {
            // At the first question, a right swipe is still consumed (returns true) but nothing
            // changes; the same holds at questionCount - 1 for a left swipe.
            if (fragment.currentQuestion > 0) {
                ViewAnimations.fadeIn(fragment.context, fragment.contentLayout);
                fragment.scrollView.scrollTo(0, 0);

                if (fragment.submitted) {
                    fragment.currentQuestion = fragment.showAnswer(fragment.currentQuestion - 1);
                } else {
                    fragment.currentQuestion = fragment.showQuestion(fragment.currentQuestion - 1);
                }
            }

            return true;
        // Swipe left: next page
        } else if (e1.getRawX() - e2.getRawX() > 200) {
            // With questionCount 5, forward paging stops at index 4, because 5 - 1 > 4 is false.
            if (fragment.questionCount - 1 > fragment.currentQuestion) {
                ViewAnimations.fadeOut(fragment.context, fragment.contentLayout);
                fragment.scrollView.scrollTo(0, 0);

                if (fragment.submitted) {
                    fragment.currentQuestion = fragment.showAnswer(fragment.currentQuestion + 1);
                } else {
                    fragment.currentQuestion = fragment.showQuestion(fragment.currentQuestion + 1);
                }
            }

            return true;
        } else {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
}

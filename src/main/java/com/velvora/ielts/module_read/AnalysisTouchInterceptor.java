/*
 * Forwards a touch to the activity's gesture detector only when it lands inside the question
 * container's visible rectangle; touches elsewhere return false and are left unconsumed.
 */
package com.velvora.ielts.module_read;

import android.graphics.Rect;
import android.view.MotionEvent;

final class AnalysisTouchInterceptor implements TouchInterceptor {

    final ReadAnswerAnlysisActivity activity;

    AnalysisTouchInterceptor(ReadAnswerAnlysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouchIntercept(MotionEvent me) {
        int x = (int) me.getX();
        int y = (int) me.getY();

        // A fresh Rect is filled on each call, so the bounds follow the container's current
        // visible area.
        Rect rect = new Rect();
        activity.questionContainer.getGlobalVisibleRect(rect);

        // Only gestures inside the question area are handled
        if (rect.contains(x, y)) {
            return activity.gestureDetector.onTouchEvent(me);
        } else {
            return false;
        }
    }
}

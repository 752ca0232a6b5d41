/*
 * Quit-dialog callbacks that log a listening or reading exam event, chosen by the activity's
 * source tag. The onStop choice then commits the fragment, sets the result and closes the
 * activity, while onPause only logs.
 */
package com.velvora.ielts.module_read;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.util.EmptyCallbacks;

/**
 * Same as QuitExamDialogListener, but it also sets resultCode, which is always 0, as the
 * result before finishing.
 */
final class QuitExamWithCodeListener extends EmptyCallbacks {

    final ReadAllPracticeActivity activity;
    final int resultCode;

    QuitExamWithCodeListener(ReadAllPracticeActivity activity) {
        this.activity = activity;
        resultCode = 0;
    }

    @Override
    public final void onStop() {
        if (activity.fromSource.equals(ActivityTags.listenExamTag)) {
            EventTracker.logEvent(activity.context, "listenExam_quitYesOrNot");
        } else {
            EventTracker.logEvent(activity.context, "readExam_quitYesOrNo");
        }

        activity.commitFragment();
        // setResult comes before finish so the code is delivered when this activity returns to its
        // caller.
        activity.setResult(resultCode);
        activity.finish();
    }

    @Override
    public final void onPause() {
        // The base onPause runs first, and the activity is not closed here.
        super.onPause();

        if (activity.fromSource.equals(ActivityTags.listenExamTag)) {
            EventTracker.logEvent(activity.context, "listenExam_quitYesOrNot");
        } else {
            EventTracker.logEvent(activity.context, "readExam_quitYesOrNo");
        }
    }
}

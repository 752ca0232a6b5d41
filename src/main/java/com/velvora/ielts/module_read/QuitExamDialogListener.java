/*
 * Callbacks for the quit-exam dialog. Both choices log an analytics event for the listening or
 * reading exam, chosen by the activity's source tag; the onStop choice also commits the fragment
 * and finishes the activity.
 */
package com.velvora.ielts.module_read;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.util.EmptyCallbacks;

final class QuitExamDialogListener extends EmptyCallbacks {

    final ReadAllPracticeActivity activity;

    QuitExamDialogListener(ReadAllPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStop() {
        if (activity.fromSource.equals(ActivityTags.listenExamTag)) {
            EventTracker.logEvent(activity.context, "listenExam_quitYesOrNot");
        } else {
            EventTracker.logEvent(activity.context, "readExam_quitYesOrNo");
        }

        // commitFragment is called before finish, the same order used when moving between groups.
        activity.commitFragment();
        activity.finish();
    }

    @Override
    public final void onPause() {
        // onPause keeps the base behavior and only logs; the activity stays open.
        super.onPause();

        if (activity.fromSource.equals(ActivityTags.listenExamTag)) {
            EventTracker.logEvent(activity.context, "listenExam_quitYesOrNot");
        } else {
            EventTracker.logEvent(activity.context, "readExam_quitYesOrNo");
        }
    }
}

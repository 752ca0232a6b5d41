/*
 * Continues opening the selected lesson once the access check answers. Granted access asks for the
 * lesson's status, with the fragment's LessonInfoCallback handling the reply. Denied access only
 * closes the fragment's progress dialog.
 */
package com.velvora.framework.coursedetail;

import com.velvora.framework.Navigator;
import com.velvora.framework.api.CourseApi;

/**
 * 可以进入时先查课时状态，结果交给 LessonInfoCallback
 */
final class OpenLessonCallback implements Navigator.AccessCallback {
    private final LessonListFragment fragment;

    OpenLessonCallback(LessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccessGranted() {
        CourseApi.getLessonStatus(fragment.getActivity(), fragment.selectedLessonId, fragment.lessonInfoCallback);
    }

    @Override
    public void onAccessDenied() {
        // The dialog may never have been created or may already be closed; both cases are skipped.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
    }
}

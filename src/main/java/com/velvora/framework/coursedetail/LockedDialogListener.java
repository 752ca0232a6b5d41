/*
 * When its onStart hook runs, clears the fragment's selected lesson id, so no later step acts on
 * that lesson.
 */
package com.velvora.framework.coursedetail;

import com.velvora.baselib.util.EmptyHooks;

/**
 * 未解锁提示点"好"后，不再记着选中的课时
 */
final class LockedDialogListener extends EmptyHooks {
    private final LessonListFragment fragment;

    LockedDialogListener(LessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.selectedLessonId = null;
    }
}

/*
 * Requests the question for activity.currentQuestion when run. The field is read at run time, not
 * when the runnable is created, so a later change to it is picked up.
 */
package com.velvora.framework;

/**
 * 键盘收起后取当前页的题目
 */
final class ShowQuestionRunnable implements Runnable {
    private final PlayCourseActivity activity;

    ShowQuestionRunnable(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadQuestionAnswer(activity.currentQuestion);
    }
}

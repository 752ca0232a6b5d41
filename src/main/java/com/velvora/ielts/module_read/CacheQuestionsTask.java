/*
 * Background job that writes the activity's current groups and full texts to its local stores,
 * then records the save time under "/reading/question" plus the category id.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.core.c.AppPrefs;

final class CacheQuestionsTask implements Runnable {

    final QuestionsCacheCallback callback;

    CacheQuestionsTask(QuestionsCacheCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any failure is only printed, so the screen keeps working but the stores are not updated.
        try {
            callback.activity.groupStore.saveGroupInfos(callback.activity.groups);
            callback.activity.fullTextStore.saveFullTexts(callback.activity.fullTexts);

            AppPrefs.getInstance();
            AppPrefs.saveCurrentTime("/reading/question" + callback.activity.categoryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

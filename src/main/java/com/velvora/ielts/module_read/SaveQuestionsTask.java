/*
 * Background job that writes one parsed question response's groups and full texts to the
 * activity's stores, then records the save time under "/reading/question" plus the exercise type.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.ReadClassifyQuestionInfo;

final class SaveQuestionsTask implements Runnable {

    final QuestionsLoadCallback callback;
    /**
     * Because the parsed response is held here, trimming the activity's list on the UI thread does
     * not change what is stored.
     */
    final ReadClassifyQuestionInfo info;

    SaveQuestionsTask(QuestionsLoadCallback callback, ReadClassifyQuestionInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final void run() {
        try {
            callback.activity.groupStore.saveGroupInfos(info.data.questions);
            callback.activity.fullTextStore.saveFullTexts(info.data.full_contents);

            AppPrefs.getInstance();
            AppPrefs.saveCurrentTime("/reading/question" + callback.activity.exerciseType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

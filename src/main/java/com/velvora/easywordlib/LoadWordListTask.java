/*
 * Background job that fetches the user's completed-word record, parses its id list, resolves each
 * id to a word from the word database, then posts message 0 to the fragment's handler.
 */
package com.velvora.easywordlib;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.util.WordJsonUtil;

final class LoadWordListTask implements Runnable {
    final WordPracticeProgressFragment fragment;

    LoadWordListTask(WordPracticeProgressFragment wordPracticeProgressFragment) {
        this.fragment = wordPracticeProgressFragment;
    }

    public final void run() {
        this.fragment.completeWords = this.fragment.offlineDb.getCompleteWords(UserInfo.getInstance(this.fragment.context).userId);
        this.fragment.wordIds = WordJsonUtil.parseIdList(this.fragment.completeWords.word_list);
        // Walks the ids from last to first, so words ends up in the reverse of the stored order;
        // words is appended to, not cleared.
        for (int i = this.fragment.wordIds.size() - 1; i >= 0; i--) {
            this.fragment.words.add(this.fragment.wordDbHelper.getWordById(this.fragment.wordIds.get(i).intValue()));
        }
        this.fragment.handler.sendEmptyMessage(0);
    }
}

/*
 * Background job that loads the current user's grouped new words into the fragment, then posts
 * message 0 so the handler builds the adapters on its own thread.
 */
package com.velvora.easywordlib;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.dao.NewWordDao;

final class LoadNewWordsTask implements Runnable {
    final MyNewWordsFragment fragment;

    LoadNewWordsTask(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.wordGroups = NewWordDao.getInstance(this.fragment.getActivity()).getNewWordMap(UserInfo.getInstance(this.fragment.getActivity()).userId);
        this.fragment.handler.sendEmptyMessage(0);
    }
}

/*
 * Background job that reloads the user's grouped new words into the fragment, then posts the
 * message code given at construction, e.g. 1 to refresh the list or 2 to refresh the cards.
 */
package com.velvora.easywordlib;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.dao.NewWordDao;

final class ReloadNewWordsTask implements Runnable {
    final MyNewWordsFragment fragment;
    final int what;

    ReloadNewWordsTask(MyNewWordsFragment fragment, int what) {
        this.fragment = fragment;
        this.what = what;
    }

    @Override
    public void run() {
        this.fragment.wordGroups = NewWordDao.getInstance(this.fragment.getActivity()).getNewWordMap(UserInfo.getInstance(this.fragment.getActivity()).userId);
        this.fragment.handler.sendEmptyMessage(this.what);
    }
}

/*
 * Runs on the handler's thread when the load tasks post a message: 0 builds the adapters, 1
 * refreshes the list and side bar, and 2 refreshes the cards. Every message then dismisses the
 * progress dialog and updates the title count.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class NewWordsHandler extends Handler {
    final MyNewWordsFragment fragment;

    NewWordsHandler(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.fragment.setupAdapters();
                break;
            case 1:
                this.fragment.listAdapter.setData(this.fragment.wordGroups);
                this.fragment.sideBar.setB(this.fragment.listAdapter.getLetters());
                break;
            case 2:
                this.fragment.cardAdapter.setWords(this.fragment.wordGroups);
                // When the card count is not 1, a pager on the last index returns to the first
                // before the current card is highlighted; with exactly one card, the pager layout
                // is hidden.
                if (this.fragment.cardAdapter.getCount() != 1) {
                    if (this.fragment.cardAdapter.getPosition() == this.fragment.cardAdapter.getCount() - 1) {
                        this.fragment.cardPager.setCurrentItem(0, false);
                    }
                    this.fragment.highlightCard(this.fragment.cardAdapter.getPosition());
                    break;
                }
                this.fragment.pagerLayout.setVisibility(View.GONE);
                break;
        }
        this.fragment.progressDialog.dismiss();
        // Words are counted as list entries minus one header per letter; e.g. 5 entries across 2
        // letters show 3.
        this.fragment.titleText.setText(this.fragment.getResources().getString(R.string.my_new_words_num, new Object[]{Integer.valueOf(this.fragment.listAdapter.getCount() - this.fragment.listAdapter.getLetters().length)}));
    }
}

/*
 * Handles the removal of a card in card mode: it records the word, updates the title count, and
 * picks the card to highlight next, or exits when no card remains.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.Toast;

import com.velvora.easyofflinelib.service.EventTracker;

final class WordCardRemoveListener implements WordRemoveListener {
    final MyNewWordsFragment fragment;

    WordCardRemoveListener(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordRemoved(String word, int position) {
        EventTracker.logEvent(this.fragment.getActivity(), "word_cardMode_removeWord");
        this.fragment.recordDeletedWord(word);
        // The code treats getCount as still counting the removed card: the title shows count - 1,
        // and a count of 1 means none are left.
        this.fragment.titleText.setText(this.fragment.getResources().getString(R.string.my_new_words_num, new Object[]{Integer.valueOf(this.fragment.cardAdapter.getCount() - 1)}));
        if (this.fragment.cardAdapter.getCount() == 1) {
            this.fragment.pagerLayout.setVisibility(View.GONE);
            Toast.makeText(this.fragment.getActivity(), R.string.my_new_words_null, 0).show();
            this.fragment.exit();
            return;
        }
        // Removing the last card moves the pager to the new last index; e.g. with 5 cards and
        // position 4, it jumps to 3.
        if (position == this.fragment.cardAdapter.getCount() - 1) {
            position = this.fragment.cardAdapter.getCount() - 2;
            this.fragment.cardPager.setCurrentItem(position, false);
        }
        this.fragment.highlightCard(position);
    }
}

/*
 * Moves a word from the unknown list to the known list when its swipe-menu button is clicked. The
 * word's index in allWords moves from newIndexes to knownIndexes, and the fragment rebuilds its
 * word lists. Both adapters and both count labels are then refreshed.
 */
package com.velvora.easywordlib;

import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview2.SwipeMenuListView.OnMenuItemClickListener;

/**
 * Click listener of mark unknown words.
 * 
 */
final class WordGroupMarkUnknownClickListener implements OnMenuItemClickListener {

    final WordGroupBuildFragment fragment;

    WordGroupMarkUnknownClickListener(final WordGroupBuildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

        CadicatesBean word = fragment.unknownWords.get(position);
        if (fragment.allWords == null || fragment.newIndexes == null || fragment.knownIndexes == null) {
            return false;
        }
        int idx = fragment.allWords.indexOf(word);
        if (index != -1) {
            // Mark known
            fragment.newIndexes.remove(Integer.valueOf(idx));
            fragment.knownIndexes.add(Integer.valueOf(idx));
            fragment.initWordLists();

            // The adapters get the lists only after initWordLists, so they show what that call
            // left in knownWords and unknownWords.
            fragment.knownAdapter.setItems(fragment.knownWords);
            fragment.unknownAdapter.setItems(fragment.unknownWords);
            fragment.knownAdapter.notifyDataSetChanged();
            fragment.unknownAdapter.notifyDataSetChanged();

            fragment.unknownNumText.setText(fragment.unknownWords.size() + "");
            fragment.knownNumText.setText(fragment.knownWords.size() + "");
        }
        return false;
    }

}

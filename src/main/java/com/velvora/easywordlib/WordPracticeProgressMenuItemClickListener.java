/*
 * Handles the swipe-menu button of a learned word in the expandable list. It marks the word
 * complete for the current user, records the deletion, removes the word and refreshes the list.
 * When the last word is removed, the activity finishes and a toast is shown.
 */
package com.velvora.easywordlib;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview2.expandablelistview.SwipeMenuExpandableListView.OnMenuItemClickListenerForExpandable;
import com.velvora.easyofflinelib.service.EventTracker;

/**
 * Item click listener for menu of SwipeMenuExpandListView.
 * 
 */
final class WordPracticeProgressMenuItemClickListener implements OnMenuItemClickListenerForExpandable {

    final WordPracticeProgressFragment fragment;

    WordPracticeProgressMenuItemClickListener(final WordPracticeProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int groupPosition, int childPosition, SwipeMenu menu, int index) {
        // The key wraps the word id in brackets, so id 42 becomes "[42]".
        fragment.wordKey = "[" + fragment.words.get(groupPosition).getWord_id() + "]";
        // Only button index 0 has an action.
        switch (index) {
        case 0:
            // known action
            EventTracker.logEvent(fragment.context, "word_learnedWord_removeWord");
            fragment.markWordsComplete(UserInfo.getInstance(fragment.context).userId, fragment.wordKey);
            // This reads words.get(groupPosition) before the removal below. After the removal,
            // that position holds the next word.
            WordPracticeProgressFragment.recordDeleteCompleteWord(fragment, fragment.words.get(groupPosition).getWord_id()+"");
            fragment.words.remove(groupPosition);
            fragment.adapter.notifyDataSetChanged();
            if (fragment.words.size() <= 0) {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();

                    ToastUtils.show(fragment.context, "暂无已掌握词汇");
                }
            }
            break;
        }

        return false;
    }
}

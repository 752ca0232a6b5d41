/*
 * Keeps one group open at a time in the fragment's expandable list. Each expansion logs an event,
 * collapses the group recorded in selectedGroup and records the new position there.
 */
package com.velvora.easywordlib;

import android.widget.ExpandableListView;

import com.velvora.easyofflinelib.service.EventTracker;

/**
 * Group expand click listener of SwipeMenuExpandListView.
 * 
 */
final class WordPracticeProgressGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final WordPracticeProgressFragment fragment;

    WordPracticeProgressGroupExpandListener(final WordPracticeProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    /**
     * 控制当展开时，把已经列表中所有展开都关闭掉
     */
    public void onGroupExpand(int groupPosition) {
        EventTracker.logEvent(fragment.context, "word_learnedWord_clickWord");

        // A negative selectedGroup means no group was recorded, so nothing is collapsed.
        if (fragment.selectedGroup >= 0 && fragment.selectedGroup != groupPosition) {
            fragment.listView.collapseGroup(fragment.selectedGroup);
        }
        fragment.selectedGroup = groupPosition;
    }

}

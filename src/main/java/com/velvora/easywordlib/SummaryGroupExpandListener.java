/*
 * Keeps at most one review group open. Expanding a group collapses the one recorded in
 * expandedGroup, where a negative value means no group is open.
 */
package com.velvora.easywordlib;

import android.widget.ExpandableListView;

/** 分组展开（回调） */
final class SummaryGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final WordFirstStudySummaryFragment fragment;

    SummaryGroupExpandListener(WordFirstStudySummaryFragment
            wordFirstStudySummaryFragment) {
        this.fragment = wordFirstStudySummaryFragment;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // For example, with group 2 open, expanding group 5 collapses 2 and records 5. Expanding
        // the group already recorded collapses nothing.
        if(fragment.expandedGroup >= 0 && fragment.expandedGroup != groupPosition) {
            fragment.reviewList.collapseGroup(fragment.expandedGroup);
        }

        fragment.expandedGroup = groupPosition;
    }
}

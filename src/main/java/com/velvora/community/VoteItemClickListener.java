/*
 * Opens a topic page when a row of the vote topic list is tapped, reading the topic list and host
 * activity from the VoteFragment it is built with.
 */
package com.velvora.community;

import android.view.View;
import android.widget.AdapterView;

/**
 * 投票专题列表：点击专题进入专题页
 */
final class VoteItemClickListener implements AdapterView.OnItemClickListener {

    final VoteFragment fragment;

    VoteItemClickListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表有一个下拉刷新的头部，所以数据位置是 position - 1
        if (fragment.getActivity() != null && position >= 1 && position <= fragment.topics.size()) {
            // The bounds check drops taps outside the data rows, such as the header at position 0;
            // a tap on position 3 opens topics.get(2).
            fragment.startActivity(ThematicListAdapter.openIntent(fragment.getActivity(), fragment.topics.get(position - 1)));
        }
    }
}

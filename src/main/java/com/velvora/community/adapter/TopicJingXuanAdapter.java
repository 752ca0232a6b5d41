/*
 * Supplies the three fragments of the topic screen's tabs to a pager, creating each on demand
 * through its newInstance factory.
 */
package com.velvora.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvora.community.JingXuanFragment;
import com.velvora.community.QingLiaoFragment;
import com.velvora.community.VoteFragment;

/**
 * 话题页的三个标签：0 精选，1 轻聊，2 投票
 */
public class TopicJingXuanAdapter extends FragmentPagerAdapter {

    public TopicJingXuanAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem below.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
        case 0:
            return JingXuanFragment.newInstance();
        case 1:
            return QingLiaoFragment.newInstance();
        // Position 2, and any other value, falls through to the vote tab.
        default:
            return VoteFragment.newInstance();
        }
    }
}

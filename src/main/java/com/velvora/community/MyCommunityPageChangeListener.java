/*
 * Keeps MyCommunityFragment's tab selection in step with its ViewPager. When a page is selected,
 * selectTab receives that page's index. Scroll progress and scroll-state changes are ignored.
 */
package com.velvora.community;

import android.support.v4.view.ViewPager;

final class MyCommunityPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyCommunityFragment fragment;

    MyCommunityPageChangeListener(MyCommunityFragment myCommunityFragment){
        this.fragment = myCommunityFragment;
    }

    @Override
    public final void onPageSelected(int position){
        fragment.selectTab(position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}

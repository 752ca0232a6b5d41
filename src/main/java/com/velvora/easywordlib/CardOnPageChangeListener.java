/*
 * Reacts to swipes on the word-card pager of MyNewWordsFragment, reading and changing the
 * fragment's cardAdapter, cardPager and pagerLayout directly. The adapter's last page works as a
 * way back to the start. Its tv_back_to_one label appears while the user drags from the page
 * before it. Selecting that page jumps the pager to the first card and plays a pull-in animation.
 */
package com.velvora.easywordlib;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easyofflinelib.service.EventTracker;

public class CardOnPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyNewWordsFragment fragment;

    public CardOnPageChangeListener(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Only while dragging from the next-to-last page does the label on the last page change.
        // It shows once the drag reaches 20 dp (for example 60 px at 3x density) and hides again
        // below that.
        if (position == fragment.cardAdapter.getCount() - 2) {
            if (positionOffsetPixels >= DensityUtils.dipToPx(fragment.getActivity(), 20)) {
                fragment.cardAdapter.getCardView(fragment.cardAdapter.getCount() - 1).findViewById(R.id.tv_back_to_one).setVisibility(View.VISIBLE);
            } else {
                fragment.cardAdapter.getCardView(fragment.cardAdapter.getCount() - 1).findViewById(R.id.tv_back_to_one).setVisibility(View.GONE);
            }
        }

        // Forces the container around the pager to redraw on every scroll step.
        if (fragment.pagerLayout != null) {
            fragment.pagerLayout.invalidate();
        }

    }

    @Override
    public void onPageSelected(int position) {
        EventTracker.logEvent(fragment.getActivity(), "word_cardMode_nextCard");

        // Hides the label whenever any page other than the next-to-last is selected, so it never
        // stays visible after a drag that ends elsewhere.
        if (position != fragment.cardAdapter.getCount() - 2) {
            fragment.cardAdapter
                    .getCardView(fragment.cardAdapter.getCount() - 1)
                    .findViewById(R.id.tv_back_to_one)
                    .setVisibility(View.GONE);
        }

        // Speech for the previous card is stopped before the adapter's position moves to the new
        // page.
        fragment.cardAdapter.stopSpeaking();
        fragment.cardAdapter.setPosition(position);
        if (position == fragment.cardAdapter.getCount() - 1) {
            EventTracker.logEvent(fragment.getActivity(), "word_cardMode_returnFirstPage");
            // Jumps without smooth scrolling, then animates card 0 in, so the wrap back to the
            // start is animated rather than scrolled through every card.
            fragment.cardPager.setCurrentItem(0, false);
            Animation animation = AnimationUtils.loadAnimation(
                    fragment.getActivity(), R.anim.new_word_pull_in);
            fragment.cardAdapter.getCardView(0).setAnimation(animation);
            animation.setAnimationListener(new CardAnimationListener(this));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (fragment.rightEdge != null) {
            if (fragment.rightEdge.isFinished()) {
                return;
            }

        }
    }

}

/*
 * On each animation frame, sets one poll option's bar to the animated fraction of that option's
 * percentage.
 */
package com.velvora.community.adapter;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

final class VoteProgressUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    final int position;
    final ProgressBar progressBar;
    final ThematicVoteAdapter adapter;

    VoteProgressUpdateListener(ThematicVoteAdapter adapter, ProgressBar bar, int itemPosition)
    {
        this.adapter = adapter;
        progressBar = bar;
        position = itemPosition;
    }

    public final void onAnimationUpdate(ValueAnimator animator)
    {
        float fraction = ((Float)animator.getAnimatedValue()).floatValue();
        // The fraction times the percentage is truncated to an int. At a fraction of 0.5 and a
        // percentage of "40", the bar shows 20.
        progressBar.setProgress((int)(fraction * Integer.parseInt(adapter.items.get(position).getVote_percent())));
    }
}

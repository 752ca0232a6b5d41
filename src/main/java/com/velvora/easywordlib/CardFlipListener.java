/*
 * Finishes a card flip. When the first animation ends, it swaps which face of the card is visible,
 * then starts a Flip3dAnimation from 90 back to 0 around the same stored centre, so the other face
 * turns into view.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.velvora.easywordlib.anim.Flip3dAnimation;

final class CardFlipListener implements Animation.AnimationListener {
    final MyNewWordCardAdapter adapter;
    final View view;
    final float centerX;
    final float centerY;

    CardFlipListener(MyNewWordCardAdapter myNewWordCardAdapter, View view, float centerX, float centerY) {
        this.adapter = myNewWordCardAdapter;
        this.view = view;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Whichever face was hidden becomes visible and the other is hidden, so each completed
        // flip toggles the faces.
        if (this.view.findViewById(R.id.fl_word).getVisibility() == View.INVISIBLE) {
            this.view.findViewById(R.id.fl_word).setVisibility(View.VISIBLE);
            this.view.findViewById(R.id.fl_back_word).setVisibility(View.INVISIBLE);
        } else {
            this.view.findViewById(R.id.fl_back_word).setVisibility(View.VISIBLE);
            this.view.findViewById(R.id.fl_word).setVisibility(View.INVISIBLE);
        }
        // fillAfter keeps the final transform applied after the 300 ms run, and the decelerate
        // interpolator slows the motion as it settles.
        Flip3dAnimation flip3dAnimation = new Flip3dAnimation(90.0f, 0.0f, this.centerX, this.centerY, false);
        flip3dAnimation.setDuration(300);
        flip3dAnimation.setFillAfter(true);
        flip3dAnimation.setInterpolator(new DecelerateInterpolator());
        this.view.startAnimation(flip3dAnimation);
    }
}

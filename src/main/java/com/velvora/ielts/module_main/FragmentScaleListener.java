/*
 * One step in the animation chain that follows a tap on a NavigationFragment entry, acting only
 * when clickedEntry is 3. When the watched animation starts, it shows testLayout. When that
 * animation ends, it stretches testLayout and attaches a FadeInListener, which carries the chain
 * on to the footer fade and the practice screen.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

final class FragmentScaleListener implements Animation.AnimationListener {
    final NavigationFragment fragment;

	FragmentScaleListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onAnimationStart(Animation animation) {
        switch (fragment.clickedEntry) {
        case 3: // word practice entry
        	 fragment.testLayout.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Width stays at 1.5 times while height grows from 1 to 30 times, both pivoting on the
        // view's own centre.
        ScaleAnimation stretchAnimation = new ScaleAnimation(1.5f, 1.5f, 1f, 30f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(stretchAnimation);
        animationSet.setDuration(300);
        switch (fragment.clickedEntry) {
        case 3: // word practice entry
            fragment.testLayout.startAnimation(animationSet);
            break;
        default:
            break;
        }

        animationSet.setAnimationListener(new FadeInListener(this));
    }
}

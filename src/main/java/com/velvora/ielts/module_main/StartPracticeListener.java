/*
 * Final step of the entry animation chain, reaching NavigationFragment through FadeInListener and
 * then FragmentScaleListener. It shows the footer as the fade starts. When the fade ends and
 * clickedEntry is 3, it logs the vocabulary practice event and opens the word practice screen with
 * a fade transition.
 */
package com.velvora.ielts.module_main;

import android.view.View;
import android.view.animation.Animation;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.ielts.R;

final class StartPracticeListener implements Animation.AnimationListener {
    final FadeInListener parentListener;

	StartPracticeListener(FadeInListener fadeInListener) {
		this.parentListener = fadeInListener;
	}

	@Override
    public void onAnimationStart(Animation animation) {
        parentListener.parentListener.fragment.footerLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (parentListener.parentListener.fragment.clickedEntry) {
        case 3: // word practice entry
            EventTracker.logEvent(parentListener.parentListener.fragment.appContext, "home_vocabulary_practice");
            parentListener.parentListener.fragment.startActivity(BaseFragmentActivity.createIntent(
            		parentListener.parentListener.fragment.appContext, R.layout.fragment_wordpractice));
            // Called right after startActivity so the system fade-in and fade-out animations
            // replace the default activity transition.
            parentListener.parentListener.fragment.getActivity().overridePendingTransition(
                    android.R.anim.fade_in, android.R.anim.fade_out);
            break;
        default:
            break;
        }

    }

}

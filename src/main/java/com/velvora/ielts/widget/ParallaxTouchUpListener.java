/*
 * On finger lift, animates the parallax header image back to mImageViewHeight over 300 ms through
 * ResetAnimimation.
 */
package com.velvora.ielts.widget;

import android.view.MotionEvent;

final class ParallaxTouchUpListener implements TouchActionListener {
	
	final ParallaxScollListView parallaxListView;

	ParallaxTouchUpListener(ParallaxScollListView parallaxListView) {
		this.parallaxListView = parallaxListView;
	}
	@Override
	public final void onTouchAction(MotionEvent motionEvent) {
		// Action 1 is ACTION_UP. The test height > mImageViewHeight - 1 means at least the base
		// height, so the animation also runs when nothing was stretched.
		if ((motionEvent.getAction() == 1)
				&& (parallaxListView.mImageViewHeight - 1 < parallaxListView.mImageView
						.getHeight())) {
			ParallaxScollListView.ResetAnimimation resetAnimimation = new ParallaxScollListView.ResetAnimimation(
					this.parallaxListView, this.parallaxListView.mImageView,
					this.parallaxListView.mImageViewHeight);
			resetAnimimation.setDuration(300L);
			this.parallaxListView.mImageView.startAnimation(resetAnimimation);
		}
	}

}

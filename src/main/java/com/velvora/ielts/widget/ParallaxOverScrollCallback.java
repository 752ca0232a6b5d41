/*
 * Resizes the parallax list's header image when vertical over-scroll is clamped. Pulling down
 * (negative distance) grows the image by half the distance, up to mDrawableMaxHeight, and returns
 * false. Scrolling up shrinks it by the full distance, down to mImageViewHeight, and returns true
 * when it does.
 */
package com.velvora.ielts.widget;

final class ParallaxOverScrollCallback implements OverScrollCallback {

	final ParallaxScollListView parallaxListView;

	ParallaxOverScrollCallback(ParallaxScollListView parallaxListView) {
		this.parallaxListView = parallaxListView;
	}
	@Override
	public final boolean onOverScroll(int distance, boolean clampedY) {
		if ((parallaxListView.mImageView.getHeight() > parallaxListView.mDrawableMaxHeight)
				|| (!clampedY)) {
			return false;
		}
		if (distance < 0) {
			// 下拉
			if (parallaxListView.mImageView.getHeight() - distance / 2 < parallaxListView.mImageViewHeight) {
				return false;
			}
			// Example: height 400, distance -60, max 600 gives 430; height 580 would give 610, so
			// it is capped at 600.
			parallaxListView.mImageView.getLayoutParams().height = (parallaxListView.mImageView.getHeight() - distance
					/ 2 < parallaxListView.mDrawableMaxHeight ? parallaxListView.mImageView
					.getHeight() - distance / 2 : parallaxListView.mDrawableMaxHeight);
			parallaxListView.mImageView.requestLayout();
			return false;
		} else {
			if (parallaxListView.mImageView.getHeight() <= parallaxListView.mImageViewHeight) {
				return false;
			}
			parallaxListView.mImageView.getLayoutParams().height = (parallaxListView.mImageView
					.getHeight() - distance > parallaxListView.mImageViewHeight ? parallaxListView.mImageView
					.getHeight() - distance : parallaxListView.mImageViewHeight);
			parallaxListView.mImageView.requestLayout();
			return true;
		}
	}
}

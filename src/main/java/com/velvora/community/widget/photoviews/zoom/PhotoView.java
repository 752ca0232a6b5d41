/*
 * An ImageView whose display matrix is driven by a PhotoViewAttacher created in the constructor.
 * Whenever the drawable or the view's frame changes, the attacher fits the image again and drops
 * any zoom. Tap listeners are handed straight to the attacher.
 */
package com.velvora.community.widget.photoviews.zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that shows its image fitted and lets the user pinch or double-tap to zoom and drag. */
public class PhotoView extends ImageView {

	private final PhotoViewAttacher attacher;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		attacher = new PhotoViewAttacher(this);
	}

	public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
		attacher.setOnViewTapListener(listener);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// The ImageView constructor can call setImageDrawable before attacher is assigned, which
		// is why this null check is needed.
		if (attacher != null) {
			attacher.update();
		}
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		boolean changed = super.setFrame(l, t, r, b);
		// The image is refitted only when the frame really changes, so a relayout that keeps the
		// same size does not reset the zoom.
		if (changed) {
			attacher.update();
		}
		return changed;
	}
}

/*
 * Drives an ImageView's matrix from touch gestures. The drawn matrix is baseMatrix, which fits the
 * drawable inside the view and centres it, followed by suppMatrix, which holds the user's zoom and
 * pan. apply combines the two after every change. update rebuilds the fit and clears the user
 * transform, so it only has an effect once the view has a size and a drawable. Touches go to a
 * scale detector and a gesture detector, which edit suppMatrix for pinch, double tap and drag and
 * pass confirmed single taps to the listener.
 */
package com.velvora.community.widget.photoviews.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * The zoom behaviour of a PhotoView: the image is fitted to the view, then pinch zoom (1x to 3x),
 * double tap (1x/2x) and drag move it; a single tap is handed to the OnViewTapListener.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

	private static final float MAX_SCALE = 3f;

	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	/**
	 * Holds only the user's zoom and pan. Its X scale is the zoom level that getScale reports.
	 */
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private OnViewTapListener viewTapListener;

	public PhotoViewAttacher(ImageView view) {
		imageView = view;
		// setImageMatrix only takes effect under the MATRIX scale type.
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		// This replaces any touch listener already set on the view.
		imageView.setOnTouchListener(this);
		gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (viewTapListener != null) {
					viewTapListener.onViewTap(imageView, e.getX(), e.getY());
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// The 1.01 threshold absorbs float error. When zoomed in, including at 3x, a
				// double tap resets to the fit; otherwise it zooms 2x around the tapped point.
				if (getScale() > 1.01f) {
					suppMatrix.reset();
				} else {
					suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
				}
				apply();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				// Scroll deltas are the previous position minus the current one, so negating them
				// moves the image with the finger.
				suppMatrix.postTranslate(-dx, -dy);
				apply();
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// The resulting zoom is clamped to 1x to 3x, and the factor is recomputed to reach
				// exactly that value. Example: at 2.5x a factor of 1.4 targets 3.5, which is
				// clamped to 3, so the factor becomes 3 / 2.5 = 1.2.
				float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
				factor = target / getScale();
				suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				apply();
				return true;
			}
		});
	}

	public void setOnViewTapListener(OnViewTapListener listener) {
		viewTapListener = listener;
	}

	/** Fits the image to the view again (new image or new size) and forgets the zoom. */
	public void update() {
		Drawable drawable = imageView.getDrawable();
		int vw = imageView.getWidth();
		int vh = imageView.getHeight();
		baseMatrix.reset();
		suppMatrix.reset();
		// With no drawable, a view that is not laid out, or a drawable with no intrinsic size,
		// baseMatrix stays the identity and the image is drawn unscaled.
		if (drawable != null && vw > 0 && vh > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			// CENTER keeps the aspect ratio. For example, a 1000x500 image in a 500x800 view is
			// scaled by 0.5 to 500x250 and moved (800 - 250) / 2 = 275 down.
			baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	private float getScale() {
		// Only the X scale is read. Every scale here is applied with equal X and Y factors, so the
		// two always match.
		float[] values = new float[9];
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	private void apply() {
		drawMatrix.set(baseMatrix);
		// postConcat applies the user transform after the fit, so zoom and pan work in view
		// coordinates, which match the focus points the detectors report.
		drawMatrix.postConcat(suppMatrix);
		imageView.setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Both detectors get every event, the scale detector first. Returning true claims the
		// gesture, so the view keeps receiving the move events that follow.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}
}

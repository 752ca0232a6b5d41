/*
 * Adds pinch zoom, dragging while zoomed, and a single-tap callback to an ImageView by becoming
 * its touch listener and passing each event to a scale detector and a gesture detector. Zoom goes
 * through the view's own pivot, scale and translation properties, not the image matrix. The shared
 * scale field links the two detectors and stays between 1 and 3.
 */
package com.velvora.ielts.view.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给ImageView加上双指缩放、拖动和单击回调（缩放范围1~3倍）
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnViewTapListener viewTapListener;
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Replaces any touch listener the view already had.
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch step multiplies the current scale and clamps it. Example: scale 2.5
                // with factor 1.4 gives 3.5, clamped to 3.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                ImageView view = PhotoViewAttacher.this.imageView;
                // Scaling is around the pinch focus point, in view coordinates.
                view.setPivotX(detector.getFocusX());
                view.setPivotY(detector.getFocusY());
                view.setScaleX(scale);
                view.setScaleY(scale);
                // Back at scale 1 the drag offset is cleared, so an unzoomed image sits in its
                // normal place.
                if (scale <= 1f) {
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Only a zoomed view moves; dx and dy are the distance since the last scroll
                // event, so subtracting them makes the view follow the finger.
                if (scale > 1f) {
                    ImageView view = PhotoViewAttacher.this.imageView;
                    view.setTranslationX(view.getTranslationX() - dx);
                    view.setTranslationY(view.getTranslationY() - dy);
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true claims every gesture, so the view's own touch handling and any click
        // listener on it are not reached.
        return true;
    }
}

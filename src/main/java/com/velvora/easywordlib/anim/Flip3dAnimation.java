/*
 * Rotates a view about the Y axis around a fixed pivot while shifting it in depth, giving a 3D
 * card flip. Each frame builds the matrix from a Camera created in initialize.
 */
package com.velvora.easywordlib.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Flip3dAnimation
		extends Animation {
	private Camera camera;
	private final float centerX;
	private final float centerY;
	private final float depth;
	private final float fromDegrees;
	private final boolean reverse;
	private final float toDegrees;

	public Flip3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
			boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		// The z offset runs from 0 to 300 when reverse is set, and from 300 to 0 otherwise.
		depth = 300.0F;
		this.reverse = reverse;
	}

	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
		float from = fromDegrees;
		// The angle moves linearly between the two end angles: from 0 to 90 at interpolatedTime
		// 0.5 it gives 45.
		float degrees = from + (toDegrees - from) * interpolatedTime;
		float pivotX = centerX;
		float pivotY = centerY;
		Camera cam = camera;
		Matrix matrix = transformation.getMatrix();
		cam.save();
		if (reverse) {
			cam.translate(0.0F, 0.0F, depth * interpolatedTime);
		} else {
			cam.translate(0.0F, 0.0F, depth * (1.0F - interpolatedTime));
		}
		cam.rotateY(degrees);
		cam.getMatrix(matrix);
		cam.restore();
		// Moving the pivot to the origin before the camera matrix and back after it makes the
		// rotation turn about (centerX, centerY).
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY);
	}
}

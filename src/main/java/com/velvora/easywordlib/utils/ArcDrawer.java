/*
 * Builds a circular arc Path that starts at twelve o'clock and runs clockwise for sweep degrees.
 */
package com.velvora.easywordlib.utils;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * 圆弧路径：以 (centerX, centerY) 为圆心、radius 为半径，从正上方顺时针扫过 sweep 度
 */
public final class ArcDrawer {

	public Path drawArc(float centerX, float centerY, float radius, float sweep) {
		Path path = new Path();
		// Android measures angles clockwise from three o'clock, so -90 starts the arc at the top;
		// sweep 90 ends it at three o'clock.
		path.addArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), -90, sweep);
		return path;
	}
}

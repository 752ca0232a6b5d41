/*
 * One method, place, serves both passes: onMeasure runs it without layout to measure the children
 * and total height, and onLayout runs it with layout to position them from those sizes. Children
 * must carry MarginLayoutParams, which the layout-params overrides at the end ensure.
 */
package com.velvora.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when one does not fit. With
 * setDisplayLines(n) only the first n lines are shown; children past them are not laid out.
 */
public class FlowLayout extends ViewGroup {

	/**
	 * Integer.MAX_VALUE means no line limit.
	 */
	private int displayLines = Integer.MAX_VALUE;

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDisplayLines(int lines) {
		displayLines = lines;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			// With no width limit every child fits on one line, and the reported width falls back
			// to 0.
			width = Integer.MAX_VALUE;
		}
		int height = place(width, false);
		setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Depends on the sizes from the last onMeasure, because place skips measureChild when
		// laying out.
		place(r - l, true);
	}

	/** Measures (and with layout, places) the children; returns the height the lines take. */
	private int place(int width, boolean layout) {
		int maxRight = width - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		int line = 1;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			if (!layout) {
				// Each child may be as wide as maxRight, the width minus the right padding only,
				// and as tall as it needs.
				measureChild(child, MeasureSpec.makeMeasureSpec(maxRight, MeasureSpec.AT_MOST),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			int left = 0;
			int top = 0;
			int right = 0;
			int bottom = 0;
			if (child.getLayoutParams() instanceof MarginLayoutParams) {
				MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
				left = lp.leftMargin;
				top = lp.topMargin;
				right = lp.rightMargin;
				bottom = lp.bottomMargin;
			}
			// A child wraps when it and its margins would pass maxRight, but never as the first
			// child of a line, so an oversized child sits alone. With maxRight 300 and x 250, a
			// 60-wide child wraps.
			if (x + left + w + right > maxRight && x > getPaddingLeft()) {
				line++;
				x = getPaddingLeft();
				y += lineHeight;
				lineHeight = 0;
			}
			if (line > displayLines) {
				if (layout) {
					// Children past the line limit get an empty frame and do not advance x; since
					// line never decreases, every later child is cut as well.
					child.layout(0, 0, 0, 0);
				}
				continue;
			}
			if (layout) {
				child.layout(x + left, y + top, x + left + w, y + top + h);
			}
			x += left + w + right;
			lineHeight = Math.max(lineHeight, top + h + bottom);
		}
		// y is the top of the current line, so its lineHeight is added; when lines were cut, the
		// last shown line is already in y and lineHeight is 0.
		return y + lineHeight + getPaddingBottom();
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}
}

/*
 * Vertical letter index that splits its height evenly among the letters, draws each one centred in
 * its slice, and turns touches into letter changes. The listener hears only when the touched slice
 * changes, and lifting or cancelling the touch resets the choice without a callback.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的字母索引条，按住或滑过某个字母时通知监听器
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(Character letter);
	}

	/**
	 * Never null: setB turns null into an empty array, so the draw and touch methods can rely on
	 * length.
	 */
	private Character[] letters = new Character[0];
	private OnTouchingLetterChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Index of the letter last reported, or -1 when none is chosen.
	 */
	private int choose = -1;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(getResources().getDisplayMetrics().density * 12);
	}

	public void setB(Character[] letters) {
		this.letters = letters == null ? new Character[0] : letters;
		invalidate();
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (letters.length == 0) {
			return;
		}
		// Every letter gets an equal slice of the height; e.g. 520 px and 26 letters give 20 px
		// each.
		float cell = (float) getHeight() / letters.length;
		for (int i = 0; i < letters.length; i++) {
			// The baseline is the slice centre plus a third of the text size, which roughly
			// centres the glyph.
			canvas.drawText(String.valueOf(letters[i]), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Also returns false before layout, when a zero height would break the division below.
		if (letters.length == 0 || getHeight() == 0) {
			return false;
		}
		// Converts y into a slice index; e.g. y 100 with 20 px slices gives 5. The cast truncates
		// toward zero, so a touch slightly above the top also maps to 0.
		int index = (int) (event.getY() / getHeight() * letters.length);
		// Resetting to -1 means touching the same letter again reports it again.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
		} else if (index != choose && index >= 0 && index < letters.length) {
			choose = index;
			if (listener != null) {
				listener.onTouchingLetterChanged(letters[index]);
			}
		}
		// Consumes the touch, including the down event, so the move events keep arriving.
		return true;
	}
}

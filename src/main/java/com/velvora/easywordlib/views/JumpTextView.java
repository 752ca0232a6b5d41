/*
 * A TextView that counts up to a numeric value instead of showing it at once. setJumpText starts
 * an ObjectAnimator on the number property, which calls setNumber each frame to update the text
 * and notify the optional listener.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字跳动的TextView
 */
public class JumpTextView extends TextView {

	private final static int JUMP_TIME = 1000;
	private Context mContext;
	private int number;
	private OnJumpNumSetListener mListener;
	private ObjectAnimator mAnimator;

	public interface OnJumpNumSetListener {
		public void onNumSet(int number);
	}

	public JumpTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public JumpTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public JumpTextView(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * 设置跳动数字
	 */
	public void setJumpText(String jumpText) {
		// Cancelling first stops an earlier count from writing over the new text.
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		// Accepts an optional sign then digits only; other text is shown as given, zero or
		// negative shows 0, and digits beyond int range make parseInt throw.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		Matcher matcher = pattern.matcher(jumpText);
		if (!matcher.matches()) {
			setText(jumpText);
		} else {
			int num = Integer.parseInt(jumpText);
			if (num <= 0) {
				setText("0");
			} else {
				ObjectAnimator animator = ObjectAnimator.ofInt(JumpTextView.this, "number", 0, num);
				animator.setDuration(JUMP_TIME).setInterpolator(new AccelerateDecelerateInterpolator());
				animator.start();
				mAnimator = animator;
			}
		}
	}

	public float getNumber() {
		return number;
	}

	public void setNumber(int num) {
		this.number = num;
		this.setText(String.valueOf(num));
		// The listener hears every intermediate value, not only the final one.
		if(mListener!=null){
			mListener.onNumSet(num);
		}
	}
	
	public void setmListener(OnJumpNumSetListener listener) {
		this.mListener=listener;
	}

}

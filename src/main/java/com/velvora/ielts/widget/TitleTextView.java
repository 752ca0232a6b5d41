/*
 * Text view that colors its title with a styleable color, beforeColor, on each draw, unless its
 * default text color equals the titleTextViewcolor resource. Inside one fixed app package the last
 * two characters keep their normal color; in any other package the whole text is colored.
 */
package com.velvora.ielts.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvora.ielts.R;

public class TitleTextView extends TextView{

	private Context mContext;
	private int beforeColor;
	/**
	 * Fallback used when attribute index 0 of titleTextView is absent.
	 */
	private int defaultColor = 0xffffb200;

	/**
	 * This constructor skips init, so beforeColor stays 0 rather than defaultColor.
	 */
	public TitleTextView(Context context) {
		super(context);
		this.mContext = context;
	}

	public TitleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init(attrs);
	}

	public TitleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs,R.styleable.titleTextView);
		// Reads index 0 of the titleTextView styleable; recycle must come after the read, because
		// the array is released for reuse.
		beforeColor = typedArray.getColor(0,defaultColor);
		typedArray.recycle();
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		String title = this.getText().toString();
		if(this.getTextColors().getDefaultColor()==getResources().getColor(R.color.titleTextViewcolor)){
			
		}else{
			SpannableString highlightSpan = new SpannableString(title);
			if ("com.velvora.ielts".equals(mContext.getPackageName())) {
				// the last two characters keep the normal text color
				if(title.length()>=2){
					int start = 0;
					// Example: "Words" (5 characters) gives end 3, so "Wor" takes beforeColor and
					// "ds" keeps the normal color; titles under two characters get no span but are
					// still re-set.
					int end = title.length() - 2;
					highlightSpan.setSpan(new ForegroundColorSpan(beforeColor),
							start, end,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				this.setText(highlightSpan);
				
			}else{
				
				int start = 0;
				int end = title.length();
				highlightSpan.setSpan(new ForegroundColorSpan(beforeColor), start,
						end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				this.setText(highlightSpan);
				
			}
		}
	}

}

/*
 * A TextView that reads a beforeColor attribute from the titleTextView styleable, falling back to
 * defaultColor, and in onDraw compares its current text colour with color_6c6e76 after normal
 * drawing.
 */
package com.velvora.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvora.community.R;

public class TitleTextView extends TextView {


    /**
     * Used only when the beforeColor attribute is absent.
     */
    private int defaultColor = -19968;
    private int beforeColor;
    private Context mContext;

    public TitleTextView(Context context) {
        // This constructor skips init, so beforeColor stays 0.
        super(context);
        mContext = context;
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.titleTextView);
        beforeColor = a.getColor(R.styleable.titleTextView_beforeColor, defaultColor);
        // The TypedArray must be recycled after reading.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        // Reads the colour for the default state of the ColorStateList, not the colour of the
        // current drawable state.
        int textColor = getTextColors().getDefaultColor();//拿取当前字体颜色
        if (textColor == getResources().getColor(R.color.color_6c6e76)) {
            // nothing extra is drawn for this color
        }

    }
}

/*
 * A TextView that, when built from XML attributes, reads one colour, beforeColor, from the
 * titleTextView styleable and falls back to defaultColor if it is absent. Text drawing itself is
 * left to TextView.super.onDraw.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvora.easywordlib.R;

public class TitleTextView extends TextView{  

	private Context mContext;
	private int defaultColor = 0xffffb200;
	
	//前景色  
	private int beforeColor;  

	
	/**
	 * Without attributes init is never called, so beforeColor keeps its field default of 0 rather
	 * than defaultColor.
	 */
	public TitleTextView(Context context) {  
        super(context);  
        mContext = context;
    }    
  
    public TitleTextView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
        mContext = context;
        init(attrs);  
    }  
  
    public TitleTextView(Context context, AttributeSet attrs) {  
        super(context, attrs);   
        mContext = context;
        init(attrs);   
    }  
  
    /**
     * The TypedArray is recycled straight after the single read, so it must not be touched
     * afterwards.
     */
    private void init(AttributeSet attrs) {  
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.titleTextView);  
        beforeColor = typedArray.getColor(R.styleable.titleTextView_beforeColor,defaultColor);    
        typedArray.recycle();
    }     
  
    @Override  
    protected void onDraw(Canvas canvas) { 
        super.onDraw(canvas);  
        getText().toString();
 
		if(getTextColors().getDefaultColor() == getResources().getColor(R.color.color_6c6e76)) {
		}
   }  
 
	
}

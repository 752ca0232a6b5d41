/*
 * A RadioButton that paints its sh_riadiobutton_default image itself at the top left, offset 4 dp
 * below the top padding, rather than in the parent's position. Each onDraw sets the image as the
 * left compound drawable, takes it back out, clears all compound drawables, and widens the left
 * padding by the image width plus the compound padding. It then draws the image as a bitmap and
 * calls super.onDraw for the text.
 */
package com.velvora.ielts.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.velvora.ielts.R;
import com.velvora.baselib.util.DensityUtils;

public class UpAlignmentRiadioButton extends RadioButton{
	private Context mContext;

	public UpAlignmentRiadioButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public UpAlignmentRiadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	public UpAlignmentRiadioButton(Context context) {
		super(context);
		mContext = context;
	}
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onDraw(Canvas canvas) {
		//每次都重设drawableleft
		this.setCompoundDrawables(mContext.getResources().getDrawable(R.drawable.sh_riadiobutton_default), null, null, null);
		//获取到一个数组存储左右上下图片
		Drawable[] drawables = getCompoundDrawables();	
		//取消所有可绘制的图片
		setCompoundDrawables(null, null, null, null);
		
		  // The padding is recomputed from the image on every pass, which keeps the label to the
		  // right of the hand-drawn button.
		  if (drawables != null) {  
		      Drawable drawableLeft = drawables[0];
		      if (drawableLeft != null) {  //判空 
		            float textWidth = getPaint().measureText(getText().toString());  
		               
		            setPadding(getCompoundDrawablePadding()+drawableLeft.getIntrinsicWidth() ,getPaddingTop(), getPaddingRight(), getPaddingBottom());  
		            // Drawn at x 0 from a freshly created bitmap each time the view draws.
		            canvas.drawBitmap(drawableToBitmap(drawableLeft), 0, getPaddingTop()+DensityUtils.dp2px(mContext, 4), getPaint());  
		          
		      }  
		  }
		//执行父类的方法完成其他样式
			super.onDraw(canvas);
	}
	/**
	 * Paints the drawable into a new bitmap sized to its intrinsic width and height. Non-opaque
	 * drawables get ARGB_8888 and opaque ones get RGB_565. A zero or negative intrinsic size makes
	 * Bitmap.createBitmap throw.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable){int width = drawable.getIntrinsicWidth();   
	int height =drawable.getIntrinsicHeight();   
	Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE  ?Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);  
	Canvas canvas = new Canvas(bitmap); 
	drawable.setBounds(0,0,drawable.getIntrinsicWidth()  
	,drawable.getIntrinsicHeight());   
	drawable.draw(canvas);   
	return bitmap;  
	}
}

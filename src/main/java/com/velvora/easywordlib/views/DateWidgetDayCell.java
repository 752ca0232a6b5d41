/*
 * Draws one calendar-day cell and turns taps or Centre/Enter presses into an OnItemClick callback.
 * A caller fills it through setData and registers a listener. onDraw then paints a today dot and a
 * ring of coloured arcs from the SixDate entry matching this date, then the day number. Touch and
 * selection state live in fields, and each change calls invalidate so the next onDraw shows it.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.R;
import com.velvora.easywordlib.model.SixDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DateWidgetDayCell extends View{
	private static final int fTextSize = 14;
	private OnItemClick itemClick = null;

	public static int ANIM_ALPHA_DURATION = 100;
	private Paint paint = new Paint();
	private RectF rect = new RectF();
	private String sDate = "";
	private int iDateYear = 0;
	private int iDateMonth = 0;
	private int iDateDay = 0;
	private boolean bSelected = false;
	private boolean hasRecord = false;
	private boolean bIsActiveMonth = false;
	private boolean bToday = false;
	private boolean bTouchedDown = false;
	private boolean bHoliday = false;
	private List<SixDate> sixdates;
	private String iDateAll = "";
	private boolean isNight;
	private boolean bYesterday = false;

	public interface OnItemClick {
		public void OnClick(DateWidgetDayCell daycell);
	}

	public DateWidgetDayCell(Context context, int wPixels, int hPixels,boolean isNight) {
		super(context);
		this.isNight= isNight;
		setFocusable(true);
		setLayoutParams(new LinearLayout.LayoutParams(wPixels, hPixels));
		}

	public Calendar getDate(){
		Calendar cal = Calendar.getInstance();
		// clear zeroes every field first, so the result is midnight of the stored date, not the
		// current time of day; month is read as Calendar.MONTH, where January is 0.
		cal.clear();
		// year, month, day
		cal.set(Calendar.YEAR, this.iDateYear);
		cal.set(Calendar.MONTH, this.iDateMonth);
		cal.set(Calendar.DAY_OF_MONTH, this.iDateDay);

		return cal;
	}
	/**
	 * The cell counts as active only when its month equals Month, and inactive days are greyed.
	 * today and holiday are unboxed, so null for either throws NullPointerException.
	 */
	public void setData(int year, int month, int day, Boolean today,Boolean holiday,int Month, boolean hasRecord,boolean bYesterday,List<SixDate> sixdates){
		this.iDateYear = year;
		this.iDateMonth = month;
		this.iDateDay = day;
		this.sDate = Integer.toString(this.iDateDay);
		this.bIsActiveMonth = (this.iDateMonth == Month);
		this.bToday = today;
		this.bHoliday = holiday;
		this.hasRecord= hasRecord;
		this.bYesterday = bYesterday;
		this.sixdates = sixdates;
		this.invalidate();
	}
	public void clearData() {
		this.sDate = "";
		this.itemClick = null;
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		rect.set(0, 0, getWidth(), getHeight());
		rect.inset(0, 0);

		drawDayView(canvas, IsViewFocused());
		drawDayNumber(canvas);
	}
	public void drawArcView(Canvas canvas, int[] is) {
		int num = 0;

		// num counts the non-zero entries, and each entry sweeps its value times 360 divided by
		// num; with {1,0,1,0,0,0}, num is 2 and entries 0 and 2 each sweep 180 degrees.
		for(int i = 0;i<is.length;i++){
			if(is[i]!=0){
				num+=1;
			}
		}

		int index =0;
		for (int i = 0; i < is.length; i++) {

			// A square of side width minus 20, centred vertically and inset 10 px from both sides.
			RectF rectf = new RectF(10, (getHeight() - getWidth()) / 2 + 10,
					getWidth() - 10, (getHeight() + getWidth()) / 2 - 10);

			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(4);
			paint.setAntiAlias(true);

			switch (i) {
			case 0:
				if(is[i]!=0){
					paint.setColor(getResources().getColor(R.color.six_dgreen));
				}
				break;
			case 1:
				if(is[i]!=0){
					paint.setColor(getResources().getColor(R.color.six_lgreen));
				}
				break;
			case 2:
				if(is[i]!=0){
					paint.setColor(getResources().getColor(R.color.six_blue));
				}
				break;
			case 3:
				if(is[i]!=0){
					paint.setColor(getResources().getColor(R.color.six_purple));
				}
				break;
			case 4:
				if(is[i]!=0){
					paint.setColor(getResources().getColor(R.color.six_red));
				}
				break;
			case 5:
				if(is[i]!=0){
					paint.setColor(getResources().getColor(R.color.six_yellow));
				}
				break;
			}

			// Arcs start at angle 0, the right-hand side, and index advances by each sweep so
			// segments follow each other clockwise; integer division can leave the ring short of
			// 360.
			int tiemarc = is[i] * 360 / num;

			canvas.drawArc(rectf, index, tiemarc, false, paint);

			index += tiemarc;
		}
	}
	public boolean IsViewFocused() {
		return isFocused() || bTouchedDown;
	}
	private void drawDayView(Canvas canvas, boolean pressed){

		if(bToday){

			paint.setColor(getResources().getColor(R.color.main_theme_color));
			paint.setAntiAlias(true);
			//绘制小圆点
			canvas.drawCircle(getWidth()/2, (getHeight()-16),7, paint);
		}
		if(sixdates!=null){
			// The date is compared as a yyyy-MM-dd string, so SixDate dates must use that format;
			// only the first match is drawn.
			iDateAll = new SimpleDateFormat("yyyy-MM-dd").format(getDate().getTime());
			for (int i = 0; i < sixdates.size(); i++) {
				String date = sixdates.get(i).getDate();
				if (iDateAll.equals(date)) {
					drawArcView(canvas, sixdates.get(i).getInts());
					break;
				}
			}
		}
	}

	public void drawDayNumber(Canvas canvas){
		paint.setTypeface(null);
		paint.setAntiAlias(true);
		paint.setShader(null);
		paint.setTextSize(DensityUtils.toPx(getContext(), 14));
		if (isNight) {
			paint.setColor(getResources().getColor(
					R.color.color_9a9daa));

		} else {
			paint.setColor(getResources().getColor(R.color.text_black));
		}
		paint.setUnderlineText(false);
		// Later checks override earlier ones: grey for other months or yesterday, then theme
		// colour, bold and 4 px larger text when selected.
		if(!bIsActiveMonth){
			if (isNight) {
				paint.setColor(getResources().getColor(
						R.color.color_9a9daa5));

			} else {
				paint.setColor(getResources().getColor(R.color.text_gray));
			}

		}
		if(this.bYesterday){
			if (isNight) {
				paint.setColor(getResources().getColor(
						R.color.color_9a9daa5));

			} else {
				paint.setColor(getResources().getColor(R.color.text_gray));
			}
			// Drawing a yesterday cell drops its listener, so taps do nothing until setItemClick
			// is called again.
			itemClick = null;
		}

		if(bSelected){
		    paint.setTextSize(DensityUtils.toPx(getContext(), 14)+4);
			paint.setColor(getResources().getColor(R.color.main_theme_color));
			paint.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
		}
		// Left plus half the width minus half the text width; for a 60 px cell and 20 px text, tx
		// is 20.
		int tx = (int)rect.left + ((int)rect.width() >> 1) - ((int)paint.measureText(sDate) >> 1);
		// For height 100 and text height 40, the baseline is 100 minus 30 minus the font's bottom
		// metric, centring the text block.
		int ty=(int)(getHeight()- (getHeight()-getTextHeight())/2-paint.getFontMetrics().bottom); //baseline确定文字的中间位置
		canvas.drawText(sDate, tx, ty, paint);
		paint.setUnderlineText(false);
	}

	private int getTextHeight() {
		return(int) (-paint.ascent() + paint.descent());
	}
	@Override
	public void setSelected(boolean selected){
		if(bSelected != selected){
			bSelected = selected;
			this.invalidate();
		}
	}
	public void setItemClick(OnItemClick on){
		itemClick = on;
	}

	public void doItemClick(){
		if (itemClick != null){
			itemClick.OnClick(DateWidgetDayCell.this);
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event){
		boolean result = false;
		// Returning true on ACTION_DOWN keeps the rest of the gesture coming here; the cell
		// redraws as pressed and fades from 0.5 to full alpha.
		if (event.getAction() == MotionEvent.ACTION_DOWN){
			bTouchedDown = true;
			this.invalidate();
			startAlphaAnimIn(this);
			result = true;
		}

		if (event.getAction() == MotionEvent.ACTION_CANCEL){
			bTouchedDown = false;
			this.invalidate();
			result = true;
		}

		// The click fires on lift with no bounds check, so it fires even if the finger moved off
		// the cell.
		if (event.getAction() == MotionEvent.ACTION_UP){
			bTouchedDown = false;
			this.invalidate();
			doItemClick();
			result = true;
		}

		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = super.onKeyDown(keyCode, event);

		// Centre or Enter fires the click on top of the default handling, whose result is returned
		// unchanged.
		if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || keyCode == KeyEvent.KEYCODE_ENTER){
			doItemClick();
		}

		return result;
	}

	public static void startAlphaAnimIn(View view){
		AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
		anim.setDuration(ANIM_ALPHA_DURATION);
		anim.startNow();
		view.startAnimation(anim);
	}
}

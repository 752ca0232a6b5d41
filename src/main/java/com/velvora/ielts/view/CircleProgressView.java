/*
 * Custom view that draws a track ring, then a progress arc for rate over total starting at twelve
 * o'clock, then the rate as text in the centre. setProgressValues only stores the two numbers, so
 * the caller must invalidate the view to see them. The track colour follows the AppPrefs night
 * mode, and the arc and text use actionbar_bg.
 */
package com.velvora.ielts.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.baselib.util.DensityUtils;

public class CircleProgressView extends View {
    private final Context context;
    private final Paint paint;
    private float rate ;
    private float total ;

    public void setProgressValues(float rate, float total) {
        this.rate = rate;
        this.total = total;

    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(context,2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the width is used, so the view should be square. With a width of 100px and 2dp
        // equal to 4px, the centre is 50 and the radius 46, which keeps the 4px stroke inside the
        // bounds.
        int width = getWidth() / 2;
        float radiu = width - DensityUtils.dpToPx(context,2);

        if(AppPrefs.getInstance().isNight()){
            paint.setColor(Color.parseColor("#ff373a44"));
        }else{
            paint.setColor(Color.parseColor("#ffe5e5e5"));
        }
        canvas.drawCircle(width,width,radiu,paint);
        paint.setColor(context.getResources().getColor(R.color.actionbar_bg));

        RectF rectF = new RectF(width - radiu,width - radiu, width + radiu,width  + radiu);
        // The arc starts at -90 degrees, which is the top, and sweeps clockwise: rate 3 of total
        // 12 gives 90 degrees.
        canvas.drawArc(rectF,-90,360 * (rate / total),false,paint);


        Paint p = new Paint();
        p.setColor(context.getResources().getColor(R.color.actionbar_bg));
        p.setAntiAlias(true);

        float pixelSizePx = 16f;

        try {
            pixelSizePx = context.getResources().getDimension(R.dimen.circle_text_size);
            p.setTextSize(pixelSizePx);
        } catch (Resources.NotFoundException notFound) {
            notFound.printStackTrace();
            p.setTextSize(pixelSizePx);
        }

        // When rate is zero or below, the str_para_bar string replaces the number. "%.0f" rounds,
        // so 2.6 shows as 3, and the string measured here is the same one drawn below.
        float textWidth = p.measureText(rate <= 0 ? context.getResources().getString(R.string.str_para_bar) : String.format("%.0f", rate));

        String strPercent = null;
        String strBh = "";
        if(rate <= 0){
            strBh = context.getResources().getString(R.string.str_para_bar);
        }else{
            strBh = String.format("%.0f", rate);
        }
        strPercent = strBh;
        // Subtracting half the text width centres the text horizontally. The baseline sits half
        // the text size below the centre, less 2px, which centres it roughly in the vertical
        // direction.
        canvas.drawText(strPercent,
                width - textWidth / 2,
                width + pixelSizePx / 2 - 2,
                p);
        super.onDraw(canvas);
    }
}

/*
 * Animates hearts that rise from the bottom of the view and fade over 1.5 s. addHeart records each
 * heart as a two-slot array holding its start uptime and a random sideways offset from -20 to 20.
 * onDraw derives every heart's position and alpha from its age, removes finished ones, and
 * re-posts itself every 16 ms while any are alive.
 */
package com.velvora.framework.view.heartvote;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 点赞时从底部飘起、渐渐消失的红心
 */
public class HeartLikeSurfaceView extends View {
    private static final long LIFE_MS = 1500;
    private final List<long[]> hearts = new ArrayList<long[]>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public HeartLikeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 每颗心记下出现时间和横向偏移
     */
    public void addHeart() {
        hearts.add(new long[]{SystemClock.uptimeMillis(), random.nextInt(41) - 20});
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float size = getResources().getDisplayMetrics().density * 8;
        for (Iterator<long[]> it = hearts.iterator(); it.hasNext(); ) {
            long[] heart = it.next();
            // Progress runs from 0 to 1 over the lifetime; at 750 ms it is 0.5, which gives an
            // alpha of about 127 and places the heart halfway up.
            float progress = (now - heart[0]) / (float) LIFE_MS;
            if (progress >= 1) {
                it.remove();
                continue;
            }
            paint.setColor(Color.argb((int) (255 * (1 - progress)), 0xff, 0x40, 0x60));
            float x = getWidth() / 2f + heart[1] * progress * size / 4;
            float y = getHeight() - size - progress * (getHeight() - 2 * size);
            // Each heart is drawn as two side-by-side circles whose diameter is size.
            canvas.drawCircle(x - size / 2, y, size / 2, paint);
            canvas.drawCircle(x + size / 2, y, size / 2, paint);
        }
        if (!hearts.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}

/*
 * Keeps a list of timestamped points and draws them as a red polyline whose segments fade out over
 * one second. addPoint stamps each point with uptime and queues a redraw. onDraw drops expired
 * points from the front, paints the rest, and re-posts itself about every 16 ms while any remain,
 * so the trail animates away without further input.
 */
package com.velvora.framework.view.fruitkiller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师在课件上画的轨迹，一秒后淡出
 */
public class MyBladeView2 extends View {
    private static final long FADE_MS = 1000;
    private final List<BladePoint> points = new ArrayList<BladePoint>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyBladeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 竖屏时课件只占屏幕上部，横屏时铺满，坐标已按屏幕宽度缩放
     */
    public void addPoint(BladePoint point, boolean isPortrait) {
        point.time = SystemClock.uptimeMillis();
        points.add(point);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        // Points are appended in uptime order, so expired ones sit at the front and the loop can
        // stop at the first live one.
        while (!points.isEmpty() && now - points.get(0).time > FADE_MS) {
            points.remove(0);
        }
        for (int i = 1; i < points.size(); i++) {
            BladePoint from = points.get(i - 1);
            BladePoint to = points.get(i);
            // Alpha follows the age of the newer end: a segment 250 ms old gets 255 × 0.75 = 191.
            paint.setColor(Color.argb((int) (255 * (1 - (now - to.time) / (float) FADE_MS)), 0xff, 0x30, 0x30));
            canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        }
        if (!points.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}

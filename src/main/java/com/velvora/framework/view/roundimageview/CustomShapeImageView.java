/*
 * Draws the image clipped to a rounded rectangle with a 6 dp corner radius, rebuilding the clip
 * path from the current size on every draw.
 */
package com.velvora.framework.view.roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片（名师头像）
 */
public class CustomShapeImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getResources().getDisplayMetrics().density * 6;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring after the image keeps the clip from reaching later
        // drawing on the same canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}

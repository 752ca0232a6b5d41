/*
 * Animates a view's height between 0 and targetHeight by rewriting its layout height on every
 * frame. ViewExpandHelper measures the list, sets its starting height and builds this animation.
 * On the last frame a collapsed view is set to GONE, and the vertical scroll bar that
 * ViewExpandHelper turned off is turned back on.
 */
package com.velvora.ielts.module_speak;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The height follows interpolatedTime. For targetHeight 600 and interpolatedTime 0.25, expanding gives
 * 150 and collapsing gives 450.
 */
final class ExpandAnimation extends Animation {
    final boolean expanding;
    final int targetHeight;
    final View target;

    ExpandAnimation(boolean expanding, int targetHeight, View target)
    {
        super();
        this.expanding = expanding;
        this.targetHeight = targetHeight;
        this.target = target;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t)
    {
        int height;
        if(expanding)
            height = (int)((float)targetHeight * interpolatedTime);
        else
            height = (int)((float)targetHeight * (1.0F - interpolatedTime));
        // Changing the existing LayoutParams does not by itself trigger a relayout, so
        // requestLayout is needed for each frame to show.
        target.getLayoutParams().height = height;
        target.requestLayout();
        // The end-of-animation work runs only when the interpolated time is exactly 1.0.
        if(interpolatedTime == 1.0F)
        {
            if(!expanding)
                target.setVisibility(View.GONE);
            target.setVerticalScrollBarEnabled(true);
        }
    }

    @Override
    public final boolean willChangeBounds()
    {
        // Returning true tells the framework that this animation changes the view's bounds.
        return true;
    }
}

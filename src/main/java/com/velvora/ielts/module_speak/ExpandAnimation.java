package com.velvora.ielts.module_speak;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The height follows the interpolated fraction f. For targetHeight 600 and f 0.25, expanding gives
 * 150 and collapsing gives 450.
 */
final class ExpandAnimation extends Animation {
    final boolean expanding;
    final int targetHeight;
    final View target;

    ExpandAnimation(boolean flag, int i, View view)
    {
        super();
        expanding = flag;
        targetHeight = i;
        target = view;
    }

    @Override
    protected final void applyTransformation(float f, Transformation transformation)
    {
        int i;
        if(expanding)
            i = (int)((float)targetHeight * f);
        else
            i = (int)((float)targetHeight * (1.0F - f));
        target.getLayoutParams().height = i;
        target.requestLayout();
        // At the end a collapsed view becomes GONE, and the scroll bar is turned back on.
        if(f == 1.0F)
        {
            if(!expanding)
                target.setVisibility(8);
            target.setVerticalScrollBarEnabled(true);
        }
    }

    @Override
    public final boolean willChangeBounds()
    {
        return true;
    }
}

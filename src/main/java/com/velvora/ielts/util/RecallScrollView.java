/*
 * Tells a listener each time the scroll view finishes drawing. Because onDraw runs on every
 * redraw, including while scrolling, onFinish can fire many times. With no listener set, nothing
 * is called.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RecallScrollView extends ScrollView {

    private Callback listener;

    public final void setListener(Callback listener) {
        this.listener = listener;
    }

    public RecallScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RecallScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecallScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listener != null) {
            listener.onFinish();
        }
    }
}

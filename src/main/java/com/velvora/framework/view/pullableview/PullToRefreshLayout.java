/*
 * Detects a downward pull on its first child while that child is already scrolled to the top. On
 * release more than 80 dp below the press point, it calls the listener once; refreshing stays set
 * until refreshFinish is called, which blocks further calls.
 */
package com.velvora.framework.view.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 下拉刷新：内容已在顶部时向下拖过 80dp 松手即刷新，刷新结束前不再触发
 */
public class PullToRefreshLayout extends LinearLayout {
    private OnRefreshListener listener;
    private float downY;
    private boolean refreshing;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void refreshFinish() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Intercepts only downward moves while the child cannot scroll up, so normal scrolling
            // still reaches the child.
            return ev.getY() > downY && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The distance is in dp: a 300 px drag at density 3 is 100 dp, which is enough to
            // refresh.
            float pulled = (event.getY() - downY) / getResources().getDisplayMetrics().density;
            if (pulled > 80 && !refreshing && listener != null) {
                refreshing = true;
                listener.onRefresh(this);
            }
        }
        return true;
    }
}

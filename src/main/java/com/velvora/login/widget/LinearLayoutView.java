package com.velvora.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 根布局：高度变化时通知软键盘状态（1 弹起，0 隐藏）
 */
public class LinearLayoutView extends LinearLayout {

    public interface KeyBordStateListener {
        void stateChange(int state);
    }

    KeyBordStateListener keyBordStateListener;

    public LinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyBordStateListener(KeyBordStateListener listener) {
        this.keyBordStateListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int newHeight = h;
        post(new Runnable() {
            @Override
            public void run() {
                // 高度缩小超过 50 时一般为弹出软键盘
                if (keyBordStateListener != null) {
                    keyBordStateListener.stateChange(oldh - newHeight > 50 ? 1 : 0);
                }
            }
        });
    }
}

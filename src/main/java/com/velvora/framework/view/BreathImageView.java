/*
 * An ImageView that pulses its alpha between fully opaque and 30% without end, each fade taking
 * one second, until stopBreath clears it.
 */
package com.velvora.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * 一明一暗"呼吸"的按钮，提示本页有题目
 */
public class BreathImageView extends ImageView {

    public BreathImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBreath() {
        AlphaAnimation breath = new AlphaAnimation(1.0f, 0.3f);
        breath.setDuration(1000);
        // REVERSE makes every other repeat fade back up, giving a two-second cycle.
        breath.setRepeatMode(Animation.REVERSE);
        breath.setRepeatCount(Animation.INFINITE);
        startAnimation(breath);
    }

    public void stopBreath() {
        clearAnimation();
    }
}

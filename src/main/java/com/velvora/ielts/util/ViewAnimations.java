/*
 * Plays the fade_in or fade_out animation resource on a view. Each call loads a new Animation from
 * the given context, so concurrent calls never share an animation instance.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvora.ielts.R;

public final class ViewAnimations {

    public static void fadeIn(Context context, View view) {
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        view.startAnimation(animation);
    }

    public static void fadeOut(Context context, View view) {
        final Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        view.startAnimation(animationOut);
    }
}

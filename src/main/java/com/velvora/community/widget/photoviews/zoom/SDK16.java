/*
 * Runs the runnable on the view's next animation frame, on Jelly Bean and later.
 */
package com.velvora.community.widget.photoviews.zoom;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}

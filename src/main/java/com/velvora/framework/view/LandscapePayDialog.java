/*
 * A PayDialog whose window is anchored to the right edge; all other behaviour comes from
 * PayDialog.
 */
package com.velvora.framework.view;

import android.content.Context;
import android.view.Gravity;

/**
 * 横屏课堂里的支付框，靠右显示，不挡住课件
 */
public class LandscapePayDialog extends PayDialog {

    public LandscapePayDialog(Context context, int theme, String tag) {
        super(context, theme, tag);
        getWindow().setGravity(Gravity.RIGHT);
    }
}

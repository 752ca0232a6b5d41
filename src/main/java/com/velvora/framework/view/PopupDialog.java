/*
 * Builds a message dialog with a single positive button; passing a null listener means a tap just
 * closes it.
 */
package com.velvora.framework.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 录播课件里弹出的提示
 */
public class PopupDialog extends AlertDialog {

    public PopupDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "好", (OnClickListener) null);
    }
}

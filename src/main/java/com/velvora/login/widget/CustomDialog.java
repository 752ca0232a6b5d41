package com.velvora.login.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 以给定布局和样式显示的对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layout, int style) {
        super(context, style);
        setContentView(layout);
    }
}

/*
 * Thin subclass that passes the layout resource and style straight to FullScreenDialog's
 * constructor and adds no behaviour of its own.
 */
package com.velvora.login.widget;

import android.content.Context;

import com.velvora.baselib.widget.FullScreenDialog;

/**
 * 以给定布局和样式显示的全屏对话框（即 baselib 的 FullScreenDialog）
 */
public class CustomDialog extends FullScreenDialog {

    public CustomDialog(Context context, int layout, int style) {
        super(context, layout, style);
    }
}

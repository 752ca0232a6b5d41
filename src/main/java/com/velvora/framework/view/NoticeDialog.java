/*
 * An AlertDialog that shows the given notice under a fixed title, with one button that just
 * dismisses it.
 */
package com.velvora.framework.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 课堂公告
 */
public class NoticeDialog extends AlertDialog {

    public NoticeDialog(Context context, String notice) {
        super(context);
        setTitle("公告");
        setMessage(notice);
        setButton(BUTTON_POSITIVE, "知道了", (OnClickListener) null);
    }
}

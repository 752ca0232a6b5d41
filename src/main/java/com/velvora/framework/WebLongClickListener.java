/*
 * Consumes every long press by returning true, so the view's own long-press handling, such as a
 * copy menu, never starts.
 */
package com.velvora.framework;

import android.view.View;

/**
 * 课件不响应长按（不弹出复制菜单）
 */
final class WebLongClickListener implements View.OnLongClickListener {

    WebLongClickListener(PlayCopyLiveActivity activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}

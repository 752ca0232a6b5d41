/*
 * Click listener that finishes the easy-lab list activity, closing that screen when its view is
 * tapped.
 */
package com.velvora.framework.easyLab;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final EasyLabListActivity activity;

    BackClickListener(EasyLabListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

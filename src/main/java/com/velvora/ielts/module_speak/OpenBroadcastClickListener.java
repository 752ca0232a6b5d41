/*
 * Each click sends the local "isOpen" broadcast that ExpandReceiver uses to toggle
 * OralContentFragment's question area. No broadcast is sent while the fragment has no activity,
 * since LocalBroadcastManager needs a context.
 */
package com.velvora.ielts.module_speak;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

final class OpenBroadcastClickListener implements android.view.View.OnClickListener {
    final OralContentFragment fragment;

    OpenBroadcastClickListener(OralContentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent("isOpen");
        if(fragment.getActivity() != null)
            LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
    }
}

/*
 * Each click shows a short toast with fixed text on the fragment's activity and changes nothing
 * else.
 */
package com.velvora.ielts.module_speak;

import android.view.View;
import android.widget.Toast;

final class ToastClickListener implements android.view.View.OnClickListener {
    final OralContentFragment fragment;

    ToastClickListener(OralContentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        Toast.makeText(fragment.getActivity(), "\u70B9\u51FB\u4E86\u3002\u3002\u3002\u3002", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Toggles the question area of an OralContentFragment each time an "isOpen" local broadcast
 * arrives, such as the one OpenBroadcastClickListener sends. The fragment's viewpagerShow flag
 * picks the direction. When closed, scrollView grows to 200 dp and the text may use any number of
 * lines. When open, scrollView shrinks to 48 dp and the text is cut to two lines with an ellipsis
 * at the end. The new state goes both to the field and to preferences under "viewpagerShow".
 */
package com.velvora.ielts.module_speak;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.util.PrefsHelper;

final class ExpandReceiver extends BroadcastReceiver {
    final OralContentFragment fragment;

    ExpandReceiver(OralContentFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Other actions are ignored. Nothing happens while questionText is null or the fragment
        // has no activity, since both the dp conversion and the preference write need that
        // activity.
        if(intent.getAction().equals("isOpen") && fragment.questionText != null && fragment.getActivity() != null)
        {
            if(!fragment.viewpagerShow)
            {
                fragment.questionText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                // The cast requires scrollView to sit inside a LinearLayout; under any other
                // parent this throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)fragment.scrollView.getLayoutParams();
                layoutParams.height = DensityUtils.dip2px(fragment.getActivity(), 200F);
                fragment.scrollView.setLayoutParams(layoutParams);
                fragment.questionText.setMaxLines(Integer.MAX_VALUE);
                PrefsHelper.putBoolean3(fragment.getActivity(), "viewpagerShow", true);
                fragment.viewpagerShow = true;
            } else
            {
                PrefsHelper.putBoolean3(fragment.getActivity(), "viewpagerShow", false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)fragment.scrollView.getLayoutParams();
                layoutParams.height = DensityUtils.dip2px(fragment.getActivity(), 48F);
                fragment.scrollView.setLayoutParams(layoutParams);
                fragment.questionText.setMaxLines(2);
                fragment.viewpagerShow = false;
                fragment.questionText.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }
}

/*
 * When the popup window this listener is attached to is dismissed, it sets the fragment's maskView
 * to GONE, so the mask disappears along with the popup.
 */
package com.velvora.ielts.module_personal;

import android.view.View;
import android.widget.PopupWindow;

final class FragmentDismissListener implements PopupWindow.OnDismissListener {
    final PersonalFragment fragment;

    FragmentDismissListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.maskView.setVisibility(View.GONE);
    }
}

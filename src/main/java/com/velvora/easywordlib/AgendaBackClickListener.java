/*
 * Finishes the hosting activity when the agenda screen's back button is clicked, so the whole
 * screen closes rather than only the fragment.
 */
package com.velvora.easywordlib;

import android.view.View;

/** 点击返回按钮（回调） */
final class AgendaBackClickListener implements View.OnClickListener {
    final WordAgendaFragment fragment;

    AgendaBackClickListener(WordAgendaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().finish();
    }
}

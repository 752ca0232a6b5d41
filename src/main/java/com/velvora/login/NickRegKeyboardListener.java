/*
 * Toggles NickRegActivity's logo view on keyboard state changes. State 0 makes it VISIBLE and
 * state 1 makes it GONE, removing it from layout. Any other state value changes nothing.
 */
package com.velvora.login;

import android.view.View;

import com.velvora.ielts.widget.LinearLayoutView.KeyBordStateListener;

final class NickRegKeyboardListener implements KeyBordStateListener {

    final NickRegActivity activity;

    NickRegKeyboardListener(NickRegActivity act) {
        activity = act;
    }

    public void stateChange(int state) {
        switch (state) {
            case 0:
                activity.logoView.setVisibility(View.VISIBLE);
                break;

            case 1:
                activity.logoView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}

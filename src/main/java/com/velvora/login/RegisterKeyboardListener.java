/*
 * Shows RegisterActivity's logo view for keyboard state 0 and sets it to GONE for state 1, freeing
 * its space. Every other state value leaves the view as it is.
 */
package com.velvora.login;

import android.view.View;

import com.velvora.ielts.widget.LinearLayoutView.KeyBordStateListener;

final class RegisterKeyboardListener implements KeyBordStateListener {

    final RegisterActivity activity;

    RegisterKeyboardListener(RegisterActivity act) {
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

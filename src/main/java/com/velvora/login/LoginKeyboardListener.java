/*
 * Shows LoginActivity's logo image when the layout reports keyboard state 0 and sets it to GONE
 * for state 1, which also frees its layout space. Any other state leaves visibility unchanged.
 */
package com.velvora.login;

import android.view.View;

import com.velvora.ielts.widget.LinearLayoutView.KeyBordStateListener;

final class LoginKeyboardListener implements KeyBordStateListener {

    final LoginActivity activity;

    LoginKeyboardListener(LoginActivity act) {
        activity = act;
    }

    public void stateChange(int state) {
        switch (state) {
            case 0:
                activity.logoImage.setVisibility(View.VISIBLE);
                break;

            case 1:
                activity.logoImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}

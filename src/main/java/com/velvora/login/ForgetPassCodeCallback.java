/*
 * Handles the reply to a password-reset code request for ForgetPassActivity, reading and changing
 * the activity's useSmsAuth flag, phoneType and getAuthCodeButton directly. A status of 200 may
 * show a toast, depending on phoneType and useSmsAuth. It then clears useSmsAuth, resets the
 * activity's countdown and queues message 111 on the activity's handler. Any other status opens a
 * one-button warning dialog that ForgetPassCodeDialogListener closes. A null parse, a thrown
 * exception or a network failure all go through onFailure2, which re-enables the code button.
 */
package com.velvora.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.base.BaseResponse;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.UiUtils;
import com.velvora.login.widget.AppWarnDialog;
import com.lidroid.xutils.exception.HttpException;

final class ForgetPassCodeCallback extends SimpleResponseListener {

    final ForgetPassActivity activity;

    ForgetPassCodeCallback(ForgetPassActivity act, Context context) {
        super(context, false);
        activity = act;
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onSuccess2(String json) {
        super.onSuccess2(json);

        DebugLog.debug(json);

        try {
            final BaseResponse res = JSON.parseObject(json, BaseResponse.class);
            if (res != null) {
                int status = res.getStatus_code();
                if (status == 200) {
                    // The sent-code toast needs both useSmsAuth true and phoneType 0. With
                    // phoneType 0 and useSmsAuth false, no toast appears, but the countdown still
                    // starts below.
                    if (activity.useSmsAuth && activity.phoneType == 0) {
                        UiUtils.showToast(activity, R.string.reg_code_send_success);
                    }

                    if (activity.phoneType == 1) {
                        UiUtils.showToast(activity, R.string.email_send_success);
                    }
                    // Cleared on every success, so the next successful send with phoneType 0 shows
                    // no toast unless a failure path has set the flag back to true.
                    activity.useSmsAuth = false;

                    // The countdown is reset before message 111 is queued, so the first tick
                    // arrives 1000 ms later against the fresh count.
                    ForgetPassActivity.resetCountdown(activity);

                    activity.handler.sendEmptyMessageDelayed(111, 1000L);
                } else {
                    String msg = res.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        // An empty or null server message falls back to the code_fail string, so
                        // the dialog never shows blank text.
                        msg = activity.getResources().getString(R.string.code_fail);
                    }
                    AppWarnDialog dialog = new AppWarnDialog(activity, R.style.customDialog);
                    dialog.show();
                    dialog.setOneButton(true);
                    dialog.setMessage(msg);
                    dialog.setKnowButton(R.string.confirm);
                    dialog.setListener(new ForgetPassCodeDialogListener(this, dialog));

                    // Only phoneType 0 restores useSmsAuth on rejection; other types leave the
                    // flag as the success path last left it.
                    if (activity.phoneType == 0) {
                        activity.useSmsAuth = true;
                    }
                    activity.getAuthCodeButton.setEnabled(true);

                    if (activity.phoneType == 0) {
                        activity.getAuthCodeButton.setText(R.string.reg_get_code);
                    } else {
                        activity.getAuthCodeButton.setText(R.string.reg_get_voice_code);
                    }
                }
            } else {
                // A body that parses to null is handled like a network failure, so the button
                // still comes back enabled.
                onFailure2(null, null);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            // Exceptions also reach onFailure2, with null error and message, and so run the base
            // class's failure handling too.
            onFailure2(null, null);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);

        // The same network-failure toast appears when onSuccess2 calls in here after a null parse
        // or an exception.
        UiUtils.showToast(activity, R.string.load_net_data_failure);

        if (activity.phoneType == 0) {
            activity.useSmsAuth = true;
        }

        // Re-enabling lets the user request another code. The label is reg_get_code for phoneType
        // 0 and reg_get_voice_code for any other value.
        activity.getAuthCodeButton.setEnabled(true);

        if (activity.phoneType == 0) {
            activity.getAuthCodeButton.setText(R.string.reg_get_code);
        } else {
            activity.getAuthCodeButton.setText(R.string.reg_get_voice_code);
        }
    }
}

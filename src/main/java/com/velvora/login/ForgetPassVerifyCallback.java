/*
 * Handles the reply to submitting a reset code from ForgetPassActivity, with a loading indicator
 * from onStart2 until either outcome dismisses it. On status 200 it clears the code and phone
 * fields and stops any queued countdown message 111. It then starts ResetPassActivity for a
 * result, passing the account and the submitted code. Other statuses open a one-button warning
 * dialog. Parse exceptions and network failures show a toast instead.
 */
package com.velvora.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.base.BaseResponse;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.UiUtils;
import com.velvora.login.widget.AppWarnDialog;
import com.lidroid.xutils.exception.HttpException;

final class ForgetPassVerifyCallback extends SimpleResponseListener {

    final ForgetPassActivity activity;
    final String verifyCode;
    final String account;

    ForgetPassVerifyCallback(ForgetPassActivity act, Context context, String acc, String code) {
        super(context, false);
        activity = act;
        account = acc;
        verifyCode = code;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        UiUtils.showLoading(activity);
    }

    @Override
    public void onSuccess2(String json) {
        super.onSuccess2(json);
        UiUtils.dismissLoading();

        DebugLog.debug(json);

        try {
            final BaseResponse res = JSON.parseObject(json, BaseResponse.class);
            // A body that parses to null falls through silently. The loading indicator has already
            // been dismissed, so the screen simply stays as it was.
            if (res != null) {
                int status = res.getStatus_code();
                if (status == 200) {

                    activity.authCodeEdit.setText("");
                    activity.phoneEdit.setText("");
                    activity.getAuthCodeButton.setText(R.string.reg_get_code);

                    // Removing message 111 stops the countdown tick that ForgetPassCodeCallback
                    // queued on success, so the button keeps the label set here.
                    activity.handler.removeMessages(111);

                    activity.getAuthCodeButton.setEnabled(true);

                    Intent intent = new Intent(activity, ResetPassActivity.class);

                    // phoneType 0 puts the account under "mobile" with "email" empty. Any other
                    // value swaps them, so the next screen gets only one of the two filled.
                    if (activity.phoneType == 0) {
                        intent.putExtra("mobile", account);
                        intent.putExtra("email", "");
                    } else {
                        intent.putExtra("mobile", "");
                        intent.putExtra("email", account);
                    }

                    intent.putExtra("verify_code", verifyCode);

                    // The outcome comes back to ForgetPassActivity's result handling under request
                    // code 22345.
                    activity.startActivityForResult(intent, 22345);
                } else {
                    String msg = res.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        // Unlike the code-request reply, this fallback reuses the network-failure
                        // string when the server sends no message.
                        msg = activity.getResources().getString(R.string.load_net_data_failure);
                    }
                    AppWarnDialog dialog = new AppWarnDialog(activity, R.style.customDialog);
                    dialog.show();
                    dialog.setOneButton(true);
                    dialog.setMessage(msg);
                    dialog.setKnowButton(R.string.confirm);
                    dialog.setListener(new ForgetPassVerifyDialogListener(this, dialog));
                }
            }
        } catch (Exception e) {
            // Loading was dismissed before parsing, so this path only needs the toast.
            DebugLog.logException(e);
            UiUtils.showToast(activity, R.string.load_net_data_failure);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        // Both outcomes dismiss the indicator that onStart2 showed.
        UiUtils.dismissLoading();
        UiUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

/*
 * Handles the server reply to a request for a registration verification code by writing into
 * fields of the RegisterActivity it holds. On status 200 it clears useVoiceCode and starts the
 * activity's countdown handler. On any other status, a null parse or a network failure, it sets
 * useVoiceCode, re-enables the get-code button and resets its label so another request can be
 * made.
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

final class RegisterCodeCallback extends SimpleResponseListener {

    final RegisterActivity activity;

    RegisterCodeCallback(RegisterActivity activity, Context context) {
        super(context, false);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
    }

    @Override
    public final void onSuccess2(String result) {
        super.onSuccess2(result);
        DebugLog.debug(result);
        try {
            BaseResponse base = JSON.parseObject(result, BaseResponse.class);
            // A body that parses to null is handled exactly like a transport failure, so the user
            // sees the network toast and the button comes back.
            if (base == null) {
                onFailure2(null, null);
                return;
            }
            String msg = base.getMsg();
            if (base.getStatus_code() == 200) { // 成功
                // The success toast appears only when useVoiceCode was already true; the flag is
                // then cleared whatever its earlier value.
                if (this.activity.useVoiceCode) {
                    UiUtils.showToast(this.activity, R.string.reg_code_send_success);
                }
                this.activity.useVoiceCode = false;
                // Starts the count at 60 and posts message 111 to the activity's handler with a
                // 1000 ms delay.
                this.activity.countdownSeconds = 60;
                this.activity.countdownHandler.sendEmptyMessageDelayed(111, 1000L);
            } else { // 失败
                // A non-200 reply with a null or empty msg falls back to the code_fail string, so
                // the dialog does not show an empty server message.
                if (TextUtils.isEmpty(msg)) {
                    msg = this.activity.getResources().getString(R.string.code_fail);
                }
                AppWarnDialog dialog = new AppWarnDialog(RegisterCodeCallback.this.activity, R.style.customDialog);
                dialog.show();
                dialog.setOneButton(true);
                dialog.setMessage(msg);
                dialog.setKnowButton(R.string.confirm);
                dialog.setListener(new RegisterCodeDialogListener(this, dialog));
                this.activity.useVoiceCode = true;
                this.activity.getCodeButton.setEnabled(true);
                this.activity.getCodeButton.setText(R.string.reg_get_code);
            }
        } catch (Exception e) {
            // Parse errors are logged, and the button is restored as after a failed request.
            DebugLog.logException(e);
            onFailure2(null, null);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        UiUtils.showToast(this.activity, R.string.load_net_data_failure);
        this.activity.useVoiceCode = true;
        this.activity.getCodeButton.setEnabled(true);
        this.activity.getCodeButton.setText(R.string.reg_get_code);
    }
}

/*
 * Handles the SMS code check sent from RegisterActivity. A loading indicator shows while the
 * request runs. Status 200 opens the nickname step, any other status shows a one-button warning
 * dialog, and a transport failure shows a toast.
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

final class RegisterRequestCallback extends SimpleResponseListener {
	final RegisterActivity activity;
	final String phone;
	final String verifyCode;

	RegisterRequestCallback(RegisterActivity registerActivity, Context context, String phone,String verifyCode)
	{
		super(context,false);
		activity = registerActivity;
		this.phone = phone;
		this.verifyCode = verifyCode;
	}

	@Override
	public final void onStart2()
	{
		super.onStart2();
		UiUtils.showLoading(activity);
	}

	@Override
	public final void onSuccess2(String json)
	{
		super.onSuccess2(json);
		// Loading is dismissed before parsing, so it closes on every success path, including a
		// null or unparsable response.
		UiUtils.dismissLoading();
		DebugLog.debug(json);
        BaseResponse baseResponse = null;
        try {
            baseResponse = JSON.parseObject(json, BaseResponse.class);
            if (baseResponse != null){
                // Passes the phone and code on as "mobile" and "verify_code". Request code 12345
                // lets RegisterActivity.onActivityResult close the first step once the nickname
                // step succeeds.
                if (baseResponse.getStatus_code() == 200){
                     //跳转到下一个阶段的页面
                    Intent intent = new Intent();
                    intent.setClass(activity, NickRegActivity.class);//NickRegActivity是用户注册页面
                    intent.putExtra("mobile", phone);
                    intent.putExtra("verify_code", verifyCode);
                    activity.startActivityForResult(intent, 12345);
                }else {

                    String msg = baseResponse.getMsg();
                    // A server message is shown as it is; an empty one falls back to the
                    // load-failure text.
                    if (TextUtils.isEmpty(msg)) {
                        msg = activity.getResources().getString(R.string.load_net_data_failure);
                    }

                    final AppWarnDialog dialog = new AppWarnDialog(activity,R.style.customDialog);
                    dialog.show();
                    dialog.setOneButton(true);
                    dialog.setMessage(msg);
                    dialog.setKnowButton(R.string.confirm);
                    // The listener dismisses the dialog when it finishes.
                    dialog.setListener(new RegisterRequestDialogListener(this,dialog));
                }

            }
        } catch (Exception e) {
            // Parse or dialog exceptions are logged here.
            DebugLog.logException(e);
        }
	}

	@Override
	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);
		UiUtils.dismissLoading();
		// A transport failure always shows the generic toast, and the text in msg is not displayed.
		UiUtils.showToast(activity, R.string.load_net_data_failure);
	}
}

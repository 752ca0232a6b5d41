/*
 * Handles the reset-password request. A loading indicator shows while it runs. Status 200 shows a
 * success toast, sets RESULT_OK and finishes the activity. Any other status shows a one-button
 * warning dialog, and a transport failure shows the load-failure toast.
 */
package com.velvora.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.base.BaseResponse;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.UiUtils;
import com.velvora.login.widget.AppWarnDialog;
import com.lidroid.xutils.exception.HttpException;

final class ResetPassRequestCallback extends SimpleResponseListener {
	final ResetPassActivity activity;
    ResetPassRequestCallback(ResetPassActivity resetPassActivity,Context context)
	{
        super(context,false);
		activity = resetPassActivity;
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
        // Loading closes before parsing, so a null response leaves the screen unchanged with no
        // indicator.
        UiUtils.dismissLoading();
        DebugLog.debug(json);
        try {
            BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
            if (baseResponse != null){
                // The result lets the caller see the reset succeeded before this screen closes.
                if (baseResponse.getStatus_code() == 200){
                    UiUtils.showToast(activity, R.string.reset_paw_success);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }else {

                    String msg = baseResponse.getMsg();
                    // An empty server message falls back to the reg_fail text rather than the
                    // load-failure text.
                    if (TextUtils.isEmpty(msg)) {
                        msg = activity.getResources().getString(R.string.reg_fail);
                    }

                    final AppWarnDialog dialog = new AppWarnDialog(activity,R.style.customDialog);
                    dialog.show();
                    dialog.setOneButton(true);
                    dialog.setMessage(msg);
                    dialog.setKnowButton(R.string.confirm);
                    // The listener dismisses the dialog when it finishes.
                    dialog.setListener(new ResetPassDialogListener(this,dialog));
                }

            }
        } catch (Exception e) {
            // Parse and UI exceptions are logged, and the user sees the load-failure message.
            DebugLog.logException(e);
            UiUtils.showToast(activity, R.string.load_net_data_failure);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg)
    {
        super.onFailure2(error, msg);
        UiUtils.dismissLoading();
        UiUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

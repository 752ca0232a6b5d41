/*
 * Handles the logout request for the settings screen, with a loading dialog covering the call.
 * Local state changes only when the response parses and the stored user has islogin 1. In that
 * case the flag is written back as 0, the activity returns RESULT_OK and finishes, and the login
 * screen opens. A network failure leaves the session as it was and shows a toast.
 */
package com.velvora.ielts.module_set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.login.LoginActivity;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.exception.HttpException;

/**
 * Listener for the logout request. On a parsed response it clears the stored login flag and
 * baselib's login (uid and key), and opens the login screen.
 */
final class LogoutCallback extends SimpleResponseListener {

    final SettingActivity activity;

    LogoutCallback(SettingActivity activity, Context ctx) {
        super(ctx,false);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public final void onSuccess2(String responseStr) {
        super.onSuccess2(responseStr);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseStr);
        try {
            BaseBean res = JSON.parseObject(responseStr, BaseBean.class);
            if(res != null) {
                UserDetail currentUser = this.activity.userManager.getCurrentUser();
                // If no user is stored, or the user already has islogin 0, a parsed response only
                // closes the dialog.
                if(currentUser != null && currentUser.islogin == 1) {
                    // 清除用户登录状态，成功后，切换到登录界面
                    currentUser.islogin = 0;
                    // The cleared flag is saved through the activity's user store before baselib's
                    // login is cleared, so both stores end up logged out.
                    this.activity.userManager.update(currentUser);
                    UserInfo.getInstance(this.activity).logout();
                    // The result must be set before finish() for the caller to receive RESULT_OK;
                    // the login screen is then started from the activity's context.
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the stored login state stays as it was.
            DebugLog.logException(e);
        }

    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

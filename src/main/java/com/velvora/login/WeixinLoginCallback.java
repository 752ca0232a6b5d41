/*
 * Completes a Weixin login for LoginActivity along the same path as LoginRequestCallback, with one
 * difference: onStart2 shows no loading indicator. A status-200 reply with data starts a session.
 * The token goes onto the user, key and uid go into AppPrefs, and the profile map goes to baselib
 * UserInfo. RnLoginEvent(1) is posted, shareHelper inserts or updates the user, and the activity
 * finishes with RESULT_OK. A non-200 status or a null parse opens a warning dialog that
 * WeixinLoginDialogListener cancels. Exceptions and network failures show toasts.
 */
package com.velvora.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.prefs.AppPrefs;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.UiUtils;
import com.velvora.login.model.RnLoginEvent;
import com.velvora.login.model.UserData;
import com.velvora.login.model.UserDetail;
import com.velvora.login.model.UserInfo;
import com.velvora.login.widget.AppWarnDialog;
import com.lidroid.xutils.exception.HttpException;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

final class WeixinLoginCallback extends SimpleResponseListener {

    final LoginActivity activity;

    WeixinLoginCallback(LoginActivity act, Context ctx) {
        super(ctx, false);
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
        // onStart2 here opens no indicator, so this dismiss only closes one opened elsewhere.
        UiUtils.dismissLoading();
        // the response carries the login token, so its body is not printed
        System.out.println("微信登录：");
        try {
            final UserInfo res = JSON.parseObject(json, UserInfo.class);
            // A status of 200 with null data shows the success toast but leaves the activity open
            // without saving anything.
            if (res != null && res.getStatus_code() == 200) {
                UiUtils.showToast(activity, R.string.login_success);

                UserData data = res.getData();
                if (data != null) {
                    String key = data.getLogin_token();
                    UserDetail user = data.getUser();
                    String isCertified = data.getIs_certified();

                    // A reply missing its user object throws here, and the catch adds the
                    // login-failure toast after the success toast.
                    user.login_key = key;
                    user.islogin = 1;

                    // The prefs are written before the numeric parses below, so they persist even
                    // if a later parse throws.
                    AppPrefs.getInstance().setLoginKey(user.login_key);
                    AppPrefs.getInstance().setUid(user.uid);

                    com.velvora.baselib.model.UserInfo ui = com.velvora.baselib.model.UserInfo.getInstance(activity);
                    Map<String, Object> userInfoMap = new HashMap<String, Object>();

                    // For example, uid "42" becomes 42, while a non-numeric uid throws into the
                    // catch.
                    userInfoMap.put("uid", Integer.parseInt(user.uid));
                    userInfoMap.put("nick_name", user.nick_name);
                    userInfoMap.put("email", user.email);
                    // A missing sex defaults to "0", and shareHelper stores that default too.
                    if (TextUtils.isEmpty(user.sex)) {
                        user.sex = "0";
                    }
                    userInfoMap.put("sex", Integer.parseInt(user.sex));
                    userInfoMap.put("head_url", user.head_url);
                    userInfoMap.put("mobile", user.mobile);
                    userInfoMap.put("contact_mobile", user.contact_mobile);

                    ui.saveUserInfo(userInfoMap, key, isCertified);

                    // The event is posted only after the prefs and profile writes have returned.
                    EventBus.getDefault().post(new RnLoginEvent(1));

                    // A uid that shareHelper already knows is updated; otherwise it is inserted.
                    boolean isFirstLogin = !activity.shareHelper.exists(user.uid);
                    if (isFirstLogin) {
                        activity.shareHelper.insert(user);
                    } else {
                        activity.shareHelper.update(user);
                    }
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {
                // Reached on a null parse as well as on a non-200 status, hence the null check
                // before reading the message.
                String msg = res != null ? res.getMsg() : null;
                if (TextUtils.isEmpty(msg)) {
                    msg = activity.getResources().getString(R.string.login_fail);
                }
                AppWarnDialog dialog = new AppWarnDialog(activity, R.style.customDialog);
                dialog.show();
                dialog.setOneButton(true);
                dialog.setMessage(msg);
                dialog.setKnowButton(R.string.confirm);
                dialog.setListener(new WeixinLoginDialogListener(this, dialog));
            }
        } catch (Exception e) {
            // Parse and save exceptions show the login-failure toast rather than the network one.
            DebugLog.logException(e);
            UiUtils.showToast(activity, R.string.login_fail);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        // The error message is logged, any open indicator is dismissed, and the generic network
        // toast is shown.
        DebugLog.error(msg);
        UiUtils.dismissLoading();
        UiUtils.showToast(activity, R.string.load_net_data_failure);
    }

}

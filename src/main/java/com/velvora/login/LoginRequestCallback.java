/*
 * Completes a password login for LoginActivity, with a loading indicator shown in onStart2 and
 * dismissed on reply or failure. A status-200 reply with data starts a session. The token goes
 * onto the user, the login key and uid go into AppPrefs, and a profile map goes to the shared
 * baselib UserInfo. RnLoginEvent(1) is posted on the default EventBus and the user is inserted or
 * updated through shareHelper. The activity then finishes with RESULT_OK. A non-200 status or a
 * null parse opens a warning dialog. Exceptions and network failures show toasts.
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

final class LoginRequestCallback extends SimpleResponseListener {

    final LoginActivity activity;

    LoginRequestCallback(LoginActivity act, Context ctx) {
        super(ctx, false);
        activity = act;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        UiUtils.showLoading(activity.context);
    }

    @Override
    public void onSuccess2(String json) {
        super.onSuccess2(json);
        DebugLog.debug(json);
        UiUtils.dismissLoading();

        try {
            final UserInfo res = JSON.parseObject(json, UserInfo.class);
            // A status of 200 with null data shows the success toast but saves nothing and leaves
            // the activity open.
            if (res != null && res.getStatus_code() == 200) {
                UiUtils.showToast(activity, R.string.login_success);

                UserData data = res.getData();
                if (data != null) {
                    String key = data.getLogin_token();
                    UserDetail user = data.getUser();
                    String isCertified = data.getIs_certified();

                    // If the reply has no user object, this throws, and the catch then shows the
                    // login-failure toast after the success toast.
                    user.login_key = key;
                    user.islogin = 1;

                    // The prefs are written before the profile map is built, so a later parse
                    // exception on uid or sex still leaves the key and uid stored.
                    AppPrefs.getInstance().setLoginKey(user.login_key);
                    AppPrefs.getInstance().setUid(user.uid);

                    com.velvora.baselib.model.UserInfo ui = com.velvora.baselib.model.UserInfo.getInstance(activity);
                    Map<String, Object> userInfoMap = new HashMap<String, Object>();
                    // uid must be a decimal integer string. For example, "42" is stored as 42,
                    // while "" or "12a" throws NumberFormatException into the catch.
                    userInfoMap.put("uid", Integer.parseInt(user.uid));
                    userInfoMap.put("nick_name", user.nick_name);
                    userInfoMap.put("email", user.email);
                    // An empty or null sex becomes "0" and parses to 0. The default is also
                    // written back onto user, so shareHelper stores "0" as well.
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

                    // A uid that shareHelper already knows takes the update path; a new uid is
                    // inserted.
                    boolean isFirstLogin = !activity.shareHelper.exists(user.uid);
                    if (isFirstLogin) {
                        activity.shareHelper.insert(user);
                    } else {
                        activity.shareHelper.update(user);
                    }

                    // The result is set before finish so the caller receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {
                // res can be null here, because both a null parse and a non-200 status lead to
                // this branch.
                String msg = res != null ? res.getMsg() : null;
                if (TextUtils.isEmpty(msg)) {
                    msg = activity.getResources().getString(R.string.login_fail);
                }
                AppWarnDialog dialog = new AppWarnDialog(activity, R.style.customDialog);
                dialog.show();
                dialog.setOneButton(true);
                dialog.setMessage(msg);
                dialog.setKnowButton(R.string.confirm);
                dialog.setListener(new LoginDialogListener(this, dialog));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            UiUtils.showToast(activity, R.string.login_fail);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        // The server-side message is logged before the generic toast replaces it for the user.
        DebugLog.error(msg);
        UiUtils.dismissLoading();
        UiUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

/*
 * Handles the nickname registration reply for NickRegActivity, with a loading indicator shown in
 * onStart2 and dismissed on either outcome. The body is parsed twice: as BaseResponse to check the
 * status, then as UserInfo to read the session data. A double 200 with data starts the same
 * session setup as login and uses registerHelper for the local user record. The activity then
 * finishes with RESULT_OK. A non-200 status opens a warning dialog. Exceptions are only logged,
 * and network failures show a toast.
 */
package com.velvora.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.base.BaseResponse;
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

final class NickRegCallback extends SimpleResponseListener {

    final NickRegActivity activity;

    NickRegCallback(NickRegActivity act, Context ctx) {
        super(ctx, false);
        activity = act;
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
            if (res != null) {
                int status = res.getStatus_code();
                if (status == 200) {
                    
                    // The registration toast appears before the second parse, so it shows even
                    // when data turns out null or later steps throw.
                    UiUtils.showToast(activity, R.string.reg_success);
                    
                    // The same JSON is parsed again as UserInfo, and its status is checked again.
                    // Session setup therefore needs both parses non-null and both statuses 200.
                    UserInfo resUser = JSON.parseObject(json, UserInfo.class);
                    if (resUser != null) {
                        int statusUser = resUser.getStatus_code();
                        if (statusUser == 200) {
                            UserData data = resUser.getData();
                            if (data != null) {
                                String key = data.getLogin_token();
                                UserDetail user = data.getUser();
                                String isCertified = data.getIs_certified();

                                // A reply without a user object throws here. The catch below only
                                // logs it, so the user sees the success toast and nothing else.
                                user.login_key = key;
                                user.islogin = 1;

                                // Key and uid reach AppPrefs before the numeric parses below, so
                                // they stay stored even if those parses throw.
                                AppPrefs.getInstance().setLoginKey(user.login_key);
                                AppPrefs.getInstance().setUid(user.uid);

                                com.velvora.baselib.model.UserInfo ui = com.velvora.baselib.model.UserInfo.getInstance(activity);
                                Map<String, Object> userInfoMap = new HashMap<String, Object>();
                                // A non-numeric uid such as "" or "7x" throws
                                // NumberFormatException, which is only logged, and the activity
                                // stays open.
                                userInfoMap.put("uid", Integer.parseInt(user.uid));
                                userInfoMap.put("nick_name", user.nick_name);
                                userInfoMap.put("email", user.email);
                                // A missing sex defaults to "0". The default is written back onto
                                // user, so registerHelper stores it too.
                                if (TextUtils.isEmpty(user.sex)) {
                                    user.sex = "0";
                                }
                                userInfoMap.put("sex", Integer.parseInt(user.sex));
                                userInfoMap.put("head_url", user.head_url);
                                userInfoMap.put("mobile", user.mobile);
                                userInfoMap.put("contact_mobile", user.contact_mobile);

                                ui.saveUserInfo(userInfoMap, key, isCertified);

                                EventBus.getDefault().post(new RnLoginEvent(1));
                                // A uid that registerHelper already knows takes update; otherwise
                                // the user is inserted.
                                boolean isFirstRegister = !activity.registerHelper.exists(user.uid);
                                if (isFirstRegister) {
                                    activity.registerHelper.insert(user);
                                } else {
                                    activity.registerHelper.update(user);
                                }
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        }
                    }
                    
                } else {
                    // A non-200 reply with no message falls back to the reg_fail string.
                    String msg = res.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        msg = activity.getResources().getString(R.string.reg_fail);
                    }
                    AppWarnDialog dialog = new AppWarnDialog(activity, R.style.customDialog);
                    dialog.show();
                    dialog.setOneButton(true);
                    dialog.setMessage(msg);
                    dialog.setKnowButton(R.string.confirm);
                    dialog.setListener(new NickRegDialogListener(this, dialog));
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged, and a null first parse also ends quietly. In both cases
            // loading is already dismissed, so the form simply stays open.
            DebugLog.logException(e);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        // Network failures dismiss the indicator that onStart2 showed and show the generic failure
        // toast.
        UiUtils.dismissLoading();
        UiUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

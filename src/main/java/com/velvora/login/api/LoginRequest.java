/*
 * Posts a login request with the password and either a mobile or an email account field to
 * /user/login.
 */
package com.velvora.login.api;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.login.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest {

    private Context context;

    public LoginRequest(Context context) {
        super();
        this.context = context;
    }

    /**
     * 登录
     * @param type 1 表示手机号， 2 表示邮箱
     */
    public final void login(int type, String account, String password, ResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        // type 1 sends the account as mobile and 2 as email; any other value puts no account
        // field, so only the password is posted.
        if (type == 1) {
            params.put("mobile", account); // 手机号
        } else if (type == 2) {
            params.put("email", account); // 邮箱
        }
        params.put("password", password); // 密码

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post("/user/login", params, listener);
    }
}

/*
 * Posts the WeChat access token and openid to /user/wxlogin through ApiClient, passing the given
 * listener to receive the reply.
 */
package com.velvora.login.api;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.login.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

public final class WxLoginRequest {

    private Context context;

    public WxLoginRequest(Context context) {
        super();
        this.context = context;
    }

    /**
     * 微信登录
     */
    public final void wxLogin(String accessToken, String openId, ResponseListener wx_listener) {
        // The map holds exactly the two keys openid and access_token, in no fixed order since it
        // is a HashMap.
        Map<String, String> params = new HashMap<>();
        params.put("openid", openId); // 第三方用户唯一标识
        params.put("access_token", accessToken); // 授权凭证（access_token）

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post("/user/wxlogin", params,
                wx_listener);
    }
}

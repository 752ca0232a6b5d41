/*
 * Builds form parameter maps for account operations (sending and checking SMS or email codes,
 * registering, resetting a password, fetching the agreement) and hands each to ApiClient with the
 * caller's listener, which receives the reply. Every call fetches the client for the stored
 * context and the current ApiConfig.serverHost, which ApiConfig's static initializer picks from
 * the saved server environment. All requests are POST except the agreement, which is GET.
 */
package com.velvora.login.api;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.login.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

public final class AccountRequest {

    private Context context;

    public AccountRequest(Context context) {
        super();
        this.context = context;
    }

    /**
     * 发送手机验证码
     */
    public final void sendSmsCode(String mobile, String type, ResponseListener listener) {
        // Unlike sendCode, this sends no from parameter, only mobile and type.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post("/user/sendsmscode", params,
                listener);
    }

    /**
     * 发送手机验证码或邮箱验证码
     * @param type 0代表手机,1代表邮箱
     */
    public final void sendCode(int type, String account, String verifyCodeType,
            ResponseListener listener) {
        String url;
        Map<String, String> params = new HashMap<>();
        // from is fixed to 1 for both phone and email codes.
        params.put("from", "1");

        // Only 0 selects the phone path; any other value, such as 1 or 2, is treated as email, and
        // verifyCodeType is then not sent.
        if (type == 0) { // 手机
            params.put("mobile", account);
            params.put("type", verifyCodeType);
            url = "/user/sendsmscode";
        } else { // 邮箱
            params.put("email", account);
            url = "/user/sendemailcode";
        }


        ApiClient.getInstance(this.context, ApiConfig.serverHost).post(url, params, listener);
    }

    /**
     * 检查短信验证码
     */
    public final void checkSmsCode(String mobile, String verifyCode, ResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verify_code", verifyCode);

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post("/user/checksmscode", params,
                listener);
    }

    /**
     * 检查验证码
     * @param type 0 手机,1邮箱
     */
    public final void checkCode(int type, String account, String verifyCode,
            ResponseListener listener) {
        String url;
        Map<String, String> params = new HashMap<>();
        // As in sendCode, only 0 means phone and every other type value goes to the email check
        // endpoint.
        if (type == 0) { // 手机
            params.put("mobile", account);
            params.put("verify_code", verifyCode);
            url = "/user/checksmscode";
        } else { // 邮箱
            params.put("email", account);
            params.put("verify_code", verifyCode);
            url = "/user/checkemailcode";
        }

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post(url, params, listener);
    }

    /**
     * 注册
     */
    public final void register(String mobile, String passWord, String verifyCode, String nickName,
            ResponseListener listener) {
        // Registration here is by mobile only; no email parameter is sent.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile); // 手机号
        params.put("password", passWord); // 密码
        params.put("verify_code", verifyCode); // 验证码
        params.put("nick_name", nickName); // 用户昵称

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post("/user/register", params,
                listener);
    }

    /**
     * 重置密码
     */
    public final void resetPassword(String password, String verifyCode, String mobile,
            String email, ResponseListener listener) {
        // Both mobile and email keys are put on every call, with whatever values the caller
        // passes.
        Map<String, String> params = new HashMap<>();
        params.put("new_password", password);
        params.put("verify_code", verifyCode);
        params.put("mobile", mobile);
        params.put("email", email);

        ApiClient.getInstance(this.context, ApiConfig.serverHost).post("/user/resetpassword", params,
                listener);
    }

    /**
     * 拉取注册协议
     */
    public final void getAgreement(ResponseListener listener) {
        // The agreement takes no parameters, so an empty map is passed to the GET.
        Map<String, String> params = new HashMap<String, String>();
        ApiClient.getInstance(this.context, ApiConfig.serverHost).get("/user/agreement", params,
                listener);
    }
}

/*
 * Groups the account calls: registration, verification codes and password reset. The code calls
 * come in a phone-only form and a form that switches on whatCode, where 0 means phone and any
 * other value means email. Apart from doRegister, every request goes through getInstance(context,
 * true). Each method builds a fresh parameter map and returns at once; results reach the caller
 * only through the callback.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class RegisterTask {

    private Context context;

    public RegisterTask(Context context) {
        this.context = context;
    }

    /**
     * The second argument is sent under the email key, and the request uses the one-argument
     * getInstance, unlike the other methods here.
     */
    public void doRegister(String nickname, String cellphon, String md5str, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("nick_name", nickname);
        params.put("email", cellphon);
        params.put("password", md5str);
        HttpAPI.getInstance(context).doPostRequest("/register", params, httpRequestCallBack);
    }


    /**
     * Phone-only code request; unlike sendCodeByWhat it adds no from field.
     */
    public void sendSmsCode(String mobile, String type, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("type", type);
        HttpAPI.getInstance(context, true).doPostRequest("/user/sendsmscode", params, httpRequestCallBack);
    }
    /**
     * 发送验证码
     * @param whatCode 0 为手机，其他为邮箱
     * @param httpRequestCallBack
     */
    public void sendCodeByWhat(int whatCode,String mobile, String type,HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("from","1");
        String url="";
        if (0==whatCode) {
            params.put("mobile", mobile);
            params.put("type", type);
            url = "/user/sendsmscode";
        }else {
            params.put("email",mobile);
            url = "/user/sendemailcode";
        }
        HttpAPI.getInstance(context, true).doPostRequest(url, params, httpRequestCallBack);
    }

    /**
     * Phone-only check, equal to checkCodeByWhat with whatCode 0.
     */
    public void checksmsCode(String mobile, String verify_code, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("verify_code", verify_code);
        HttpAPI.getInstance(context, true).doPostRequest("/user/checksmscode", params, httpRequestCallBack);
    }

    /**
     * checkCode
     * @param whatCode 0 为手机，其他为邮箱
     * @param mobile
     * @param verify_code
     * @param httpRequestCallBack
     */
    public void checkCodeByWhat(int whatCode,String mobile, String verify_code, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        String url="";
        if (0==whatCode) {
            params.put("mobile", mobile);
            params.put("verify_code", verify_code);
            url="/user/checksmscode";
        }else {
            params.put("email", mobile);
            params.put("verify_code", verify_code);
            url="/user/checkemailcode";
        }
        HttpAPI.getInstance(context, true).doPostRequest(url, params, httpRequestCallBack);
    }

    /**
     *
     * @param mobile
     * @param password 密码
     * @param verify_code
     * @param nick_name
     * @param httpRequestCallBack
     */
    public void doReg(String mobile, String password, String verify_code, String nick_name, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("verify_code", verify_code);
        params.put("nick_name", nick_name);
        HttpAPI.getInstance(context, true).doPostRequest("/user/register", params, httpRequestCallBack);
    }

    /**
     * 重置密码

     * @param new_password
     * @param verify_code
     * @param mobile
     * @param email
     * @param httpRequestCallBack
     */
    public void resetPass(String new_password, String verify_code, String mobile,String email, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("new_password", new_password);
        params.put("verify_code", verify_code);
        params.put("mobile", mobile);
        params.put("email",email);
        HttpAPI.getInstance(context, true).doPostRequest("/user/resetpassword", params, httpRequestCallBack);
    }





}

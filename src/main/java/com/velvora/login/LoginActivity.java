/*
 * Signs the user in either with an account and password through LoginRequest or with WeChat
 * through ShareSDK. For WeChat, the tap shows a loading indicator, then either reuses a stored
 * authorization or asks the platform for user info. The PlatformActionListener methods answer by
 * posting numbered messages through UIHandler to handleMessage, and message 2 carries the platform
 * on to WxLoginRequest.wxLogin. Register and forgot-password open their screens for a result, and
 * an OK result from registration (request 12345) closes this screen with OK.
 */
package com.velvora.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.UiUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.api.LoginRequest;
import com.velvora.login.api.WxLoginRequest;
import com.velvora.login.helper.UserDao;
import com.velvora.ielts.widget.LinearLayoutView;
import com.mob.tools.utils.UIHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LoginActivity extends CoreFragmentActivity implements Handler.Callback, PlatformActionListener{

    private ImageView backButton;
    EditText emailEdit;
    EditText passwordEdit;
    Button submitButton;
    private Button forgetPasswordButton;
    private TextView wechatLoginText;
    private TextView registerText;
    ImageView logoImage;
    private LinearLayoutView rootView;
    
    private LoginRequest loginApi;
    private WxLoginRequest thirdPartyApi;
    UserDao shareHelper;
    /**
     * Same object as this, set in onCreate and used for toasts, events and network checks.
     */
    Context context;

    // enables the submit button only when both fields are filled and the password has at least 6 characters
    static void updateSubmitButtonState(LoginActivity activity) {
        String email = activity.emailEdit.getText().toString();
        String password = activity.passwordEdit.getText().toString();
        // Example: password "abcde" leaves the button disabled with white text at alpha 127 of
        // 255, about half transparent; "abcdef" enables it with solid white. Unlike the submit
        // check, no upper length limit applies here.
        if(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && password.length() >= 6){
            activity.submitButton.setEnabled(true);
            activity.submitButton.setTextColor(Color.WHITE);
        } else {
            activity.submitButton.setEnabled(false);
            activity.submitButton.setTextColor(Color.argb(127, 255, 255, 255));
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login3);
        // Paired with stopSDK in onDestroy, which runs before the superclass teardown.
        ShareSDK.initSDK(LoginActivity.this);
        loginApi = new LoginRequest(this);
        thirdPartyApi = new WxLoginRequest(this);
        shareHelper = new UserDao(this);
        context = this;

        backButton = (ImageView) findViewById(R.id.login_back_btn);
        emailEdit = (EditText) findViewById(R.id.email);
        passwordEdit = (EditText) findViewById(R.id.password);
        submitButton = (Button) findViewById(R.id.submit_btn);
        forgetPasswordButton = (Button) findViewById(R.id.btn_forget_password);
        wechatLoginText = (TextView) findViewById(R.id.login_by_weichat);
        registerText = (TextView) findViewById(R.id.register_btn);
        logoImage  = (ImageView) findViewById(R.id.login_logo);
        rootView  = (LinearLayoutView) findViewById(R.id.ll_root_view);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        wechatLoginText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        // Underlines the WeChat and register links through their paint flags.
        wechatLoginText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registerText .getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rootView.setKeyBordStateListener(new LoginKeyboardListener(this));
        emailEdit.addTextChangedListener(new LoginTextWatcher(this));
        passwordEdit.addTextChangedListener(new LoginFieldWatcher(this));
    }

    @Override
    public void onDestroy(){
        ShareSDK.stopSDK(LoginActivity.this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_login");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_login");
    }

    @Override
    public void onClickEvent(View v) {
        int viewId = v.getId();
        if(viewId == R.id.login_back_btn){
            EventTracker.logEvent(context,"login_backBtn");
            // Hides the soft keyboard for this view's window before finishing; isActive with no
            // argument checks whether the input method is active at all.
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);  
            if (imm.isActive()) {  
                imm.hideSoftInputFromWindow(v.getWindowToken() , 0);  
            } 
            finish();
        }else if(viewId == R.id.submit_btn){
            EventTracker.logEvent(context,"login_user_loginBtn");
            // The network is checked before any field, so offline taps never reach validation.
            if(!NetworkUtils.isNetworkAvailable(context)){
                UiUtils.showToast(context, R.string.no_network);
                return;
            }
            String email = emailEdit.getText().toString();
            if(TextUtils.isEmpty(email)){
                UiUtils.showToast(context,R.string.login_input_correct_email);
            } else {
                String password = passwordEdit.getText().toString();
                boolean passwordResult = false;
                // The password must hold 6 to 16 characters; 5 or 17 characters shows the password
                // toast and sends nothing.
                if(!(TextUtils.isEmpty(password)) && password.length() <= 16 & password.length() >= 6){
                    passwordResult = true;
                }
                if(!passwordResult){
                    UiUtils.showToast(context,R.string.login_input_correct_password);
                } else {
                    // Type 1 for a valid phone number; any other account, email or not, is sent as
                    // type 2.
                    int loginType = 1;
                    if (!UiUtils.isValidPhone(email)) {
                        UiUtils.isValidEmail(email);
                        loginType = 2;
                    }
                    loginApi.login(loginType, email, password, new LoginRequestCallback(this, this));
                }
            }

        }else if(viewId == R.id.login_by_weichat){
        	// The whole WeChat branch is skipped when UiUtils.isRapidClick returns true.
        	if (!UiUtils.isRapidClick()) {
        		EventTracker.logEvent(context,"login_weixin_loginBtn");

            	Platform weChat = new Wechat(this);
			    	UiUtils.showLoading(this);
			    	// A valid platform with a stored user id goes straight to login: message 1
			    	// shows the found toast, and loginWithPlatform queues message 2. Otherwise
			    	// showUser(null) starts authorization, and the outcome returns through
			    	// onComplete, onError or onCancel on this activity.
			    	if (weChat.isValid() && !TextUtils.isEmpty(weChat.getDb().getUserId())) {
			        UIHandler.sendEmptyMessage(1, this);
			        weChat.getName();
			        loginWithPlatform(weChat);
			    	} else {
			        weChat.setPlatformActionListener(this);
			        weChat.SSOSetting(true);
			        weChat.showUser(null);//授权并获取用户信息
			    	}
        	}
        }else if(viewId == R.id.register_btn){
            EventTracker.logEvent(context,"login_registerBtn");
            // 12345 is the request code onActivityResult checks to close this screen after
            // registration.
            startActivityForResult(new Intent(this,RegisterActivity.class),12345);
        }else if(viewId== R.id.btn_forget_password){
            EventTracker.logEvent(context,"login_find_passwordBtn");
            Intent intent = new Intent(this,ForgetPassActivity.class);
            // Passes whatever is typed in the email field as the "username" extra so the reset
            // screen can prefill it.
            intent.putExtra("username",emailEdit.getText().toString());
            startActivityForResult(intent,22345);
        }
    }


    /**
     * Wraps the platform in a message with what 2 and sends it through UIHandler to handleMessage.
     * That method reads the platform's stored token and user id and starts the server login.
     */
    private void loginWithPlatform(Platform plat) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }



    @Override
    public boolean handleMessage(Message msg) {
        // Only cases 3 and 4 dismiss the loading indicator; after cases 1 and 2 this method leaves
        // it shown while the server login runs. The method returns false for every message.
        switch(msg.what) {
            case 1: {
                // 已经登录
                UiUtils.showToast(context, R.string.userid_found);
            } break;
            case 2: {
                // 正在执行登录
                Platform plat = (Platform) msg.obj;
                // wxLogin gets the stored token as its first argument and the stored user id as
                // its second.
                String openId = plat.getDb().getToken();
                String unionId = plat.getDb().getUserId();
                thirdPartyApi.wxLogin(openId,unionId,new WeixinLoginCallback(this,this));
            } break;
            case 3: {
                // 取消授权
                UiUtils.showToast(context, R.string.auth_cancel);
                UiUtils.dismissLoading();
            } break;
            case 4: {
                // 授权失败
                UiUtils.showToast(context, R.string.auth_error);
                UiUtils.dismissLoading();
            }
            break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // Only the user-info action goes on to login; results for any other action are ignored
        // here.
        if(action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(5, this);
            String name = plat.getName();
            String openId = plat.getDb().getUserId();
            loginWithPlatform(plat);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // A user-info failure posts message 4, which toasts and dismisses loading; the stack trace
        // prints for any action.
        if(action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(4, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // A cancelled user-info request posts message 3, which toasts and dismisses loading.
        if(action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(3, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from registration is passed up as OK and this screen closes.
        if(resultCode == RESULT_OK && requestCode == 12345){
            setResult(RESULT_OK);
            finish();
        }
    }
}

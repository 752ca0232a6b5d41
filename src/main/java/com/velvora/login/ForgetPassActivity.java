/*
 * Runs the first step of a password reset: the user enters a phone number or email, asks for a
 * verification code, and taps next to have the server check it. Both the code request and the
 * check classify the account by trying phone first, then email, and store 0 or 1 in phoneType;
 * anything else stops with a toast. updateNextButtonState keeps the next button off until both
 * fields are filled and the code has six or more characters. Server replies arrive through the
 * callback objects passed to AccountRequest.
 */
package com.velvora.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.UiUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.api.AccountRequest;
import com.velvora.ielts.widget.LinearLayoutView;
import com.umeng.analytics.MobclickAgent;

public class ForgetPassActivity extends CoreFragmentActivity{

    private ImageView backButton;
    ImageView logoImage;
    EditText phoneEdit;
    EditText authCodeEdit;
    Button getAuthCodeButton;
    Button nextButton;
    private ImageView xieyiImage;
    private TextView xieyiText;
    private LinearLayoutView rootView;
    private LinearLayout xieyiLayout;
    
    private AccountRequest authApi;
    /**
     * 0 for phone, 1 for email. It starts at 0 and holds the last classification, which the
     * code-button event name and sendAuthCode's failure branch both read.
     */
    int phoneType;
    private String username;
    
    /**
     * Matters only for phone accounts: true sends verify type "0", false sends "1". False also
     * makes a network failure restore the voice-code label instead of the normal one.
     */
    boolean useSmsAuth = true;
    /**
     * Countdown value shared with ForgetPassCountdownHandler. resetCountdown sets it back to 60.
     */
    int countdown = 60;
    Handler handler = new ForgetPassCountdownHandler(this);

    // enables the next button only when both fields are filled and the code has at least 6 characters
    static void updateNextButtonState(ForgetPassActivity activity) {
        String username = activity.phoneEdit.getText().toString();
        String code = activity.authCodeEdit.getText().toString();
        // Example: with the account filled, code "12345" (5 characters) leaves the button off;
        // "123456" turns it on, and longer codes also pass.
        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(code) && code.length() >= 6){
            activity.nextButton.setEnabled(true);
        } else {
            activity.nextButton.setEnabled(false);
        }
    }

    static int resetCountdown(ForgetPassActivity activity) {
        activity.countdown = 60;
        return 60;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the registration layout; the agreement row is hidden below and the first field is
        // re-hinted for phone or email.
        setContentView(R.layout.activity_register);
        authApi = new AccountRequest(this);
        username = getIntent().getStringExtra("username");

        backButton = (ImageView) findViewById(R.id.login_back_btn);
        logoImage  = (ImageView) findViewById(R.id.login_logo);
        phoneEdit = (EditText) findViewById(R.id.register_phone);
        authCodeEdit = (EditText) findViewById(R.id.et_auth_code);
        getAuthCodeButton = (Button) findViewById(R.id.btn_get_auth_code);
        nextButton = (Button) findViewById(R.id.next_btn);
        xieyiImage = (ImageView) findViewById(R.id.register_xieyi_img);
        xieyiText = (TextView) findViewById(R.id.tv_register_xieyi);
        rootView = (LinearLayoutView) findViewById(R.id.ll_root_view);
        xieyiLayout = (LinearLayout) findViewById(R.id.ll_xieyi);
        
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        getAuthCodeButton.setOnClickListener(this);
        xieyiText.setOnClickListener(this);
        xieyiImage.setOnClickListener(this);
        xieyiLayout.setVisibility(View.GONE);
        phoneEdit.setHint(R.string.login_phone_hint);
        // Plain text input so both phone numbers and email addresses fit, with the length capped
        // at 100 characters.
        phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        InputFilter[] pwdFilters = {new InputFilter.LengthFilter(100)};
        phoneEdit.setFilters(pwdFilters);
        phoneEdit.setText(username);
        
        // Watchers are attached after the prefill above, so setting the passed-in account does not
        // fire them, and the next button keeps its initial state until the user edits a field.
        authCodeEdit.addTextChangedListener(new ForgetPassTextWatcher(this));
        phoneEdit.addTextChangedListener(new ForgetPassAccountWatcher(this));
        
        rootView.setKeyBordStateListener(new ForgetPassKeyboardListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_forget_pass");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_forget_pass");
    }

    @Override
    protected void onDestroy() {
        // Removes queued what-111 messages so none reach the handler after the activity is gone.
        handler.removeMessages(111);
        super.onDestroy();
    }

    @Override
    public void onClickEvent(View v) {
        int viewId = v.getId();
        if(viewId == R.id.login_back_btn){
            EventTracker.logEvent(this,"reset_paw_fir_backBtn");
            finish();
        }else if(viewId == R.id.next_btn){
            EventTracker.logEvent(this,"reset_paw_fir_nextBtn");
            // The network is checked before the input, so offline taps show no_network even when
            // the account is invalid.
            if(!NetworkUtils.isNetworkAvailable(this)){
                UiUtils.showToast(this, R.string.no_network);
            } else {
                String username = phoneEdit.getText().toString();
                String code = authCodeEdit.getText().toString();
                // Phone is tried before email, so input that passes both checks is treated as a
                // phone (0).
                if(UiUtils.isValidPhone(username)){
                    phoneType = 0;
                } else if(UiUtils.isValidEmail(username)){
                    phoneType = 1;
                } else {
                    UiUtils.showToast(this, R.string.valid_info_hint);
                    return;
                }
                // The callback receives the exact account and code that were checked here.
                authApi.checkCode(phoneType, username, code, new ForgetPassVerifyCallback(this, this, username, code));
            }

        }else if(viewId == R.id.btn_get_auth_code){
            // The event name reads phoneType before this click re-classifies the input, so it
            // reflects the previous click or check, or 0 if there was none.
            if(phoneType==0)
                EventTracker.logEvent(this,"reset_paw_fir_get_authcodeBtn");
            else 
                EventTracker.logEvent(this,"reset_paw_fir_get_voice_authcodeBtn");
        	String username = phoneEdit.getText().toString();
            if(TextUtils.isEmpty(username)){
                UiUtils.showToast(this, R.string.reg_phone_not_null);
                return;
            }
            if(UiUtils.isValidPhone(username)){
                phoneType = 0;
                // The button is disabled and shows the sending text before the request;
                // sendAuthCode re-enables it if the network is down.
                getAuthCodeButton.setText(R.string.reg_sending);
                getAuthCodeButton.setEnabled(false);
                if(useSmsAuth){
                    sendAuthCode(phoneType, username, "0");
                } else {
                    sendAuthCode(phoneType, username, "1");
                }
            } else if(UiUtils.isValidEmail(username)){
                phoneType = 1;
                getAuthCodeButton.setText(R.string.reg_sending);
                getAuthCodeButton.setEnabled(false);
                // Email always sends type "0", whatever useSmsAuth says.
                sendAuthCode(phoneType, username, "0");
            } else {
                UiUtils.showToast(this, R.string.valid_info_hint);
                return;
            }

        } else if(viewId == R.id.tv_register_xieyi){
        } else if(viewId == R.id.register_xieyi_img){
        }
    }

    /**
     * Checks the network itself because every send path goes through here. verifyCodeType is the send type,
     * "0" or "1".
     */
    private void sendAuthCode(int type, String username, String verifyCodeType){
        // Restores the button because the caller already disabled it. phoneType 0 with useSmsAuth
        // false gets the voice-code label; every other combination, such as email or SMS mode,
        // gets the normal label.
        if(!NetworkUtils.isNetworkAvailable(this)){
            UiUtils.showToast(this, R.string.no_network);
            getAuthCodeButton.setEnabled(true);
            if (phoneType == 0 && !useSmsAuth) {
                getAuthCodeButton.setText(R.string.reg_get_voice_code);
            } else {
                getAuthCodeButton.setText(R.string.reg_get_code);
            }
            return;
        }
        authApi.sendCode(type, username, verifyCodeType,new ForgetPassCodeCallback(this,this));
    }

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 22345 from an activity started here is passed up as OK and this
        // screen closes, so the reset steps unwind together.
        if(resultCode == RESULT_OK && requestCode == 22345){
            setResult(RESULT_OK);
            finish();
        }
    }
}

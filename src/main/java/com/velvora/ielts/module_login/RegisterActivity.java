/*
 * Runs the first registration step: the user enters a phone number, requests an SMS code and
 * submits it for checking. getCode validates the number and calls getYanZhengMa, which asks
 * RegisterTask to send a code; on success mHandler counts down once per second, keeping the code
 * button disabled. Editing the phone number cancels the countdown and resets the send state.
 * doNext checks the code with the server and, on a 200 status, starts NickRegActivity with the
 * phone and code. When that screen returns RESULT_OK, this screen passes RESULT_OK on and
 * finishes. Every handler runs on the main thread, so the send flag, the counter and the button
 * share state without locking.
 */
package com.velvora.ielts.module_login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.task.RegisterTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.widget.AppWarnDialog;
import com.velvora.ielts.widget.CustomDialog;
import com.velvora.ielts.widget.LinearLayoutView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseFragmentActivity {

    /**
     * The message code used for every countdown tick in mHandler; removeMessages with this code
     * stops the countdown.
     */
    private static final int MSG_TIME_60 = 111;

    @ViewInject(R.id.btn_get_auth_code)   private Button     btn_get_auth_code;
    @ViewInject(R.id.register_phone) private EditText      et_phone;
    @ViewInject(R.id.et_auth_code)          private EditText      et_auth_code;
    @ViewInject(R.id.login_back_btn)        private ImageView     iv_login_back;
    @ViewInject(R.id.next_btn)              private Button        next_btn;
    @ViewInject(R.id.register_xieyi_img)    private ImageView     register_xieyi_img;
    @ViewInject(R.id.tv_register_xieyi)     private TextView      tv_register_xieyi;
    @ViewInject(R.id.ll_root_view)          private LinearLayoutView  ll_root_view;
    @ViewInject(R.id.login_logo)            private ImageView loginLogo;
    /**
     * Read by regEnable, so unticking the box disables the next button regardless of input.
     */
    private boolean isAgree = true; // 是否同意协议
    /**
     * Picks the flag passed with the send request: "0" while true and "1" once a send has
     * succeeded. It is reset to true on any phone edit and on every failed send.
     */
    private boolean isFirstSendNote = true; // 是否第一次获取验证码
    /**
     * Seconds remaining in the countdown; it is reset to 60 on each successful send and
     * decremented by each tick.
     */
    private int currentTime = 60;
    private RegisterTask registerTask;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        registerTask = new RegisterTask(this);
        mContext = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_register");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_register");
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the handler from updating the button after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        iv_login_back.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        btn_get_auth_code.setOnClickListener(this);
        tv_register_xieyi.setOnClickListener(this);
        register_xieyi_img.setOnClickListener(this);

        // Each edit to the code field re-evaluates whether the next button may be enabled.
        et_auth_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                regEnable();
            }
        });
        // A changed phone number invalidates any code already sent. The watcher clears the code
        // field, restores the button label, re-enables it and cancels the pending tick, so the
        // next send counts as a first send again.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                isFirstSendNote = true;
                et_auth_code.setText("");
                btn_get_auth_code.setText(R.string.reg_get_code);
                btn_get_auth_code.setEnabled(true);
                mHandler.removeMessages(MSG_TIME_60);
                regEnable();
            }
        });
        ll_root_view.setKeyBordStateListener(new LinearLayoutView.KeyBordStateListener() {
            @Override
            public void stateChange(int state) {
                switch (state){
                    case 0: loginLogo.setVisibility(View.VISIBLE);
                        break;
                    case 1: loginLogo.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The next button is enabled only when the phone field is not empty, the code is at least 6
     * characters and the agreement is ticked. For example, a 5-digit code keeps it disabled.
     */
    private void regEnable() {
        String phone = et_phone.getText().toString();
        String code = et_auth_code.getText().toString();
        if (TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(code)
                || code.length() < 6 || !isAgree) {
            next_btn.setEnabled(false);
        } else {
            next_btn.setEnabled(true);
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.login_back_btn:
                MobclickAgent.onEvent(mContext, "register_fir_backBtn");
                finish();
                break;
            case R.id.btn_get_auth_code:
                MobclickAgent.onEvent(mContext, "register_fir_get_authcodeBtn");
                getCode();
                break;
            case R.id.next_btn:
                MobclickAgent.onEvent(mContext, "register_fir_user_nextBtn");
                doNext();
                break;
            case R.id.register_xieyi_img:
                // Flipping isAgree updates the check image and then calls regEnable, so the next
                // button follows the checkbox immediately.
                if (isAgree) {
                    isAgree = false;
                    register_xieyi_img.setImageResource(R.drawable.register_uncheck);
                    regEnable();
                } else {
                    isAgree = true;
                    register_xieyi_img.setImageResource(R.drawable.register_check);
                    regEnable();
                }
                break;
            case R.id.tv_register_xieyi:
                MobclickAgent.onEvent(mContext, "register_fir_user_agreementBtn");
                showXieyiDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the agreement layout in a dialog that cancels on its confirm area, on its text view or
     * on a touch outside; it never changes isAgree.
     */
    private void showXieyiDialog() {
        final CustomDialog dialog = new CustomDialog(this, R.layout.register_xieyi, R.style.customDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout btn_yes = (LinearLayout) dialog.findViewById(R.id.dialog_ll);
        TextView xieyi = (TextView) dialog.findViewById(R.id.tv_xieyi);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * An empty or malformed phone number produces a toast and leaves the button alone. Otherwise
     * the button shows the sending text and is disabled until the request succeeds or fails.
     */
    private void getCode() {
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppUtil.showToast(RegisterActivity.this, R.string.reg_phone_not_null);
        } else if (!AppUtil.mobileFormat(phone)) {
            AppUtil.showToast(RegisterActivity.this, R.string.reg_phone_not_right);
        } else {
            btn_get_auth_code.setText(R.string.reg_sending);
            btn_get_auth_code.setEnabled(false);
            if (isFirstSendNote) {
                getYanZhengMa(phone, "0");
            } else {
                getYanZhengMa(phone, "1");
            }
        }
    }

    /**
     * Every failure path, including no network, re-enables the code button and restores its label,
     * because getCode disabled it before calling here.
     */
    private void getYanZhengMa(String phone,final String is_voice) {

        if (!NetworkUtil.isNetworkAvailable(this)) {
            AppUtil.showToast(this, R.string.no_network);
            btn_get_auth_code.setEnabled(true);
            btn_get_auth_code.setText(R.string.reg_get_code);
            return;
        }

        // onStartCallBack only delegates to the base class, so no progress dialog is shown for
        // sending a code.
        registerTask.sendSmsCode(phone, is_voice, new HttpRequestAbstractCallBack(this, false) {
            @Override
            public void onStartCallBack() {
                super.onStartCallBack();
            }

            @Override
            public void onSuccessCallBack(String result) {
                super.onSuccessCallBack(result);
                LogUtils.d(result);
                try {
                    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                    if (baseBean != null) {
                        // The success toast appears only for the first send; later sends just
                        // restart the countdown from 60, with the first tick arriving one second
                        // later.
                        if (200 == baseBean.getStatus_code()) {
                            if (isFirstSendNote) {
                                AppUtil.showToast(RegisterActivity.this, R.string.reg_code_send_success);
                            }
                            isFirstSendNote = false;
                            currentTime = 60;
                            mHandler.sendEmptyMessageDelayed(MSG_TIME_60, 1000);
                        } else {
                            String msg = baseBean.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                msg = getResources().getString(R.string.code_fail);
                            }
                            final AppWarnDialog appWarnDialog = new AppWarnDialog(RegisterActivity.this, R.style.customDialog);
                            appWarnDialog.show();
                            appWarnDialog.setOneButton(true);
                            appWarnDialog.setMessage(msg);
                            appWarnDialog.setKnowButton(R.string.confirm);
                            appWarnDialog.setListener(new OnDialogBtnClickImpl() {
                                @Override
                                public void onKnowClick() {
                                    appWarnDialog.cancel();
                                }
                            });
                            // A rejected send resets the state to first-send, so the next attempt
                            // passes "0" again.
                            isFirstSendNote = true;
                            btn_get_auth_code.setEnabled(true);
                            btn_get_auth_code.setText(R.string.reg_get_code);
                        }
                    } else {
                        AppUtil.showToast(RegisterActivity.this, R.string.load_net_data_failure);
                        isFirstSendNote = true;
                        btn_get_auth_code.setEnabled(true);
                        btn_get_auth_code.setText(R.string.reg_get_code);
                    }
                } catch (Exception e) {
                    LogUtils.exception(e);
                    AppUtil.showToast(RegisterActivity.this, R.string.load_net_data_failure);
                    isFirstSendNote = true;
                    btn_get_auth_code.setEnabled(true);
                    btn_get_auth_code.setText(R.string.reg_get_code);
                }
            }

            @Override
            public void onFailureCallBack(HttpException error, String msg) {
                super.onFailureCallBack(error, msg);
                AppUtil.showToast(RegisterActivity.this, R.string.load_net_data_failure);
                isFirstSendNote = true;
                btn_get_auth_code.setEnabled(true);
                btn_get_auth_code.setText(R.string.reg_get_code);
            }
        });
    }

    /**
     * The phone and code are sent as typed with no local format checks; regEnable's length gate is
     * the only filter before this request.
     */
    private void doNext() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            AppUtil.showToast(this, R.string.no_network);
            return;
        }
        // These are final so the callback can forward the exact values that were checked to
        // NickRegActivity.
        final String mobile      = et_phone.getText().toString();
        final String verify_code = et_auth_code.getText().toString();
        registerTask.checksmsCode(mobile, verify_code,new HttpRequestAbstractCallBack(this,false){
            @Override
            public void onStartCallBack() {
                super.onStartCallBack();
                AppUtil.showProgressDialog(RegisterActivity.this);
            }

            @Override
            public void onSuccessCallBack(String result) {
                super.onSuccessCallBack(result);
                AppUtil.dismissProgressDialog();
                LogUtils.d(result);
                try{
                    BaseBean baseBean = JSON.parseObject(result,BaseBean.class);
                    if(baseBean != null){
                        if(200 == baseBean.getStatus_code()){
                            Intent intent = new Intent(RegisterActivity.this,NickRegActivity.class);
                            intent.putExtra("mobile",mobile);
                            intent.putExtra("verify_code",verify_code);
                            // The request code 12345 is the same value onActivityResult checks
                            // before finishing this screen.
                            RegisterActivity.this.startActivityForResult(intent,12345);

                        }else{
                            // A non-200 status shows the server message, or a generic failure text
                            // when it is empty, and the user stays on this screen.
                            String msg = baseBean.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                msg = getResources().getString(R.string.load_net_data_failure);
                            }
                            final AppWarnDialog appWarnDialog = new AppWarnDialog(RegisterActivity.this, R.style.customDialog);
                            appWarnDialog.show();
                            appWarnDialog.setOneButton(true);
                            appWarnDialog.setMessage(msg);
                            appWarnDialog.setKnowButton(R.string.confirm);
                            appWarnDialog.setListener(new OnDialogBtnClickImpl() {
                                @Override
                                public void onKnowClick() {
                                    appWarnDialog.dismiss();
                                }
                            });
                        }
                    }
                }catch (Exception e){
                    // Exceptions are only logged; the progress dialog is already dismissed and no
                    // message is shown.
                    LogUtils.exception(e);
                }
            }

            @Override
            public void onFailureCallBack(HttpException error, String msg) {
                super.onFailureCallBack(error, msg);
                AppUtil.dismissProgressDialog();
                AppUtil.showToast(RegisterActivity.this,R.string.load_net_data_failure);
            }
        });
    }

    /**
     * Each tick writes the current seconds into the button label, then decrements. For example,
     * after a send the first tick shows 60, and the tick that shows 0 moves the count to -1, so it
     * re-enables the button and replaces that label at once. The visible countdown therefore runs
     * from 60 to 1 and then shows the final label.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_TIME_60:
                    btn_get_auth_code.setText(currentTime+"s 获取语音验证码");
                    currentTime--;
                    if(currentTime == -1){
                        // No tick is rescheduled at -1, so the countdown stops here until the next
                        // successful send.
                        mHandler.removeMessages(MSG_TIME_60);
                        btn_get_auth_code.setEnabled(true);
                        btn_get_auth_code.setText(R.string.reg_get_voice_code);
                    }else{
                        mHandler.sendEmptyMessageDelayed(MSG_TIME_60,1000);
                    }
                    break;
                default:break;
            }

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from NickRegActivity under request code 12345 ends this screen; a back
        // press there leaves this screen open with its input intact.
        if(resultCode == RESULT_OK){
            if(requestCode == 12345){
                // Passing RESULT_OK upward lets whatever opened this screen know that registration
                // completed.
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}

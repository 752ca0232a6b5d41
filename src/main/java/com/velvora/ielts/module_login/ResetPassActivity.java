/*
 * Lets the user set a new password, sending it with the mobile, email and verify code taken from
 * the launching intent's extras. A text watcher enables the confirm button only once the field
 * holds at least six characters, and an eye icon switches the field between masked and plain text.
 * Confirm checks the network and the password format, then calls RegisterTask.resetPass. A status
 * code of 200 shows a toast, returns RESULT_OK and closes the screen. Any other status shows a
 * one-button dialog with the server message or a fallback string.
 */
package com.velvora.ielts.module_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.velvora.ielts.widget.LinearLayoutView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

/**
 * 重置密码界面
 *
 */
@ContentView(R.layout.layout_forget_password)
public class ResetPassActivity extends BaseFragmentActivity {

    @ViewInject(R.id.ll_root_view) private LinearLayoutView ll_root_view;
    @ViewInject(R.id.iv_show_paw) private ImageView password_isshow;
    @ViewInject(R.id.sure_btn) private Button sure_btn;
    @ViewInject(R.id.login_logo) private ImageView login_logo;
    @ViewInject(R.id.et_password) private EditText password;
    @ViewInject(R.id.login_back_btn) private ImageView login_back_btn;
    private RegisterTask registerTask;
    /**
     * Copied from the launching intent in init and passed unchanged to resetPass; each is null
     * when its extra was absent.
     */
    private String mobile;
    private String email;
    private String verify_code;
    /**
     * Starts true, so the first eye click switches to visible text; each click flips it together
     * with the icon and the input type, keeping the three in step.
     */
    private boolean isOpen = true; // 显示或者隐藏密码


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before init, which dereferences every injected view and would throw
        // if they were still null.
        ViewUtils.inject(this);
        // Created before any click can reach doSubmit, which relies on it.
        registerTask = new RegisterTask(this);
        init();
    }
    
 	@Override
 	protected void onResume() {
 		super.onResume();
 		// Paired with onPageEnd in onPause so the analytics library times this page only while it
 		// is in the foreground.
 		MobclickAgent.onPageStart("page_reset_pass");
 	}

 	@Override
 	protected void onPause() {
 		super.onPause();
 		MobclickAgent.onPageEnd("page_reset_pass");
 	}

    private void init() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        email = intent.getStringExtra("email");
        verify_code = intent.getStringExtra("verify_code");

        login_back_btn.setOnClickListener(this);
        sure_btn.setOnClickListener(this);
        password_isshow.setOnClickListener(this);

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String pass_word = s.toString();
                // Gates the confirm button on length only: "abcde" (5 characters) leaves it
                // disabled, and "abcdef" (6) enables it. Until the first edit, the button keeps
                // whatever state the layout gives it.
                if (!TextUtils.isEmpty(pass_word)
                        && pass_word.length() >= 6) {
                    sure_btn.setEnabled(true);
                } else {
                    sure_btn.setEnabled(false);
                }

            }
        });


        ll_root_view.setKeyBordStateListener(new LinearLayoutView.KeyBordStateListener() {

            @Override
            public void stateChange(int type) {
                // Type 0 shows the logo and type 1 hides it; any other value leaves its visibility
                // unchanged.
                switch (type) {
                    case 0:
                        login_logo.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        login_logo.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    @Override
    public void onClickEvent(View view) {
        // Receives the clicks registered with this in init.
        switch (view.getId()) {
            case R.id.iv_show_paw:
                MobclickAgent.onEvent(this, "reset_paw_sec_show_pawBtn");
                if (isOpen) {
                    isOpen = false;
                    password_isshow.setImageResource(R.drawable.paw_hidder);
                    // The visible-password variation shows the typed characters while still
                    // suppressing suggestions for a password field.
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isOpen = true;
                    password_isshow.setImageResource(R.drawable.paw_show);
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.sure_btn:
            	MobclickAgent.onEvent(this, "reset_paw_sec_sureBtn");
                doSubmit();
                break;
            case R.id.login_back_btn:
                finish();
                break;
        }
    }

    private void doSubmit() {

        // Checked first, so with no network the user gets only this toast and no password
        // validation happens.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            AppUtil.showToast(this, R.string.no_network);
            return;
        }

        String new_password = password.getText().toString();

        // The watcher already enforces the six-character minimum; passwordFormat in AppUtil
        // applies the app's full format rules.
        if (TextUtils.isEmpty(new_password)) {
            AppUtil.showToast(this, "请输入新的密码");
        } else if (!AppUtil.passwordFormat(new_password)) {
            AppUtil.showToast(this, R.string.login_input_correct_password);
        } else {
            // The progress dialog opened in onStartCallBack is dismissed in both the success and
            // the failure callbacks.
            registerTask.resetPass(new_password, verify_code, mobile, email, new HttpRequestAbstractCallBack(this, false) {
                @Override
                public void onStartCallBack() {
                    super.onStartCallBack();
                    AppUtil.showProgressDialog(ResetPassActivity.this);
                }

                @Override
                public void onSuccessCallBack(String result) {
                    super.onSuccessCallBack(result);
                    AppUtil.dismissProgressDialog();
                    LogUtils.d(result);
                    try {
                        // A null parse result falls through silently, with only the progress
                        // dialog dismissed.
                        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getStatus_code() == 200) {
                                AppUtil.showToast(ResetPassActivity.this, R.string.reset_paw_success);
                                // The result is set before finish so the launching screen receives
                                // RESULT_OK.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                String msg = baseBean.getMsg();
                                // Falls back to a local string when the server sends no message.
                                if (TextUtils.isEmpty(msg)) {
                                    msg = getResources().getString(R.string.reg_fail);
                                }
                                // The dialog is shown first and then configured as a single
                                // confirm button whose click only dismisses it.
                                final AppWarnDialog appWarnDialog = new AppWarnDialog(ResetPassActivity.this, R.style.customDialog);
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

                    } catch (Exception e) {
                        // Parse errors are logged and the user sees the generic load failure
                        // message.
                        LogUtils.exception(e);
                        AppUtil.showToast(ResetPassActivity.this, R.string.load_net_data_failure);
                    }

                }

                @Override
                public void onFailureCallBack(HttpException error, String msg) {
                    super.onFailureCallBack(error, msg);
                    // Network failures get the same generic toast as parse errors.
                    AppUtil.dismissProgressDialog();
                    AppUtil.showToast(ResetPassActivity.this, R.string.load_net_data_failure);
                }
            });
        }
    }
}

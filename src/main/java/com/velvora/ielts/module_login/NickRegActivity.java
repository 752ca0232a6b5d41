/*
 * Collects a nickname and password as the second registration step, using the mobile number and
 * verification code passed in the launching Intent. Text watchers and the agreement checkbox call
 * regEnable, which keeps the register button enabled only while the input passes its length checks
 * and the agreement is ticked. A tap on the button runs doReg, which validates again and sends all
 * four values through RegisterTask. On a 200 status the returned user, with its login token, is
 * written to UserInfoDB, RESULT_OK is set and the screen finishes. Other statuses show the server
 * message in a one-button warning dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.model.UserData;
import com.velvora.ielts.model.UserDetail;
import com.velvora.ielts.model.UserInfo;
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

@ContentView(R.layout.layout_register_name)
public class NickRegActivity extends BaseFragmentActivity {

    @ViewInject(R.id.et_username)   private EditText et_nickName;
    @ViewInject(R.id.password)      private EditText et_password;
    @ViewInject(R.id.password_isshow)
    private ImageView password_isshow;
    @ViewInject(R.id.register_btn)  private Button register_btn;
    @ViewInject(R.id.register_xieyi_img) private ImageView register_xieyi_img;
    @ViewInject(R.id.tv_register_xieyi) private TextView tv_register_xieyi;
    @ViewInject(R.id.login_back_btn)private ImageView        login_back_btn;
    @ViewInject(R.id.ll_root_view) private LinearLayoutView ll_root_view;
    @ViewInject(R.id.login_logo)    private ImageView login_logo;

    /**
     * When true, the next tap on the eye icon switches the field to visible-password input and
     * shows the hide icon; when false, the next tap switches back to masked password input.
     */
    private boolean isOpen = true;
    /**
     * Read by regEnable, so an unticked box keeps the register button disabled whatever is typed.
     */
    private boolean isAgree = true; // 是否同意协议,默认同意
    /**
     * Read from the Intent extra "mobile" in init and passed unchanged to registerTask.doReg; it
     * is null if the extra was not supplied.
     */
    private String  mobile;
    /**
     * Read from the Intent extra "verify_code" in init and sent unchanged with the registration
     * request.
     */
    private String  verify_code;
    private RegisterTask registerTask;
    private UserInfoDB mUserInfoDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because init calls methods on the injected views, which are null
        // until this call fills them.
        ViewUtils.inject(this);
        registerTask = new RegisterTask(this);
        mUserInfoDB = new UserInfoDB(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_nick_reg");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_nick_reg");
    }

    private void init(){

        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        verify_code = intent.getStringExtra("verify_code");

        login_back_btn.setOnClickListener(this);
        password_isshow.setOnClickListener(this);
        register_btn.setOnClickListener(this);
        register_xieyi_img.setOnClickListener(this);
        tv_register_xieyi.setOnClickListener(this);

        // Each edit to either field re-runs regEnable, so the button state always reflects the
        // current text.
        et_nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) {
                regEnable();
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) {
                regEnable();
            }
        });
        // State 1 hides the logo and state 0 shows it again; any other state leaves the logo as it
        // is.
        ll_root_view.setKeyBordStateListener(new LinearLayoutView.KeyBordStateListener() {
            @Override
            public void stateChange(int state) {
                switch (state){
                    case 0: login_logo.setVisibility(View.VISIBLE);
                        break;
                    case 1: login_logo.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The button is enabled only when the nickname and password are each at least 6 characters
     * long and the agreement is ticked. For example, a 5-character nickname with an 8-character
     * password stays disabled. This gate checks only lengths; format checks happen later in doReg.
     */
    private void regEnable(){
        String nickName = et_nickName.getText().toString();
        String password = et_password.getText().toString();
        if(TextUtils.isEmpty(nickName)
                || TextUtils.isEmpty(password)
                || password.length() < 6
                || !isAgree || nickName.length()<6){
            register_btn.setEnabled(false);
        }else{
            register_btn.setEnabled(true);
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){

            case R.id.login_back_btn:
                MobclickAgent.onEvent(NickRegActivity.this,"register_sec_backBtn");
                finish();
                break;

            case R.id.register_xieyi_img:
                MobclickAgent.onEvent(NickRegActivity.this,"register_sec_user_agreementBtn");
                // Flipping isAgree and swapping the check image are followed by regEnable, so
                // unticking disables the register button at once.
                if(isAgree){
                    isAgree = false;
                    register_xieyi_img.setImageResource(R.drawable.register_uncheck);
                    regEnable();
                }else{
                    isAgree = true;
                    register_xieyi_img.setImageResource(R.drawable.register_check);
                    regEnable();
                }
                break;

            case R.id.tv_register_xieyi:
                showXieyiDialog();
                break;

            case R.id.register_btn:
                // When AppUtil.isFastClick returns true the tap is dropped before the analytics
                // event and before doReg, so no request is sent for it.
                if (AppUtil.isFastClick()) {
                    return;
                }
                MobclickAgent.onEvent(NickRegActivity.this,"register_sec_user_registerBtn");
                doReg();
                break;

            case R.id.password_isshow:
                MobclickAgent.onEvent(NickRegActivity.this,"register_sec_show_pawBtn");
                if(isOpen){
                    isOpen = false;
                    password_isshow.setImageResource(R.drawable.paw_hidder);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    isOpen = true;
                    password_isshow.setImageResource(R.drawable.paw_show);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the agreement layout in a dialog. Both the confirm area and the text view cancel it,
     * and a touch outside cancels it as well; the agreement flag itself is not changed here.
     */
    private void showXieyiDialog(){
        final CustomDialog dialog =  new CustomDialog(this, R.layout.register_xieyi,R.style.customDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout btn_yes = (LinearLayout) dialog.findViewById(R.id.dialog_ll);
        TextView     xieyi   = (TextView)     dialog.findViewById(R.id.tv_xieyi);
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
     * Re-checks the network, empty fields and then AppUtil.validateUserName and passwordFormat in
     * that order, showing the first failing message as a toast and sending nothing. The request
     * runs only when every check passes.
     */
    private void doReg(){

        if(!NetworkUtil.isNetworkAvailable(NickRegActivity.this)){
            AppUtil.showToast(NickRegActivity.this, R.string.no_network);
            return;
        }
        final String nickName = et_nickName.getText().toString();
        String     password = et_password.getText().toString();
        if(TextUtils.isEmpty(nickName)){
            AppUtil.showToast(NickRegActivity.this, R.string.reg_nick_not_null);
            return;
        }

        if(TextUtils.isEmpty(password)){
            AppUtil.showToast(NickRegActivity.this, R.string.reg_password_not_null);
            return;
        }
        if(!AppUtil.validateUserName(nickName)){
            AppUtil.showToast(NickRegActivity.this, R.string.reg_input_correct_nickname);
            return;
        }

        if(!AppUtil.passwordFormat(password)){
            AppUtil.showToast(NickRegActivity.this, R.string.login_input_correct_password);
            return;
        }
        // The callback shows a progress dialog at start and dismisses it on both success and
        // failure.
        registerTask.doReg(mobile, password, verify_code, nickName,new HttpRequestAbstractCallBack(this,false){
            @Override
            public void onStartCallBack() {
                super.onStartCallBack();
                AppUtil.showProgressDialog(NickRegActivity.this);
            }

            @Override
            public void onSuccessCallBack(String result) {
                super.onSuccessCallBack(result);
                AppUtil.dismissProgressDialog();
                try {
                    // The response is parsed twice: first as BaseBean to read the status, then as
                    // UserInfo to reach the user data. Parse or database errors fall into the
                    // catch below.
                    BaseBean baseBean = JSON.parseObject(result,BaseBean.class);
                    if(baseBean != null) {
                        if (200 == baseBean.getStatus_code()) {
                            AppUtil.showToast(NickRegActivity.this,R.string.reg_success);
                            UserInfo userInfo = JSON.parseObject(result, UserInfo.class);
                            if (userInfo != null && 200 == userInfo.getStatus_code()) {
                                UserData userData = userInfo.getData();
                                if (userData != null) {
                                    String login_token = userData.getLogin_token();
                                    UserDetail userDetail = userData.getUser();
                                    // The login token is stored on the user record and islogin is
                                    // set to 1 before saving, so the stored row marks this user as
                                    // logged in.
                                    userDetail.login_key = login_token;
                                    userDetail.islogin = 1;
                                    // The uid decides between update and insert, so registering an
                                    // account that already has a local row overwrites it instead
                                    // of adding a duplicate.
                                    boolean isExist = mUserInfoDB.isExistUid(userDetail.uid);
                                    if (isExist) {
                                        mUserInfoDB.update(userDetail);
                                    } else {
                                        mUserInfoDB.insert(userDetail);
                                    }
                                    // RESULT_OK tells the launching RegisterActivity to finish
                                    // too, ending the whole registration flow.
                                    NickRegActivity.this.setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        } else {
                            // When the server sends no message, the local registration-failed
                            // string is shown instead.
                            String msg = baseBean.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                msg = getResources().getString(R.string.reg_fail);
                            }
                            final AppWarnDialog appWarnDialog = new AppWarnDialog(NickRegActivity.this, R.style.customDialog);
                            appWarnDialog.show();
                            appWarnDialog.setOneButton(true);
                            appWarnDialog.setMessage(msg);
                            appWarnDialog.setKnowButton(R.string.confirm);
                            appWarnDialog.setListener(new OnDialogBtnClickImpl(){
                                @Override
                                public void onKnowClick() {
                                    appWarnDialog.dismiss();
                                }
                            });
                        }
                    }
                }catch (Exception e){
                    // Exceptions are only logged; the progress dialog was already dismissed, and
                    // the user sees no message.
                    LogUtils.exception(e);
                }
            }

            @Override
            public void onFailureCallBack(HttpException error, String msg) {
                super.onFailureCallBack(error, msg);
                // Transport failures dismiss the progress dialog and show a generic load-failure
                // toast; the entered text is kept so the user can retry.
                AppUtil.dismissProgressDialog();
                AppUtil.showToast(NickRegActivity.this,R.string.load_net_data_failure);
            }
        });
    }
}

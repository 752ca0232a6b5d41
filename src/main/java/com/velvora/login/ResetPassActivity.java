/*
 * Sets a new password after the user has verified by phone or email. onCreate reads the mobile,
 * email and code extras and attaches the listeners. ResetPassTextWatcher enables the confirm
 * button once the password has 6 characters, and ResetPassKeyboardListener hides the logo while
 * the keyboard is up. On confirm the password is checked and sent with resetPassword.
 * ResetPassRequestCallback then sets RESULT_OK and finishes on status 200 or shows the server's
 * message.
 */
package com.velvora.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.UiUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.api.AccountRequest;
import com.velvora.ielts.widget.LinearLayoutView;
import com.umeng.analytics.MobclickAgent;

public class ResetPassActivity extends CoreFragmentActivity {
    private LinearLayoutView rootView;
	/**
	 * Package-visible because ResetPassKeyboardListener hides and shows it.
	 */
	ImageView logoView;
	private EditText passwordEdit;
	/**
	 * Read from the "mobile", "email" and "verify_code" extras. getStringExtra gives null for any
	 * extra the caller did not set, and all three go to resetPassword as they are.
	 */
	private String mobile;
    private String verifyCode;
    private String email;
	/**
	 * Package-visible because ResetPassTextWatcher enables it only once the password reaches 6
	 * characters.
	 */
	Button sureButton;
	private ImageView backButton;
	private boolean passwordVisible = true; // 密码输入框输入状态，默认可以不可见
	private AccountRequest accountApi;
	private ImageView showPasswordButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_forget_password);
		accountApi = new AccountRequest(this);

		Intent intent = getIntent();
		mobile = intent.getStringExtra("mobile");
        email = intent.getStringExtra("email");
        verifyCode = intent.getStringExtra("verify_code");

		backButton = (ImageView) findViewById(R.id.login_back_btn);
        rootView = (LinearLayoutView) findViewById(R.id.ll_root_view);
        logoView = (ImageView) findViewById(R.id.login_logo);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		sureButton = (Button) findViewById(R.id.sure_btn);
		showPasswordButton = (ImageView) findViewById(R.id.iv_show_paw);

		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		showPasswordButton.setOnClickListener(this);
		passwordEdit.addTextChangedListener(new ResetPassTextWatcher(this));
        rootView.setKeyBordStateListener(new ResetPassKeyboardListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause ends the same page name, so the two strings must stay equal.
		MobclickAgent.onPageStart("page_reset_pass");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_reset_pass");
	}

	@Override
	public void onClickEvent(View view) {
		if (view.getId() == R.id.login_back_btn) {
			// Back closes the screen without setting a result and without logging an event.
			finish();
		} else if (view.getId() == R.id.sure_btn) {
			EventTracker.logEvent(this, "reset_paw_sec_sureBtn");
			if(!NetworkUtils.isNetworkAvailable(this)){
				UiUtils.showToast(this, R.string.no_network);
				return;
			}

			String password = passwordEdit.getText().toString();
			if (TextUtils.isEmpty(password)) {
				Toast.makeText(this, "请输入新的密码", Toast.LENGTH_SHORT).show();
				return;
			}
			// The full password rule lives in UiUtils.isValidPassword and may reject input that
			// passed the 6-character button gate.
			if (!UiUtils.isValidPassword(password)) {
				UiUtils.showToast(this, R.string.login_input_correct_password);
				return;
			}

            // The arguments go in the order password, code, mobile, email; the callback closes
            // this screen with RESULT_OK on status 200.
            accountApi.resetPassword(password,verifyCode,mobile,email,new ResetPassRequestCallback(this,this));

		}else if(view.getId() == R.id.iv_show_paw){
			EventTracker.logEvent(this, "reset_paw_sec_show_pawBtn");
			// Each tap swaps between the visible-password and password input types and their
			// icons, flipping the flag each time.
			if(passwordVisible == true){
				passwordVisible = false;
				showPasswordButton.setImageResource(R.drawable.paw_hidder);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			} else {
				passwordVisible = true;
				showPasswordButton.setImageResource(R.drawable.paw_show);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		}
	}
}

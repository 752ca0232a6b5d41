/*
 * Second register step: collects a nickname and a password and submits them together with the
 * phone number and SMS code handed over by the first step. onCreate reads those extras, finds the
 * views and attaches click, text and keyboard listeners. updateRegisterEnabled gates the register
 * button on the field contents and the agreement checkbox. onClickEvent runs the full checks again
 * on submit and then calls AccountRequest.register with a NickRegCallback. Page start and end are
 * reported to MobclickAgent in onResume and onPause.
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
import android.widget.TextView;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.UiUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.agreement.AgreementDialogHelper;
import com.velvora.login.api.AccountRequest;
import com.velvora.login.helper.UserDao;
import com.velvora.ielts.widget.LinearLayoutView;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NickRegActivity extends CoreFragmentActivity {

    private LinearLayoutView rootView;
	ImageView logoView;
	private EditText usernameEdit;
	private EditText passwordEdit;
	private Button registerButton;
	private ImageView backButton, showPasswordButton;
	private boolean passwordVisible = true; // 为 true 时密码隐藏，点击后显示
	private TextView agreementText;
	private ImageView agreementImage;
	/**
	 * Starts true, so the agreement counts as accepted until the user taps the check image.
	 */
	private boolean agreementChecked = true;

	private AccountRequest accountApi;

    /**
     * The phone number and SMS code from the first step, which RegisterRequestCallback puts under
     * "mobile" and "verify_code". Both are sent unchanged with the register request.
     */
    private String mobile;
    private String verifyCode;

	UserDao registerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_name);
		accountApi = new AccountRequest(this);
		registerHelper = new UserDao(this);

        //从一级注册页面传过来的参数
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so both values are null if the activity
        // is started without them.
        mobile = intent.getStringExtra("mobile");
        verifyCode = intent.getStringExtra("verify_code");


		backButton = (ImageView) findViewById(R.id.login_back_btn);
        rootView = (LinearLayoutView) findViewById(R.id.ll_root_view);
        logoView = (ImageView) findViewById(R.id.login_logo);
		usernameEdit = (EditText) findViewById(R.id.et_username);
		passwordEdit = (EditText) findViewById(R.id.password);
		showPasswordButton = (ImageView) findViewById(R.id.password_isshow);
		registerButton = (Button) findViewById(R.id.register_btn);
		agreementImage = (ImageView) findViewById(R.id.register_xieyi_img);
		agreementText = (TextView) findViewById(R.id.tv_register_xieyi);

		backButton.setOnClickListener(this);
		showPasswordButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		agreementImage.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		usernameEdit.addTextChangedListener(new NickRegTextWatcher(this));
		passwordEdit.addTextChangedListener(new NickRegFieldWatcher(this));
		rootView.setKeyBordStateListener(new NickRegKeyboardListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause ends the same page name, so the two strings must stay equal.
		MobclickAgent.onPageStart("page_nick_reg");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_nick_reg");
	}

	/**
	 * Enables register only when the nickname is non-empty, the password has at least 6 characters
	 * and the agreement is checked; a 5-character password, for example, keeps the button
	 * disabled. This is only a quick gate, because the full nickname and password rules run again
	 * on click.
	 */
	final void updateRegisterEnabled() {
		String username = usernameEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(username) == false && TextUtils.isEmpty(password) == false && password.length() >= 6) {
			if (agreementChecked == true) {
				registerButton.setEnabled(true);
			}
			else {
				registerButton.setEnabled(false);
			}
		}
		else {
			registerButton.setEnabled(false);
		}
	}

	@Override
	public void onClickEvent(View view) {
		if (view.getId() == R.id.login_back_btn) {
			EventTracker.logEvent(this, "register_sec_backBtn");
            finish();
		} else if (view.getId() == R.id.password_isshow) {
			EventTracker.logEvent(this, "register_sec_show_pawBtn");
			// Each tap swaps between the visible-password and password input types and their
			// icons, flipping the flag each time.
			if (passwordVisible == true) {
				passwordVisible = false;
				showPasswordButton.setImageResource(R.drawable.paw_hidder);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			}
			else {
				passwordVisible = true;
				showPasswordButton.setImageResource(R.drawable.paw_show);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else if (view.getId() == R.id.register_btn) {
			// When isRapidClick returns true, the whole branch, including the event log, is
			// skipped.
			if (!UiUtils.isRapidClick()) {
				EventTracker.logEvent(this, "register_sec_user_registerBtn");
				if(!NetworkUtils.isNetworkAvailable(this)){
					UiUtils.showToast(this, R.string.no_network);
					return;
				}

				String username = usernameEdit.getText().toString();
				String password = passwordEdit.getText().toString();
				if (TextUtils.isEmpty(username)) {
					UiUtils.showToast(this, R.string.reg_nick_not_null);
					return;
				}
				if (TextUtils.isEmpty(password)) {
					UiUtils.showToast(this, R.string.reg_password_not_null);
					return;
				}

				boolean isValidNickname = true;
				// The nickname may contain only ASCII letters, digits, underscore and hyphen, the
				// full-width hyphen and underscore, full-width digits and letters, and characters
				// in the given CJK range. Anything else, spaces included, fails the match.
				String regex = "^[\\w\\-－＿[０-９]一-龥Ａ-Ｚａ-ｚ]+$";
				Pattern pattern = Pattern.compile(regex);
				Matcher matcher = pattern.matcher(username);
				isValidNickname = matcher.matches();
				if (isValidNickname) {
					// 全角/中文字符按 2 个长度计算
					int length = 0;
					for (int i = 0; i < username.length(); i++) {
						String character = username.substring(i, i + 1);
						if (character.matches("[\u0391-\uFFE5]")) {
							length += 2;
						} else {
							length += 1;
						}
					}
					if (length >= 6 && length <= 20) {
						isValidNickname = true;
					} else {
						isValidNickname = false;
					}
				} else {
					isValidNickname = false;
				}
				if (!isValidNickname) {
					UiUtils.showToast(this, R.string.reg_input_correct_nickname);
					return;
				}

				// The password rule is checked only after the nickname passes, so each attempt
				// shows at most one error toast.
				if (!UiUtils.isValidPassword(password)) {
					UiUtils.showToast(this, R.string.login_input_correct_password);
					return;
				}
                // Sends the nickname and password with the phone number and code from the first
                // step; NickRegCallback handles the outcome.
                accountApi.register(mobile, password, verifyCode, username, new NickRegCallback(this,NickRegActivity.this));
			}

		} else if (view.getId() == R.id.register_xieyi_img) {
			EventTracker.logEvent(this, "register_sec_user_agreementBtn");
			// Both branches call updateRegisterEnabled, so the button follows the checkbox at
			// once.
			if (agreementChecked == true) {
				agreementChecked = false;
				agreementImage.setImageResource(R.drawable.register_uncheck);
				updateRegisterEnabled();
			} else {
				agreementChecked = true;
				agreementImage.setImageResource(R.drawable.register_check);
				updateRegisterEnabled();
			}
		} else if (view.getId() == R.id.tv_register_xieyi) {
			// Opens the agreement text and leaves the check state unchanged.
			AgreementDialogHelper.showAgreement(this, accountApi);
		}
	};
}

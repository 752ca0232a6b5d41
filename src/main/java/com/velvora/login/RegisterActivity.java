/*
 * First register step: the user enters a phone number, requests an SMS code and submits it for
 * checking. The get-code branch validates the phone, puts the button into its sending state and
 * calls sendSmsCode through requestAuthCode. The next button calls checkSmsCode, and on success
 * RegisterRequestCallback opens NickRegActivity with request code 12345. onActivityResult closes
 * this screen with RESULT_OK once that step succeeds, and onDestroy drops queued countdown
 * messages.
 */
package com.velvora.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.velvora.ielts.widget.LinearLayoutView;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends CoreFragmentActivity {
    private Context context;
	ImageView logoView;
	private EditText phoneEdit;
	EditText authCodeEdit;
	Button getCodeButton;
	private Button nextButton;
	private ImageView backButton;
	private ImageView agreementImage;
	private boolean agreementChecked = true;
	private TextView agreementText;

	private AccountRequest accountApi;

	private LinearLayoutView rootView;

	/**
	 * Selects the type string passed to sendSmsCode: "0" while true and "1" otherwise. Nothing in
	 * this class assigns it.
	 */
	boolean useVoiceCode = true;
	int countdownSeconds = 60;
	/**
	 * Built in a field initialiser, so it exists before onCreate and keeps a reference to this
	 * activity.
	 */
	Handler countdownHandler = new RegisterCountdownHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		accountApi = new AccountRequest(this);
        context = this;
		backButton = (ImageView) findViewById(R.id.login_back_btn);
		logoView = (ImageView) findViewById(R.id.login_logo);
		phoneEdit = (EditText) findViewById(R.id.register_phone);
		authCodeEdit = (EditText) findViewById(R.id.et_auth_code);
		getCodeButton = (Button) findViewById(R.id.btn_get_auth_code);
		nextButton = (Button) findViewById(R.id.next_btn);
		agreementImage = (ImageView) findViewById(R.id.register_xieyi_img);
		agreementText = (TextView) findViewById(R.id.tv_register_xieyi);
		rootView = (LinearLayoutView) findViewById(R.id.ll_root_view);

		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		agreementImage.setOnClickListener(this);

		authCodeEdit.addTextChangedListener(new RegisterTextWatcher(this));
		phoneEdit.addTextChangedListener(new RegisterFieldWatcher(this));
		rootView.setKeyBordStateListener(new RegisterKeyboardListener(this));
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
		// Removes queued message 111 first, so no countdown tick is delivered after the screen is
		// destroyed.
		countdownHandler.removeMessages(111);
		super.onDestroy();
	}

	/**
	 * Next is enabled only with a non-empty phone, a code of at least 6 characters and the
	 * agreement checked; a 4-character code, for example, keeps the button disabled.
	 */
	final void updateNextButtonEnabled() {
		String phone = phoneEdit.getText().toString();
		String code = authCodeEdit.getText().toString();
		if (TextUtils.isEmpty(phone) == false && TextUtils.isEmpty(code) == false && code.length() >= 6) {
			if (agreementChecked == true) {
				nextButton.setEnabled(true);
			}
			else {
				nextButton.setEnabled(false);
			}
		}
		else {
			nextButton.setEnabled(false);
		}
	}

	@Override
	public void onClickEvent(View view) {
		if (view.getId() == R.id.login_back_btn) {
			EventTracker.logEvent(context, "register_fir_backBtn");
            finish();
		} else if (view.getId() == R.id.next_btn) {
			EventTracker.logEvent(context, "register_fir_user_nextBtn");
			// Only the network is checked here, because the field rules are the ones
			// updateNextButtonEnabled applies to the button.
			if(!NetworkUtils.isNetworkAvailable(this)){
				UiUtils.showToast(this, R.string.no_network);
			}else{
				String phone = phoneEdit.getText().toString();
				String code = authCodeEdit.getText().toString();
				// The phone and code go to the callback too, so it can forward them to the
				// nickname step.
				accountApi.checkSmsCode(phone, code, new RegisterRequestCallback(this,this,phone,code));
			}
		} else if (view.getId() == R.id.btn_get_auth_code) {
			EventTracker.logEvent(context, "register_fir_get_authcodeBtn");

			String phone = phoneEdit.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				UiUtils.showToast(this, R.string.reg_phone_not_null);
				return;
			}

			if (!UiUtils.isValidPhone(phone)) {
				UiUtils.showToast(this, R.string.reg_phone_not_right);
				return;
			}

			// The button stays disabled with the sending label until something restores it;
			// requestAuthCode does so when offline.
			getCodeButton.setText(R.string.reg_sending);
			getCodeButton.setEnabled(false);
			if (useVoiceCode == true) {
				requestAuthCode(phone, "0");
			}
			else {
				requestAuthCode(phone, "1");
			}
		} else if (view.getId() == R.id.tv_register_xieyi) {
			EventTracker.logEvent(context, "register_fir_user_agreementBtn");
			AgreementDialogHelper.showAgreement(this,accountApi);
		} else if (view.getId() == R.id.register_xieyi_img) {
			if (agreementChecked == true) {
				agreementChecked = false;
				agreementImage.setImageResource(R.drawable.register_uncheck);
				updateNextButtonEnabled();
			} else {
				agreementChecked = true;
				agreementImage.setImageResource(R.drawable.register_check);
				updateNextButtonEnabled();
			}
		}
	};

	/**
	 * Checks the network again before sending. When offline it re-enables the get-code button and
	 * restores its label, undoing the sending state set by the caller.
	 */
	private void requestAuthCode(String phone, String type) {
        if(!NetworkUtils.isNetworkAvailable(this)){
            UiUtils.showToast(this, R.string.no_network);
            getCodeButton.setEnabled(true);
            getCodeButton.setText(R.string.reg_get_code);
            return;
        }
		accountApi.sendSmsCode(phone, type, new RegisterCodeCallback(this,this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 12345 is the request code RegisterRequestCallback uses to open NickRegActivity. When
		// that step returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes,
		// so both register screens leave the stack.
		if(resultCode== Activity.RESULT_OK && requestCode== 12345){
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
}

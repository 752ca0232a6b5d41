/*
 * First step of a password reset, reusing the registration layout with its agreement row hidden.
 * The user enters a phone number or an email address and asks for a verification code. The code is
 * then checked on the server, and on success ResetPassActivity is opened with the account and the
 * code. The shared field type records whether the input matched the phone format (0) or the email
 * format (1). isFirstSendNote picks the flag sent with a phone request, and mHandler counts down
 * from currentTime once a second while the code button stays disabled. Editing the phone field
 * cancels the countdown and clears the code. When ResetPassActivity returns RESULT_OK, this
 * activity finishes with RESULT_OK too.
 */
package com.velvora.ielts.module_login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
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

@ContentView(R.layout.activity_register)
public class ForgetPassActivity extends BaseFragmentActivity {

	/**
	 * The message id for the countdown. It is also used to cancel the countdown with
	 * removeMessages.
	 */
	private static final int MSG_TIME_60 = 111;

	/**
	 * Stays true until a code request succeeds. While true, phone requests send flag "0", and
	 * after that they send "1". It is set back to true when the phone field changes or a phone
	 * request fails.
	 */
	private boolean isFirstSendNote = true;
	@ViewInject(R.id.register_phone)
	private EditText et_phone;
	@ViewInject(R.id.et_auth_code)
	private EditText et_auth_code;
	@ViewInject(R.id.btn_get_auth_code)
	private Button btn_get_auth_code;
	@ViewInject(R.id.next_btn)
	private Button next_btn;
	@ViewInject(R.id.tv_register_xieyi)
	private TextView tv_register_xieyi;
	@ViewInject(R.id.register_xieyi_img)
	private ImageView register_xieyi_img;
	private RegisterTask registerTask;
	@ViewInject(R.id.ll_root_view)
	private LinearLayoutView ll_root_view;
	@ViewInject(R.id.ll_xieyi)
	private LinearLayout ll_xieyi;
	@ViewInject(R.id.login_back_btn)
	private ImageView iv_login_back;
	private String username;
	@ViewInject(R.id.login_logo)
	private ImageView loginLogo;
	/**
	 * 0 means the input matched the phone format and 1 means the email format. It defaults to 0
	 * and is set again by getCode and doNext.
	 */
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be injected before init runs, since init uses every injected field.
		ViewUtils.inject(this);
		registerTask = new RegisterTask(this);
		init();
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
		// Stops the self-posting countdown, so it cannot update views after the activity is
		// destroyed.
		mHandler.removeMessages(MSG_TIME_60);
		super.onDestroy();
	}

	private void init() {
		
		username=getIntent().getStringExtra("username");
		
		iv_login_back.setOnClickListener(this);
		next_btn.setOnClickListener(this);
		btn_get_auth_code.setOnClickListener(this);
		tv_register_xieyi.setOnClickListener(this);
		register_xieyi_img.setOnClickListener(this);
		ll_xieyi.setVisibility(View.GONE);
		
		et_phone.setHint(R.string.login_phone_hint);
		// Plain text input and a 100-character limit let this field take an email address as well
		// as a phone number.
		et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
		InputFilter[] filters = {new InputFilter.LengthFilter(100)};
		et_phone.setFilters(filters);
		// This runs before the phone watcher below is added, so filling in the username does not
		// trigger its reset.
		et_phone.setText(username);
		
		et_auth_code.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				regEnable();
			}
		});

		et_phone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				isFirstSendNote = true;
				et_auth_code.setText("");
				btn_get_auth_code.setText(R.string.reg_get_code);
				mHandler.removeMessages(MSG_TIME_60);
				btn_get_auth_code.setEnabled(true);
				regEnable();
			}
		});
		
		ll_root_view.setKeyBordStateListener(new LinearLayoutView.KeyBordStateListener() {
			
			@Override
			public void stateChange(int state) {
				switch (state) {
				case 0: // keyboard hidden
					loginLogo.setVisibility(View.VISIBLE);
					break;
				case 1: // keyboard shown
					loginLogo.setVisibility(View.GONE);
					break;

				default:
					break;
				}
			}
		});
		
	}

	/**
	 * Enables Next only when both fields are filled and the code has at least 6 characters. For
	 * example, "12345" leaves the button disabled.
	 */
	private void regEnable() {
		String phone = et_phone.getText().toString();
		String code = et_auth_code.getText().toString();
		if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && code.length() >= 6) {
			next_btn.setEnabled(true);
		} else {
			next_btn.setEnabled(false);
		}
	}

	/**
	 * Seconds left on the countdown. A successful send sets it back to 60 before the first tick.
	 */
	private int currentTime = 60;
	/**
	 * The handler is created while the activity is constructed on the main thread, so its messages
	 * run there and can change views.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_TIME_60:
				// Email requests get the resend label, and phone requests get the voice-code
				// label, each with the seconds left in front.
				if (type == 1) {
					btn_get_auth_code.setText(currentTime + "s 重新获取验证码");
				} else {
					btn_get_auth_code.setText(currentTime + "s 获取语音验证码");
				}
				// The label is shown first and the count is lowered after it. Starting from 60,
				// the labels run from "60s" down to "0s", then the count reaches -1 and the button
				// is restored, about 61 seconds after the send.
				currentTime--;
				if (currentTime == -1) {
					mHandler.removeMessages(MSG_TIME_60);
					btn_get_auth_code.setEnabled(true);
					if (type == 1) {
						btn_get_auth_code.setText(R.string.reg_get_code);
					} else {
						btn_get_auth_code.setText(R.string.reg_get_voice_code);
					}
				} else {
					mHandler.sendEmptyMessageDelayed(MSG_TIME_60, 1000);
				}
			default:
				break;
			}
		};
	};

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.login_back_btn:
			MobclickAgent.onEvent(ForgetPassActivity.this, "reset_paw_fir_backBtn");
			finish();
			break;
		// The event is logged before getCode updates type, so it reflects the type of the previous
		// request.
		case R.id.btn_get_auth_code:
			if (type==0) {
				MobclickAgent.onEvent(ForgetPassActivity.this, "reset_paw_fir_get_authcodeBtn");
			} else {
				MobclickAgent.onEvent(ForgetPassActivity.this, "reset_paw_fir_get_voice_authcodeBtn");				
			}
			getCode();
			break;
		case R.id.next_btn:
			MobclickAgent.onEvent(ForgetPassActivity.this, "reset_paw_fir_nextBtn");
			doNext();
			break;
		}
	}

	/**
	 * The button is disabled and shows the sending label before the request, which stops repeated
	 * taps. An email request always sends flag "0". A phone request sends "0" or "1" depending on
	 * isFirstSendNote.
	 */
	private void getCode() {

		String phone = et_phone.getText().toString();

		if (TextUtils.isEmpty(phone)) {
			AppUtil.showToast(this, R.string.reg_phone_not_null);
		} else {
			if (AppUtil.mobileFormat(phone)) {
				type = 0;
				btn_get_auth_code.setText(R.string.reg_sending);
				btn_get_auth_code.setEnabled(false);
				if (isFirstSendNote) {
					getYanZhengMa(type, phone, "0");
				} else {
					getYanZhengMa(type, phone, "1");
				}
			} else if (AppUtil.emailFormat(phone)) {
				type = 1;
				btn_get_auth_code.setText(R.string.reg_sending);
				btn_get_auth_code.setEnabled(false);
				getYanZhengMa(type, phone, "0");
			} else {
				AppUtil.showToast(this, R.string.valid_info_hint);
			}
		}

	}

	/**
	 * If a phone code has already been sent once, the button offers the voice code. Otherwise it
	 * offers the normal code.
	 */
	private void resetCodeButton() {
		btn_get_auth_code.setEnabled(true);
		if (type == 0 && !isFirstSendNote) {
			btn_get_auth_code.setText(R.string.reg_get_voice_code);
		} else {
			btn_get_auth_code.setText(R.string.reg_get_code);
		}
	}

	/**
	 * The String parameter type hides the int field, so the callbacks below reach the field
	 * through ForgetPassActivity.this.type.
	 */
	private void getYanZhengMa(final int whatCode, final String phone, String type) {
		if (!NetworkUtil.isNetworkAvailable(this)) {
			AppUtil.showToast(this, R.string.no_network);
			resetCodeButton();
		} else {
			registerTask.sendCodeByWhat(whatCode, phone, type,new HttpRequestAbstractCallBack(this, false) {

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
							// Status 200 counts as success. The toast appears only for the first
							// phone send or for any email send. The countdown then starts again at
							// 60 with its first tick after one second.
							if (baseBean.getStatus_code() == 200) {
								if (isFirstSendNote && ForgetPassActivity.this.type == 0) {
									AppUtil.showToast(ForgetPassActivity.this, R.string.reg_code_send_success);
								}
								if (ForgetPassActivity.this.type == 1) {
									AppUtil.showToast(ForgetPassActivity.this, R.string.email_send_success);
								}

								isFirstSendNote = false;
								currentTime = 60;
								mHandler.sendEmptyMessageDelayed(MSG_TIME_60, 1000);
							} else {
								String msg = baseBean.getMsg();
								if (TextUtils.isEmpty(msg)) {
									msg = getResources().getString(R.string.code_fail);
								}
								final AppWarnDialog appWarnDialog = new AppWarnDialog(
										ForgetPassActivity.this, R.style.customDialog);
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
								
								// A failed phone request puts the flag back, so the next request
								// is sent as a first one with "0".
								if (ForgetPassActivity.this.type == 0) {
									isFirstSendNote = true;
								}
								btn_get_auth_code.setEnabled(true);
								if (ForgetPassActivity.this.type == 0) {
									btn_get_auth_code.setText(R.string.reg_get_code);
								} else {
									btn_get_auth_code.setText(R.string.reg_get_voice_code);
								}
							}
						} else {
							// A body that parses to null only enables the button again, with no
							// message to the user.
							resetCodeButton();
						}
					} catch (Exception e) {
						// A parse failure is logged, and the code button is enabled again.
						LogUtils.exception(e);
						resetCodeButton();
					}
				}

				@Override
				public void onFailureCallBack(HttpException error, String msg) {
					super.onFailureCallBack(error, msg);
					AppUtil.showToast(ForgetPassActivity.this, R.string.load_net_data_failure);
					// A network failure has the same effect on the flag and the button as a
					// non-200 status, but shows a toast instead of a dialog.
					if (ForgetPassActivity.this.type == 0) {
						isFirstSendNote = true;
					}
					btn_get_auth_code.setEnabled(true);
					if (ForgetPassActivity.this.type == 0) {
						btn_get_auth_code.setText(R.string.reg_get_code);
					} else {
						btn_get_auth_code.setText(R.string.reg_get_voice_code);
					}
				}
			});
		}
	}

	/**
	 * The input is classified again here, because the user may have edited it since requesting the
	 * code. Input that matches neither format stops the flow with a hint. The progress dialog
	 * shown on start is dismissed on both success and failure.
	 */
	private void doNext() {

		if (!NetworkUtil.isNetworkAvailable(this)) {
			AppUtil.showToast(this, R.string.no_network);
		} else {
			final String mobile = et_phone.getText().toString();
			final String verify_code = et_auth_code.getText().toString();
			if (AppUtil.mobileFormat(mobile)) {
				type=0;
			} else if (AppUtil.emailFormat(mobile)) {
				type=1;
			} else {
				AppUtil.showToast(this, R.string.valid_info_hint);
				return;
			}
			registerTask.checkCodeByWhat(type, mobile, verify_code, new HttpRequestAbstractCallBack(this, false) {

				@Override
				public void onStartCallBack() {
					super.onStartCallBack();
					AppUtil.showProgressDialog(ForgetPassActivity.this);
				}

				@Override
				public void onSuccessCallBack(String result) {
					super.onSuccessCallBack(result);
					AppUtil.dismissProgressDialog();
					LogUtils.d(result);

					try {
						BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
						if (baseBean != null) {
							if (baseBean.getStatus_code() == 200) {

								// Clearing the phone field fires its watcher, which resets the
								// code button and the countdown as well.
								et_auth_code.setText("");
								et_phone.setText("");
								btn_get_auth_code.setText(R.string.reg_get_code);
								mHandler.removeMessages(MSG_TIME_60);
								btn_get_auth_code.setEnabled(true);
								
								Intent intent=new Intent(ForgetPassActivity.this,ResetPassActivity.class);
								// Only the field matching the input type carries the account, and
								// the other is sent as an empty string.
								if (type==0) {
									intent.putExtra("mobile", mobile);
									intent.putExtra("email", "");
								} else {
									intent.putExtra("mobile", "");
									intent.putExtra("email", mobile);
								}
								intent.putExtra("verify_code", verify_code);
								// The request code 22345 is matched in onActivityResult.
								startActivityForResult(intent, 22345);	
							} else {
								// A rejected code shows the server's message, or a generic failure
								// text if it is empty. Both fields are left as they are, so the
								// user can correct the code.
								String msg = baseBean.getMsg();
								if (TextUtils.isEmpty(msg)) {
									msg = getResources().getString(R.string.load_net_data_failure);
								}
								
								final AppWarnDialog appWarnDialog = new AppWarnDialog(ForgetPassActivity.this, R.style.customDialog);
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
						LogUtils.exception(e);
					}
				}

				@Override
				public void onFailureCallBack(HttpException error, String msg) {
					super.onFailureCallBack(error, msg);
					AppUtil.dismissProgressDialog();
					AppUtil.showToast(ForgetPassActivity.this, R.string.load_net_data_failure);
				}
			});
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only a successful return from the reset screen closes this one, passing RESULT_OK back
		// to whatever started it.
		if (resultCode==RESULT_OK&&requestCode==22345) {
			setResult(RESULT_OK);
			finish();
		}
	}
	
}

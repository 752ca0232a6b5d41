/*
 * Signs a user in with a username and password or through WeChat authorization via ShareSDK, then
 * saves the returned user record to the local UserInfoDB and closes with RESULT_OK. Text watchers
 * enable the submit button, which runs login(): it validates the input and calls LoginTask. The
 * WeChat button runs authorize(), which either reuses a stored platform session or asks ShareSDK
 * for user info. The ShareSDK listener callbacks post message codes through UIHandler to
 * handleMessage, and MSG_LOGIN leads to weixinLoginUser and WeixinLoginTask. Both success paths
 * parse a UserInfo, update or insert it by uid, and finish; a successful registration also
 * finishes with RESULT_OK.
 */
package com.velvora.ielts.module_login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.model.UserData;
import com.velvora.ielts.model.UserDetail;
import com.velvora.ielts.model.UserInfo;
import com.velvora.ielts.task.LoginTask;
import com.velvora.ielts.task.WeixinLoginTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.StringUtil;
import com.velvora.ielts.widget.AppWarnDialog;
import com.velvora.ielts.widget.LinearLayoutView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

@ContentView(R.layout.layout_login3)
public class LoginActivity extends BaseFragmentActivity implements Handler.Callback, PlatformActionListener {

	@ViewInject(R.id.email)
	private EditText et_username;

	@ViewInject(R.id.password)
	private EditText et_password;

	@ViewInject(R.id.btn_forget_password)
	private Button btn_forget_password;

	@ViewInject(R.id.submit_btn)
	private Button btn_login;

	@ViewInject(R.id.login_back_btn)
	private ImageView iv_login_back;

	@ViewInject(R.id.login_logo)
	private ImageView loginLogo;

	@ViewInject(R.id.login_by_weichat)
	private TextView tv_login_by_weichat;

	@ViewInject(R.id.register_btn)
	private TextView tv_register_btn;

	/**
	 * Root layout that reports keyboard show and hide; init uses it to toggle the logo.
	 */
	@ViewInject(R.id.ll_root_view)
	private LinearLayoutView resizeLayout;

	/**
	 * Message codes that the ShareSDK callbacks and authorize post through UIHandler to
	 * handleMessage.
	 */
	private static final int MSG_USERID_FOUND = 1;
	private static final int MSG_LOGIN = 2;
	private static final int MSG_AUTH_CANCEL = 3;
	private static final int MSG_AUTH_ERROR = 4;
	private static final int MSG_AUTH_COMPLETE = 5;

	/**
	 * Created once in onCreate and reused for every login attempt.
	 */
	private LoginTask loginTask;
	private WeixinLoginTask weixinLoginTask;
	private Context mContext;
	private UserInfoDB mUserInfoDB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this); // 注入view和事件
		// ShareSDK is initialized here before authorize creates any Wechat platform, and it is
		// stopped in onDestroy.
		ShareSDK.initSDK(this);
		loginTask = new LoginTask(this);
		weixinLoginTask = new WeixinLoginTask(this);
		mUserInfoDB = new UserInfoDB(this);
		mContext = this;
		init();
	}

	/**
	 * Stops the ShareSDK instance started in onCreate before the base class teardown runs.
	 */
	public void onDestroy() {
		ShareSDK.stopSDK(this);
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		// Umeng page timing; this start pairs with the onPageEnd in onPause under the same page
		// name.
		MobclickAgent.onPageStart("page_login");
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_login");
	}

	private void init() {

		// The activity is the click listener for all five controls, and onClickEvent switches on
		// their ids.
		iv_login_back.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		tv_login_by_weichat.setOnClickListener(this);
		tv_register_btn.setOnClickListener(this);
		btn_forget_password.setOnClickListener(this);

		tv_login_by_weichat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		tv_register_btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

		resizeLayout.setKeyBordStateListener(new LinearLayoutView.KeyBordStateListener() {

			@Override
			public void stateChange(int state) {
				// 0: keyboard hidden, 1: keyboard shown
				switch (state) {
				case 0:
					loginLogo.setVisibility(View.VISIBLE);
					break;
				case 1:
					loginLogo.setVisibility(View.GONE);
					break;
				}
			}
		});

		// Both watchers call loginEnable after every edit, so the button reflects the current
		// contents of both fields.
		et_username.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				loginEnable();
			}
		});

		et_password.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				loginEnable();
			}
		});
	}

	/**
	 * Enables the button only when the username is non-empty and the password has at least 6
	 * characters; for example, "abc12" (5 characters) disables it and "abc123" enables it.
	 * Disabled text is white at alpha 127.
	 */
	private void loginEnable() {
		String username = et_username.getText().toString();
		String password = et_password.getText().toString();
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || password.length() < 6) {
			btn_login.setEnabled(false);
			btn_login.setTextColor(Color.argb(127, 255, 255, 255));
		} else {
			btn_login.setEnabled(true);
			btn_login.setTextColor(Color.WHITE);
		}
	}

	@Override
	public void onClickEvent(View v) {
		Intent intent = null;

		switch (v.getId()) {
		case R.id.login_back_btn:
			MobclickAgent.onEvent(mContext, "login_backBtn");
			finish();
			break;

		case R.id.btn_forget_password:
			/*** 忘记密码统计 */
			MobclickAgent.onEvent(mContext, "login_find_passwordBtn");
			intent = new Intent(this, ForgetPassActivity.class);
			intent.putExtra("username", et_username.getText().toString());
			// Request code 22345 is not among the codes onActivityResult acts on, so returning
			// from this screen leaves the login screen open.
			startActivityForResult(intent, 22345);
			break;

		case R.id.submit_btn:
			/*** 用户登录统计 */
			MobclickAgent.onEvent(mContext, "login_user_loginBtn");
			login();
			break;

		case R.id.login_by_weichat:
			// When AppUtil.isFastClick reports a fast tap, neither the analytics event nor the
			// authorization runs.
			if (!AppUtil.isFastClick()) {
				/*** 微信登录统计 */
				MobclickAgent.onEvent(mContext, "login_weixin_loginBtn");
				// 弹出微信登录
				authorize(new Wechat(this));
			}
			break;
		case R.id.register_btn:
			/*** 注册统计 */
			MobclickAgent.onEvent(mContext, "login_registerBtn");
			intent = new Intent(this, RegisterActivity.class);
			// Request code 12345 is checked in onActivityResult to close this screen after a
			// successful registration.
			startActivityForResult(intent, 12345);
			break;
		}
	}

	private void login() {
		// Checks run in this order: network, then non-empty username, then the password rule; the
		// first failure shows a toast and returns before any request is made.
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			AppUtil.showToast(mContext, R.string.no_network);
			return;
		}

		String userName = et_username.getText().toString();

		if (TextUtils.isEmpty(userName)) {
			AppUtil.showToast(mContext, R.string.login_input_correct_email);
			return;
		}

		String passwod = et_password.getText().toString();

		// This uses StringUtil.checkPassword, which is separate from the six-character check in
		// loginEnable.
		if (!StringUtil.checkPassword(passwod)) {
			AppUtil.showToast(mContext, R.string.login_input_correct_password);
			return;
		}

		// Type defaults to 2; a mobile-format name gives 1 and an email-format name gives 2. A
		// name matching neither format is still sent with type 2.
		int mType = 2;
		if (AppUtil.mobileFormat(userName)) {
			mType = 1;
		} else if (AppUtil.emailFormat(userName)) {
			mType = 2;
		}
		// The progress dialog shown on start is dismissed in both the success and the failure
		// callbacks.
		loginTask.doLogin(mType, userName, passwod, new HttpRequestAbstractCallBack(this, false) {

			@Override
			public void onStartCallBack() {
				super.onStartCallBack();
				AppUtil.showProgressDialog(mContext);
			}

			@Override
			public void onSuccessCallBack(String result) {
				super.onSuccessCallBack(result);
				LogUtils.d(result);
				AppUtil.dismissProgressDialog();
				try {
					UserInfo userInfo = JSON.parseObject(result, UserInfo.class);
					// Only status_code 200 counts as success; any other code shows the server
					// message, or the login_fail text when that message is empty.
					if (userInfo != null && userInfo.getStatus_code() == 200) {
						AppUtil.showToast(LoginActivity.this,R.string.login_success);
						UserData userData = userInfo.getData();
						if(userData != null){
							String login_key = userData.getLogin_token();
							UserDetail userDetail = userData.getUser();
							// The login token is copied onto the user detail and islogin is set to
							// 1 before the record is stored.
							userDetail.login_key = login_key;
							userDetail.islogin = 1;

							// An existing uid is updated rather than inserted again.
							boolean isExist = mUserInfoDB.isExistUid(userDetail.uid);
							if (isExist) {
								mUserInfoDB.update(userDetail);
							} else {
								mUserInfoDB.insert(userDetail);
							}

							// These lines run only when data is present; with null data the
							// success toast appears but the activity stays open.
							setResult(RESULT_OK);
							finish();
						}
					} else {
						String msg = userInfo.getMsg();
						if (TextUtils.isEmpty(msg)) {
							msg = getResources().getString(R.string.login_fail);
						}
						// The dialog is shown first and then configured; its single confirm button
						// cancels it.
						final AppWarnDialog appWarnDialog = new AppWarnDialog(LoginActivity.this,R.style.customDialog);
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
					}

				} catch (Exception e) {
					// Exceptions thrown while parsing or storing are logged and produce a generic
					// failure toast; the progress dialog was already dismissed above.
					LogUtils.exception(e);
					AppUtil.showToast(LoginActivity.this, R.string.login_fail);
				}
			}

			@Override
			public void onFailureCallBack(HttpException error,String msg) {
				super.onFailureCallBack(error, msg);
				LogUtils.e(msg);
				AppUtil.dismissProgressDialog();
				// Request failures get a network-data toast instead of a server message.
				AppUtil.showToast(LoginActivity.this,R.string.load_net_data_failure);
			}
		});
	}



	/**
	 * Posts MSG_LOGIN carrying the platform object, so the backend WeChat login starts from
	 * handleMessage.
	 */
	private void login(String platform, String userId, HashMap<String, Object> userInfo, Platform currPlatform) {
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.obj = currPlatform;
		UIHandler.sendMessage(msg, this);
	}

	private void authorize(Platform plat) {
		// The progress dialog shown here stays up until a cancel or error message, or the backend
		// callbacks, dismiss it.
		AppUtil.showProgressDialog(this);
		// A valid platform with a stored user id skips the ShareSDK authorization UI and goes
		// straight to backend login.
		if (plat.isValid()) {
			String userId = plat.getDb().getUserId();
			if (!TextUtils.isEmpty(userId)) {
				// MSG_USERID_FOUND is posted before MSG_LOGIN, so the toast shows before the
				// backend request begins.
				UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
				login(plat.getName(), userId, null, plat);
				return;
			}
		}
		// Otherwise, the user-info request reports back through onComplete, onError or onCancel on
		// this activity.
		plat.setPlatformActionListener(this);
		plat.SSOSetting(true);
		plat.showUser(null);
	}

	private void weixinLoginUser(String assetsToken, String openid) {
		// Sends the platform token and user id to WeixinLoginTask; the result is handled the same
		// way as in login(). onStartCallBack opens no dialog because authorize already showed one.
		weixinLoginTask.doLogin(assetsToken, openid, new HttpRequestAbstractCallBack(this, false) {

			@Override
			public void onStartCallBack() {
				super.onStartCallBack();
			}

			@Override
			public void onSuccessCallBack(String result) {
				super.onSuccessCallBack(result);
				LogUtils.d(result);
				AppUtil.dismissProgressDialog();
				try {
					UserInfo userInfo = JSON.parseObject(result, UserInfo.class);
					if(userInfo != null && userInfo.getStatus_code() == 200) {
						AppUtil.showToast(LoginActivity.this, R.string.login_success);
						UserData userData = userInfo.getData();
						if (userData != null) {
							String login_key = userData.getLogin_token();
							UserDetail userDetail = userData.getUser();
							userDetail.login_key = login_key;
							userDetail.islogin = 1;

							boolean isExist = mUserInfoDB.isExistUid(userDetail.uid);
							if (isExist) {
								mUserInfoDB.update(userDetail);
							} else {
								mUserInfoDB.insert(userDetail);
							}
							setResult(RESULT_OK);
							finish();
						}
					} else {
						String msg = userInfo.getMsg();
						if (TextUtils.isEmpty(msg)) {
							msg = getResources().getString(R.string.login_fail);
						}
						final AppWarnDialog appWarnDialog = new AppWarnDialog(LoginActivity.this,R.style.customDialog);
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
					}
				} catch (Exception e) {
					LogUtils.exception(e);
					AppUtil.showToast(LoginActivity.this, R.string.login_fail);
				}
			}

			@Override
			public void onFailureCallBack(HttpException error,String msg) {
				super.onFailureCallBack(error, msg);
				LogUtils.e(msg);
				AppUtil.dismissProgressDialog();
				AppUtil.showToast(LoginActivity.this,R.string.load_net_data_failure);
			}
		});
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_USERID_FOUND: {
			AppUtil.showToast(mContext, R.string.userid_found);
		}
		break;
		case MSG_LOGIN: {
			Platform plat = (Platform) msg.obj;
			// The platform's stored token is passed as the first argument and its stored user id
			// as the second.
			weixinLoginUser(plat.getDb().getToken(), plat.getDb().getUserId());
		}
		break;
		case MSG_AUTH_CANCEL: {
			AppUtil.showToast(mContext, R.string.auth_cancel);
			// Cancel and error dismiss the dialog opened by authorize; MSG_LOGIN leaves it open
			// for the weixinLoginUser callbacks to dismiss.
			AppUtil.dismissProgressDialog();
		}
		break;
		case MSG_AUTH_ERROR: {
			AppUtil.showToast(mContext, R.string.auth_error);
			AppUtil.dismissProgressDialog();
		}
		break;
		default:
			break;
		}
		// Returns false for every code.
		return false;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		// Only results of the user-info action are handled; any other action is ignored.
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
			login(platform.getName(), platform.getDb().getUserId(), res, platform);
		}
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
		}
		// The stack trace is printed for every action, including those that post no message.
		t.printStackTrace();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only an OK result from registration (request 12345) closes this screen with RESULT_OK.
		if (resultCode == RESULT_OK && requestCode == 12345) {
			setResult(RESULT_OK);
			finish();
		}
	}
}

/*
 * Home screen activity that, once created, asks the server whether the app or the word bank has an
 * update, and on every resume replays a staged entrance animation and reloads practice progress,
 * the praise count and the daily message. A tap on one of the three practice tiles stores
 * intentAnimationType; the nested animation listeners in intentAnimation read that field again at
 * each stage to pick the overlay to grow and the practice screen to open. The praise button and
 * the profile icon both read the logged-in user from UserInfoDB first and send anyone not logged
 * in to LoginActivity. An accepted app update is downloaded by UpdateCompleteService through the
 * static serviceIntent, which onDestroy stops.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.core.spfs.SharedPrefHelper;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.model.HomeDailyMessage;
import com.velvora.ielts.model.HomeData;
import com.velvora.ielts.model.HomeInfo;
import com.velvora.ielts.model.HomeUserDaily;
import com.velvora.ielts.model.HomeWord;
import com.velvora.ielts.model.UpdateDetail;
import com.velvora.ielts.model.UpdateInfo;
import com.velvora.ielts.model.UserDetail;
import com.velvora.ielts.model.WordNewCheckData;
import com.velvora.ielts.model.WordNewCheckResponse;
import com.velvora.ielts.module_listen.ListenExamActivity;
import com.velvora.ielts.module_login.LoginActivity;
import com.velvora.ielts.module_read.ReadMainActivity;
import com.velvora.ielts.module_set.SettingActivity;
import com.velvora.ielts.module_word.OfflineManageActivity;
import com.velvora.ielts.module_word.WordPracticeActivity;
import com.velvora.ielts.service.UpdateCompleteService;
import com.velvora.ielts.task.CheckUpdateTask;
import com.velvora.ielts.task.HomeTask;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppManager;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DateUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_navigation)
public class NavigationActivity extends BaseFragmentActivity {

	private static final String TAG = NavigationActivity.class.getSimpleName();

	@ViewInject(R.id.rl_main2)
	private RelativeLayout rl_main2;
	@ViewInject(R.id.ll_white)
	private LinearLayout ll_white;
	@ViewInject(R.id.iv_bg)
	private ImageView iv_bg;
	@ViewInject(R.id.iv_backLoad)
	private ImageView iv_backLoad;

	/**
	 * ll_zan is the praise button; iv_plus_1 is the image that floats up after a successful
	 * praise.
	 */
	@ViewInject(R.id.ll_zan)
	private LinearLayout ll_zan;
	@ViewInject(R.id.iv_plus_1)
	private ImageView iv_plus_1;
	/**
	 * Holds the server's praise_num as bare integer text, because zanClick parses it back with
	 * Integer.parseInt to add one.
	 */
	@ViewInject(R.id.tv_zan)
	private TextView tv_zan;

	@ViewInject(R.id.tv_day)
	private TextView tv_day;
	@ViewInject(R.id.tv_monthAndYear)
	private TextView tv_monthAndYear;

	/**
	 * Opens SettingActivity for a logged-in user and LoginActivity otherwise; iv_red fades in
	 * beside it only when the stored isFirstNight flag is true.
	 */
	@ViewInject(R.id.iv_gerenzhuye)
	private ImageView iv_gerenzhuye;
	@ViewInject(R.id.iv_red)
	private ImageView iv_red;

	/**
	 * Overlays that start INVISIBLE and are stretched over the screen when their tile is tapped,
	 * carrying the transition into the practice screen.
	 */
	@ViewInject(R.id.rl_vocabulary_clickAnimation)
	private RelativeLayout rl_vocabulary_clickAnimation;
	@ViewInject(R.id.rl_listen_clickAnimation)
	private RelativeLayout rl_listen_clickAnimation;
	@ViewInject(R.id.rl_read_clickAnimation)
	private RelativeLayout rl_read_clickAnimation;

	@ViewInject(R.id.rl_vocabulary)
	private RelativeLayout rl_vocabulary;

	@ViewInject(R.id.rl_listening)
	private RelativeLayout rl_listening;
	@ViewInject(R.id.rl_reading)
	private RelativeLayout rl_reading;

	/**
	 * Divider lines that appear only after the tile above them has finished its entrance.
	 */
	@ViewInject(R.id.vocabulary_line)
	private View vocabulary_line;
	@ViewInject(R.id.listen_line)
	private View listen_line;
	@ViewInject(R.id.tv_vocabulary_progress)
	private TextView tv_vocabulary_progress;
	@ViewInject(R.id.tv_listen_progress)
	private TextView tv_listen_progress;
	@ViewInject(R.id.tv_read_progress)
	private TextView tv_read_progress;

	/**
	 * Block with the day, month and year and the daily message; it drops in after the three tiles
	 * and before the profile icon.
	 */
	@ViewInject(R.id.rl_dayAndWarn)
	private RelativeLayout rl_dayAndWarn;
	@ViewInject(R.id.tv_everyDayWarn)
	private TextView tv_everyDayWarn;

	@ViewInject(R.id.tv_have_seat_month)
	private TextView tv_have_seat_month;

	/**
	 * Values for intentAnimationType; any other value matches no case in the switches, so no
	 * overlay animates and no screen opens.
	 */
	private static final int READ_ANIMATION_TYPE       = 1;
	private static final int LISTEN_ANIMATION_TYPE     = 2;
	private static final int VOCABULARY_ANIMATION_TYPE = 3;

	/**
	 * The task objects send the server requests; userDetail caches the logged-in user and is
	 * re-read from userInfoDB on each guarded click and on each home-data response.
	 */
	private WordTask mWordTask;
	private CheckUpdateTask updateTask;
	private UserInfoDB userInfoDB;
	private UserDetail userDetail;
	private HomeTask homeTask;

	/** 连续点击两次退出 */
	private long exitTime = 0;
	/**
	 * Written by onClickEvent and read again by every listener in the intentAnimation chain, so a
	 * later tile tap during the roughly 800 ms chain changes which overlay and which activity the
	 * remaining stages use.
	 */
	private int  intentAnimationType;
	/**
	 * Length in ms of each tile entrance; the profile icon fades in over twice this, 500 ms.
	 */
	private int  duration = 250;
	private Context mContext;
	/**
	 * Loaded from shared preferences in startAnimation and read by startHeadAnimation to decide
	 * whether iv_red is shown.
	 */
	private boolean isFirstNight;
	/**
	 * Set by startDownloadApk and stopped in onDestroy; being static, it is shared by all
	 * instances of this activity and stays set after one of them is gone.
	 */
	public static Intent serviceIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before init, which registers listeners and sets text on the injected views.
		ViewUtils.inject(this);
		userInfoDB = new UserInfoDB(this);
		homeTask = new HomeTask(this);
		mWordTask = new WordTask(this);
		updateTask = new CheckUpdateTask(this);
		mContext = this;
		init();
	}

	private void init() {
		ll_zan.setOnClickListener(this);
		iv_gerenzhuye.setOnClickListener(this);

		rl_vocabulary.setOnClickListener(this);
		rl_listening.setOnClickListener(this);
		rl_reading.setOnClickListener(this);

		tv_day.setText(DateUtil.getCurrentDay());
		tv_monthAndYear.setText(DateUtil.getCurrentMonthAndYearEn());

		// Both checks run only once per creation, not on resume, and each shows the shared
		// progress dialog from AppUtil while it waits.
		getWordIsUpdate();
		checkUpdata();
	}

	/**
	 * Parses the response into UpdateInfo, stores the UpdateDetail as JSON under "updateData"
	 * whether or not an update exists, and shows the update dialog only when has_update is "1"; a
	 * parse error or a null info.data is caught and logged, so no dialog appears.
	 */
	private void checkUpdata() {
		updateTask.checkUpdate(new HttpRequestAbstractCallBack(this, false) {
			@Override
			public void onStartCallBack() {
				super.onStartCallBack();
				AppUtil.showProgressDialog(mContext);
			}

			@Override
			public void onSuccessCallBack(String result) {
				super.onSuccessCallBack(result);
				AppUtil.dismissProgressDialog();
				LogUtils.d(result);
				try {
					UpdateInfo info = JSON.parseObject(result, UpdateInfo.class);
					if (info != null) {
						UpdateDetail detail = info.data.update;
						if (detail != null) {
							// Saved before has_update is checked, so the stored detail always
							// matches the latest response even when there is nothing to install.
							SharedPrefHelper.getInstance().putUpdateData("updateData", JSON.toJSONString(detail));
							String has_update = detail.has_update;
							if (has_update.equals("1")) {
								showUpdateDialog(detail);
							}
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
				AppUtil.showToast(NavigationActivity.this, R.string.load_net_data_failure);
			}
		});
	}

	/**
	 * Builds the update dialog; touching outside it does nothing in both modes, and both btn_yes
	 * and btn_know close it and go on to startDownloadApk.
	 */
	private void showUpdateDialog(final UpdateDetail detail) {
		View view = LayoutInflater.from(this).inflate(R.layout.layout_update_msg_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.customDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();

		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		// The server's update text is rendered as HTML, so its tags format the message instead of
		// showing as text.
		tv_content.setText(Html.fromHtml(detail.content));

		LinearLayout ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
		LinearLayout ll_layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
		String is_force = detail.is_force;
		// Any other value, null included, takes the optional branch, because the comparison is
		// made on the "1" literal.
		if ("1".equals(is_force)) {//强制更新，只能点击确定
			ll_layout2.setVisibility(View.VISIBLE);
			ll_layout1.setVisibility(View.GONE);
			dialog.setCancelable(false);
		} else {
			ll_layout2.setVisibility(View.GONE);
			ll_layout1.setVisibility(View.VISIBLE);
			// Optional update: the back key may cancel the dialog and btn_no simply closes it.
			dialog.setCancelable(true);
		}

		Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
		Button btn_no = (Button) view.findViewById(R.id.btn_no);
		Button btn_know = (Button) view.findViewById(R.id.btn_know);

		btn_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}
			}
		});

		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}
				startDownloadApk(detail);
			}
		});

		btn_know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}
				startDownloadApk(detail);
			}
		});
	}

	/**
	 * Downloads only with a network connection and mounted external storage, each failure ending
	 * in a toast; a null detail passes the network check and then does nothing.
	 */
	private void startDownloadApk(UpdateDetail detail) {
		if (!NetworkUtil.isNetworkAvailable(this)) {
			AppUtil.showToast(this, R.string.no_network);
			return;
		}

		if(detail != null){
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				AppUtil.showToast(this, R.string.cannot_user_sdcard);
			} else {
				AppUtil.showToast(this, R.string.update_downing);
				serviceIntent = new Intent(this, UpdateCompleteService.class);
				// The service receives the whole UpdateDetail under the "update" extra.
				serviceIntent.putExtra("update",detail);
				startService(serviceIntent);
			}
		}
	}

	/**
	 * Handles the views registered in init; the three tiles only start the exit animation, and the
	 * chosen screen is opened at its end.
	 */
	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
			case R.id.iv_gerenzhuye:
				MobclickAgent.onEvent(mContext, "home_setting");
				// The login test uses islogin == 1 on the stored user; if userInfoDB were null the
				// test is skipped and settings open directly.
				if (userInfoDB != null) {
					userDetail = userInfoDB.queryLoginUser();
					if (userDetail == null || userDetail.islogin != 1) {   // 1为登陆标志
						startActivity(new Intent(this, LoginActivity.class));
						// Leaves the switch so that SettingActivity is not opened as well.
						break;
					}
				}
				startActivity(new Intent(this, SettingActivity.class));
			break;
			case R.id.rl_vocabulary:
				intentAnimationType = VOCABULARY_ANIMATION_TYPE;
				intentAnimation();
			break;
			case R.id.rl_listening:
				intentAnimationType = LISTEN_ANIMATION_TYPE;
				intentAnimation();
			break;
			case R.id.rl_reading:
				intentAnimationType = READ_ANIMATION_TYPE;
				intentAnimation();
			break;
			case R.id.ll_zan:
				// Same login gate as the profile icon; it also refreshes userDetail, which
				// zanClick then reads.
				if (userInfoDB != null) {
					userDetail = userInfoDB.queryLoginUser();
					if (userDetail == null || userDetail.islogin != 1) {   // 1为登陆标志
						startActivity(new Intent(this, LoginActivity.class));
						break;
					}
				}
				zanClick();
			break;
			default:
				break;
		}
	}

	/**
	 * Allows one praise per user per day: the stored date for this uid is compared with today's
	 * YYYYMMDD string, e.g. a stored value equal to today's string shows main_zan_tip and sends
	 * nothing.
	 */
	private void zanClick() {
		if(userDetail!=null && userDetail.islogin == 1){
			String zanTime = SharedPrefHelper.getInstance().getZanTime(userDetail.uid);
			String currentTime = DateUtil.getCurrentTimeYYYYMMDD();
			if(zanTime.equals(currentTime)){
				AppUtil.showToast(this, R.string.main_zan_tip);
				return;
			}else {
				if(!NetworkUtil.isNetworkAvailable(this)){
					AppUtil.showToast(this, R.string.no_network);
					return;
				}
				// Today's date is stored before the request is sent, so a request that fails still
				// counts as today's praise.
				SharedPrefHelper.getInstance().setZanTime(userDetail.uid);
				homeTask.homeZan(new HttpRequestAbstractCallBack(this, false) {
					@Override
					public void onStartCallBack() {
						super.onStartCallBack();
					}

					@Override
					public void onSuccessCallBack(String result) {
						super.onSuccessCallBack(result);
						LogUtils.d(result);
						MobclickAgent.onEvent(mContext, "home_zan");
						try {
							BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
							// Only a status_code of 200 plays the animation and bumps the count;
							// other codes leave the screen unchanged.
							if (baseBean != null && baseBean.getStatus_code() == 200) {

								// The +1 image rises by its own height while fading in, over 300
								// ms.
								TranslateAnimation tAnimation = new TranslateAnimation(
										TranslateAnimation.RELATIVE_TO_SELF, 0f,
										TranslateAnimation.RELATIVE_TO_SELF, 0f,
										TranslateAnimation.RELATIVE_TO_SELF, 0f,
										TranslateAnimation.RELATIVE_TO_SELF, -1.0f);

								AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

								AnimationSet set1 = new AnimationSet(true);
								set1.addAnimation(tAnimation);
								set1.addAnimation(alphaAnimation);
								set1.setDuration(300);

								iv_plus_1.startAnimation(set1);
								String zanStr = tv_zan.getText().toString();
								// Example: "41" becomes "42"; non-numeric text throws and is
								// swallowed by the surrounding catch, leaving the count as it was.
								int zanNum = Integer.parseInt(zanStr);
								tv_zan.setText((zanNum + 1) + "");
							}
						} catch (Exception e) {
						}
					}
					@Override
					public void onFailureCallBack(HttpException error, String msg) {
						super.onFailureCallBack(error, msg);
						AppUtil.showToast(NavigationActivity.this, R.string.load_net_data_failure);
					}
				});
			}
		}
	}

	/**
	 * Three chained stages: the tapped overlay slides in from one width to the left while widening
	 * to 1.5 times, then grows tall about its centre, and as that begins a white layer fades in;
	 * when the white fade ends the chosen practice activity is opened.
	 */
	private void intentAnimation() {
		TranslateAnimation tAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, -1F,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0f);
		// Scales only horizontally, 1 to 1.5, about the view's left edge, since no pivot is given.
		ScaleAnimation sAnimation = new ScaleAnimation((float)1,(float)1.5,(float)1,(float)1);
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(tAnimation);
		set.addAnimation(sAnimation);
		set.setDuration(300);
		// Fill-after keeps the overlay at its final width, so the second stage starts from the
		// same 1.5 times width instead of jumping back.
		set.setFillAfter(true);

		switch (intentAnimationType) {
			case READ_ANIMATION_TYPE:
				rl_read_clickAnimation.startAnimation(set);
				break;
			case LISTEN_ANIMATION_TYPE:
				rl_listen_clickAnimation.startAnimation(set);
				break;
			case VOCABULARY_ANIMATION_TYPE:
				rl_vocabulary_clickAnimation.startAnimation(set);
			    break;
		}

		set.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				switch (intentAnimationType) {
					case READ_ANIMATION_TYPE:
						rl_read_clickAnimation.setVisibility(View.VISIBLE);
						break;
					case LISTEN_ANIMATION_TYPE:
						rl_listen_clickAnimation.setVisibility(View.VISIBLE);
						break;
					case VOCABULARY_ANIMATION_TYPE:
						rl_vocabulary_clickAnimation.setVisibility(View.VISIBLE);
						break;
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Width stays at 1.5 times while height grows from 1 to 30 times about the
				// overlay's centre, enough to cover the screen.
				ScaleAnimation sAnimation = new ScaleAnimation((float)1.5,(float)1.5,(float)1,(float)30.0,ScaleAnimation.RELATIVE_TO_SELF,(float)0.5,ScaleAnimation.RELATIVE_TO_SELF,(float)0.5);

				AnimationSet set1 = new AnimationSet(true);
				set1.addAnimation(sAnimation);
				set1.setDuration(300);

				switch (intentAnimationType) {
					case READ_ANIMATION_TYPE:
						rl_read_clickAnimation.startAnimation(set1);
						break;
					case LISTEN_ANIMATION_TYPE:
						rl_listen_clickAnimation.startAnimation(set1);
						break;
					case VOCABULARY_ANIMATION_TYPE:
						rl_vocabulary_clickAnimation.startAnimation(set1);
						break;
				}

				set1.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

						AnimationSet set2 = new AnimationSet(true);
						set2.addAnimation(alphaAnimation);
						set2.setDuration(200);

						// The 200 ms white fade begins as soon as the vertical growth starts, so
						// both run together.
						ll_white.startAnimation(set2);
						set2.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {
								ll_white.setVisibility(View.VISIBLE);
								// The read and listen overlays are hidden behind the white layer;
								// startAnimation resets every overlay when the activity resumes.
								rl_read_clickAnimation.setVisibility(View.INVISIBLE);
								rl_listen_clickAnimation.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								// Each branch records an analytics event, opens its practice
								// screen and swaps the default transition for a plain fade.
								switch (intentAnimationType) {
									case READ_ANIMATION_TYPE:
										MobclickAgent.onEvent(mContext, "home_readPractice");
										startActivity(new Intent(NavigationActivity.this, ReadMainActivity.class));
										overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
										break;
									case LISTEN_ANIMATION_TYPE:
										MobclickAgent.onEvent(mContext, "home_listenPractice");
										startActivity(new Intent(NavigationActivity.this, ListenExamActivity.class));
										overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
										break;
									case VOCABULARY_ANIMATION_TYPE:
										MobclickAgent.onEvent(mContext, "home_vocabulary_practice");
										startActivity(new Intent(mContext, WordPracticeActivity.class));
										overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
									break;
								}
							}
						});
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {
					}
				});
			}
		});
	}

	/**
	 * Runs on first display and on every return, so coming back from a practice screen hides the
	 * white layer, replays the entrance and reloads progress.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_main");
		startAnimation();
		refreshProcessData();
	}

	/**
	 * Fills progress texts, praise count, daily message and server date from the home data, and
	 * saves today's question settings for the logged-in uid; any exception is caught and logged,
	 * so views set before it keep their new values.
	 */
	private void refreshProcessData() {
		homeTask.homeData(new HttpRequestAbstractCallBack(this, false) {
			@Override
			public void onStartCallBack() {
				super.onStartCallBack();
			}

			@Override
			public void onSuccessCallBack(String result) {
				super.onSuccessCallBack(result);
				LogUtils.d(result);
				try {
					HomeInfo homeInfo = JSON.parseObject(result, HomeInfo.class);
					if (homeInfo != null) {
						HomeData data = homeInfo.getData();
						if (data != null) {
							// Both format strings take one argument: the listening and reading
							// values are inserted as the server's strings, the word value as its
							// complete count.
							String progress = getResources().getString(R.string.home_practice_progress);
							String progress_vc = getResources().getString(R.string.home_practice_progress_vc);

							//听力题库
							String listening_process = data.getListening_question_process();

							//阅读题库
							String reading_process = data.getReading_question_process();

							tv_listen_progress.setText(String.format(progress, listening_process));
							tv_read_progress.setText(String.format(progress, reading_process));

							if (!data.getWord().equals("")) {
								// The word field arrives as a JSON string nested inside the
								// response, so it is parsed a second time into HomeWord.
								HomeWord word = JSON.parseObject(data.getWord(), HomeWord.class);

								tv_vocabulary_progress.setText(String.format(progress_vc, word.getComplete()));
							} else {
								tv_vocabulary_progress.setText(String.format(progress_vc, 0));
							}

							HomeDailyMessage daily_message = data.getDaily_message();
							if (daily_message != null) {
								tv_zan.setText(daily_message.getPraise_num() + "");
								tv_everyDayWarn.setText(Html.fromHtml(daily_message.getMessage()));
								String today = daily_message.getToday();
								// The server's date replaces the device date set in init.
								tv_day.setText(DateUtil.getCurrentDayByHttp(today));
								tv_monthAndYear.setText(DateUtil.getCurrentMonthAndYearEnByHttp(today));
							}
							HomeUserDaily user_daily = data.getUser_daily();

							// Re-reads the user so the daily settings are keyed by the current
							// uid; they are not saved when no stored user is returned.
							if(userInfoDB != null){
								userDetail = userInfoDB.queryLoginUser();
							}
							if(user_daily != null && userDetail != null){
								SharedPrefHelper.getInstance().setDailyNum(userDetail.uid,user_daily.getDaily_question_num());
								SharedPrefHelper.getInstance().setIsRand(userDetail.uid,user_daily.getIs_rand());
								SharedPrefHelper.getInstance().setFinishNum(userDetail.uid,user_daily.getFinish_question_num());
							}
						}
					}
				} catch (Exception e) {
					LogUtils.exception(e);
				}
			}

			@Override
			public void onFailureCallBack(HttpException error, String msg) {
				super.onFailureCallBack(error, msg);
				AppUtil.showToast(NavigationActivity.this, R.string.load_net_data_failure);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_main");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any download started from an instance of this activity, since the intent field is
		// static.
		if(serviceIntent != null){
			stopService(serviceIntent);
		}
	}

	/**
	 * 双击返回键退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first press records the time and shows back_again; a second press within 2000 ms
		// reports to analytics and exits the app. Example: presses at 10000 and 11500 ms differ by
		// 1500, so the app exits; at 12500 the gap is 2500, so the toast shows again and the timer
		// restarts.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				AppUtil.showToast(this, R.string.back_again);
				exitTime = System.currentTimeMillis();
			} else {
				MobclickAgent.onKillProcess(this);
				AppManager.getAppManager().exitApplication(this);
			}
			// Returning true consumes the back key, so the activity is not finished by the default
			// handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Hides every animated view so the chain can reveal them one by one: vocabulary tile, its
	 * line, listening tile, its line, reading tile, day and message block, then the profile icon,
	 * each started from the previous step's onAnimationEnd, about 2050 ms in total.
	 */
	private void startAnimation() {
		//判断是否第一次显示首页0点动画
		isFirstNight = SharedPrefHelper.getInstance().getIsFirstNight();

		// Also clears the white layer and overlays left visible by a tile transition before the
		// activity was left.
		ll_white.setVisibility(View.INVISIBLE);
		rl_vocabulary_clickAnimation.setVisibility(View.INVISIBLE);
		rl_read_clickAnimation.setVisibility(View.INVISIBLE);
		rl_listen_clickAnimation.setVisibility(View.INVISIBLE);
		rl_vocabulary.setVisibility(View.INVISIBLE);
		rl_listening.setVisibility(View.INVISIBLE);
		rl_reading.setVisibility(View.INVISIBLE);
		vocabulary_line.setVisibility(View.INVISIBLE);
		listen_line.setVisibility(View.INVISIBLE);
		rl_dayAndWarn.setVisibility(View.INVISIBLE);
		iv_gerenzhuye.setVisibility(View.INVISIBLE);
		iv_red.setVisibility(View.INVISIBLE);
		startFirstAnimation();
	}

	private void startFirstAnimation() {
		// The tile rises from half its own height below its place while fading in, slowing toward
		// the end.
		TranslateAnimation tAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0F);

		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet set1 = new AnimationSet(true);
		set1.addAnimation(tAnimation);
		set1.addAnimation(alphaAnimation);
		set1.setDuration(duration);
		set1.setInterpolator(new DecelerateInterpolator());

		rl_vocabulary.startAnimation(set1);
		set1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				rl_vocabulary.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				vocabulary_line.setVisibility(View.VISIBLE);
				// Starts the listening tile only after the vocabulary tile has finished, keeping
				// the staggered order.
				startGreAnimation();
			}
		});
	}

	private void startGreAnimation() {
		TranslateAnimation tAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0F);

		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet set1 = new AnimationSet(true);
		set1.addAnimation(tAnimation);
		set1.addAnimation(alphaAnimation);
		set1.setDuration(duration);
		set1.setInterpolator(new DecelerateInterpolator());

		rl_listening.startAnimation(set1);
		set1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				rl_listening.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				listen_line.setVisibility(View.VISIBLE);
				// Chains on to the reading tile.
				startSeatAnimation();
			}
		});
	}

	private void startSeatAnimation() {
		TranslateAnimation tAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0F);

		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet set1 = new AnimationSet(true);
		set1.addAnimation(tAnimation);
		set1.addAnimation(alphaAnimation);
		set1.setDuration(duration);
		set1.setInterpolator(new DecelerateInterpolator());

		rl_reading.startAnimation(set1);
		set1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				rl_reading.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Chains on to the day and message block.
				startWarnAnimation();
			}
		});
	}

	private void startWarnAnimation() {
		// This block comes down from 30% of its height above its place, over a longer 800 ms.
		TranslateAnimation tAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -0.3F,
				Animation.RELATIVE_TO_SELF, 0F);

		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet set1 = new AnimationSet(true);
		set1.addAnimation(tAnimation);
		set1.addAnimation(alphaAnimation);
		set1.setDuration(800);
		set1.setInterpolator(new DecelerateInterpolator());

		rl_dayAndWarn.startAnimation(set1);
		set1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				rl_dayAndWarn.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Last step: the profile icon.
				startHeadAnimation();
			}
		});
	}

	private void startHeadAnimation() {
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setDuration(duration * 2);
		// The same AlphaAnimation object is started on both views, so they fade in together and
		// share one listener.
		iv_gerenzhuye.startAnimation(alphaAnimation);
		if (isFirstNight) {
			iv_red.startAnimation(alphaAnimation);
		}
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				iv_gerenzhuye.setVisibility(View.VISIBLE);
				if (isFirstNight) {
					iv_red.setVisibility(View.VISIBLE);
				} else {
					// With the flag off the red mark is GONE, so it takes no space in the layout.
					iv_red.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});
	}

	/**
	 * 网络请求检查更新
	 */
	private void getWordIsUpdate() {
		// Without a network only a toast is shown and the stored update flag keeps its previous
		// value.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			AppUtil.showToast(this, R.string.no_network);
			return;
		}
		// Sends the stored word update time with the "check" action; state 1 saves true and shows
		// showWordUpdateDialog, any other state saves false.
		mWordTask.getWordIsUpdate(WordHomeDataUtil.getWordUpdateTime(this), "check", new HttpRequestAbstractCallBack(this, false) {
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

					WordNewCheckResponse wordNewCheckResponse = JSON.parseObject(result, WordNewCheckResponse.class);
					if (wordNewCheckResponse != null && 200 == wordNewCheckResponse.getStatus_code()) {
						WordNewCheckData data = wordNewCheckResponse.getData();
						if (data != null) {
							int state = data.getState();
							if (state == 1) {// 0 无更新 1 有更新
								WordHomeDataUtil.putWordHaveUpdate(mContext, true);
								showWordUpdateDialog();
							} else {
								WordHomeDataUtil.putWordHaveUpdate(mContext, false);
							}
						}
					}
				} catch (Exception e) {
					LogUtils.d("json数据异常");
					LogUtils.exception(e);
				}
			}

			@Override
			public void onFailureCallBack(HttpException error, String msg) {
				super.onFailureCallBack(error, msg);
				LogUtils.e(msg);
				AppUtil.dismissProgressDialog();
				AppUtil.showToast(mContext, R.string.load_net_data_failure);
			}
		});

	}

	/**
	 * 更新提示对话框
	 */
	private void showWordUpdateDialog() {
		// Reuses the two-panel dialog layout with only the yes/no panel; btn_yes opens
		// OfflineManageActivity, and because setCancelable is not called the back key can still
		// dismiss the dialog while outside touches cannot.
		View view = LayoutInflater.from(this).inflate(R.layout.layout_rob_warn_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.customDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();

		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		tv_content.setText(R.string.word_practice_have_update);

		LinearLayout ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
		LinearLayout ll_layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
		ll_layout1.setVisibility(View.VISIBLE);
		ll_layout2.setVisibility(View.GONE);

		Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
		Button btn_no = (Button) view.findViewById(R.id.btn_no);

		btn_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}
			}
		});

		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
					Intent intent = new Intent(mContext, OfflineManageActivity.class);
					startActivity(intent);
				}
			}
		});

	}

}

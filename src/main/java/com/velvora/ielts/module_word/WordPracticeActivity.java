/*
 * Runs the word-practice home screen. It shows today's new-word and review progress, the studying
 * and total word counts, a finish-day estimate and a round progress bar, all drawn from one
 * WordHomeData record. On create it draws cached data if WordHomeDataUtil reports it is from
 * today, then requests fresh home data and checks for a word-bank update. Each later onResume adds
 * the counters kept by WordHomeDataUtil to the record, clears them and redraws; if the cache is
 * stale, it resets and refetches instead. Tapping new-word or review checks login and completion,
 * then fetches word data, places it on MyApplication and opens the next screen; onPause and back
 * persist the record.
 */
package com.velvora.ielts.module_word;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.core.spfs.SharedPrefHelper;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.model.FilterWordData;
import com.velvora.ielts.model.FilterWordResponse;
import com.velvora.ielts.model.WordHomeData;
import com.velvora.ielts.model.WordHomeResponse;
import com.velvora.ielts.model.WordNewCheckData;
import com.velvora.ielts.model.WordNewCheckResponse;
import com.velvora.ielts.model.WordStudyingData;
import com.velvora.ielts.model.WordStudyingResponse;
import com.velvora.ielts.module_login.LoginActivity;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DateUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.velvora.ielts.view.WordHomeRoundProgressBar;
import com.velvora.ielts.widget.CustomDialog;
import com.velvora.ielts.widget.TitleTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

/**
 * 背单词首页
 */
@ContentView(R.layout.layout_word_practice)
public class WordPracticeActivity extends BaseFragmentActivity {
	
	private final static String TAG = WordPracticeActivity.class.getSimpleName();
	
	@ViewInject(R.id.tv_topbar_title)
	private TitleTextView tv_topbar_title;
	
	@ViewInject(R.id.iv_topbar_right)
	private ImageView iv_topbar_right;
	
	@ViewInject(R.id.tv_studyTip) 
	private TextView tv_studyTip;
	
	@ViewInject(R.id.tv_reviewTip) 
	private TextView tv_reviewTip;
	
	@ViewInject(R.id.tv_reviewProgress) 
	private TextView tv_reviewProgress;
	
	@ViewInject(R.id.tv_studyProgress) 
	private TextView tv_studyProgress;
	
	@ViewInject(R.id.iv_topbar_back) 
	private ImageView iv_topbar_back;
	
	@ViewInject(R.id.iv_wenhao)
	private ImageView iv_wenhao;
	
	@ViewInject(R.id.tv_studyingProgress) 
	private TextView tv_studyingProgress;
	
	@ViewInject(R.id.tv_studyingNum) 
	private TextView tv_studyingNum;
	
	@ViewInject(R.id.tv_totalNum) 
	private TextView tv_totalNum;
	
	@ViewInject(R.id.tv_finishDay) 
	private TextView tv_finishDay;
	
	@ViewInject(R.id.rl_new_word) 
	private RelativeLayout rl_new_word;
	
	@ViewInject(R.id.rl_review) 
	private RelativeLayout rl_review;
	
	@ViewInject(R.id.rpb_getWord)
	private WordHomeRoundProgressBar rpb_getWord;
	
	@ViewInject(R.id.iv_unclick)
	private ImageView iv_unclick;
	
	/**
	 * The in-memory home record. It is null until it is loaded from the cache or the server, and
	 * every rendering and click path checks it for null first. onPause and onBackPressed write it
	 * back through WordHomeDataUtil.
	 */
	private WordHomeData wordHomeData;
	
	/** 是否是第一次resume */
	private boolean isFirstResume ;
	/**
	 * Read at click time for the login state; islogin == 0 sends the user to LoginActivity instead
	 * of the requested screen.
	 */
	private UserInfoDB userInfoDB;
	
	private WordTask mWordTask;
	/**
	 * Used only to count the locally active words, and that count replaces the server total in the
	 * new-word completion check.
	 */
	private WordDao wordDao;
	private Context mContext;
	
	/**
	 * Only the new-word tap starts login with this code, so only that path refetches home data
	 * after a successful login; the review and top-bar taps start login without a result.
	 */
	private final static int REQUEST_LOGIN = 1111;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @ViewInject fields. It must run before init() touches any view, or those
		// fields are still null.
		ViewUtils.inject(this);
		mContext = this;
		wordDao = new WordDao(this);
		// The first onResume arrives right after onCreate, and init() has already drawn the screen
		// and started the requests, so that first resume skips the merge.
		isFirstResume = true;
		mWordTask = new WordTask(this);
		userInfoDB = new UserInfoDB(this);
		init();
	}
	
	private void init(){
		iv_topbar_back.setOnClickListener(this);
		tv_topbar_title.setText(R.string.word_practice_title);
		iv_topbar_right.setVisibility(View.VISIBLE);
		
		// Picks the day or night agenda icon once, at creation; a later night-mode change is not
		// reflected until the activity is recreated.
		boolean isNight = SharedPrefHelper.getInstance().getIsNight();
		if(isNight){
			iv_topbar_right.setImageResource(R.drawable.word_agenda_btn_night);
		}else{
			iv_topbar_right.setImageResource(R.drawable.word_agenda_btn);
		}
		
		iv_topbar_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(null == this){
					return ;
				}
				
				// A logged-out user gets the login screen and is not returned here with a result,
				// so home data is not refreshed after that login.
				if(userInfoDB.queryLoginUser().islogin == 0){
					startActivity(new Intent(mContext, LoginActivity.class));
				}else{

					Intent intent = new Intent(mContext, WordAgendaActivity.class);
					startActivity(intent);
				}
			}
		});
		
		rl_new_word.setOnClickListener(this);
		rl_review.setOnClickListener(this);
		iv_wenhao.setOnClickListener(this);
		
		// Draws the cached record at once and without animation, so the screen is filled while the
		// network request below is in flight.
		if(WordHomeDataUtil.isTodayData(this)){
			wordHomeData = WordHomeDataUtil.getWordHomeData(this);
			initAllView(false);
		}
		
		// Both requests show and then dismiss the shared AppUtil progress dialog.
		getWordHome();
		getWordIsUpdate();//获取是否有词库更新
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_word_practice"); //统计页面
		if(isFirstResume){
			isFirstResume = false;
		}else{
			// The merge folds the deltas stored by WordHomeDataUtil into the record. For example,
			// with studying 40 and a stored studying delta of -3, the new value is 37.
			if(WordHomeDataUtil.isTodayData(this)){//首页数据是当天的
				int todayStudied = WordHomeDataUtil.getTodayStudied(this);
				int todayStudying = WordHomeDataUtil.getTodayStudying(this);
				int reviewNum = WordHomeDataUtil.getReviewNum(this);
				int reviewedNum = WordHomeDataUtil.getReviewedNum(this);
				int wordStudingNum = WordHomeDataUtil.getWordStudingNum(this);
				int wordMasterNum = WordHomeDataUtil.getWordMasterNum(this);
				if(null != wordHomeData){
					// A stored value of -1 leaves today_studying untouched. Any other value
					// replaces it instead of being added to it.
					if(todayStudying != -1){
						wordHomeData.today_studying = todayStudying;
					}
					// today_studied is added unconditionally. review, reviewed and complete are
					// added only when their delta is positive, while studying is added for any
					// nonzero delta, so it can go down.
					wordHomeData.today_studied = wordHomeData.today_studied + todayStudied;
					if(reviewNum > 0){
						wordHomeData.review = wordHomeData.review + reviewNum;
					}
					if(reviewedNum > 0){
						wordHomeData.reviewed = wordHomeData.reviewed + reviewedNum;
					}
					
					if(wordStudingNum != 0){
						wordHomeData.studying = wordHomeData.studying + wordStudingNum;
					}
					
					if(wordMasterNum > 0){
						wordHomeData.complete = wordHomeData.complete + wordMasterNum;
					}
				}
				
				// The counters are cleared right after the merge, so a later resume does not add
				// the same deltas a second time.
				WordHomeDataUtil.putTodayStudied0(this);
				WordHomeDataUtil.putReviewNum0(this);
				WordHomeDataUtil.putReviewedNum0(this);
				WordHomeDataUtil.putWordStudyingNum0(this);
				WordHomeDataUtil.putWordMasterNum0(this);

				// If no record was loaded yet, the cached one is used, but the deltas above were
				// not applied to it.
				if(null == wordHomeData){
					wordHomeData = WordHomeDataUtil.getWordHomeData(this);
				}
				initAllView(true);
			}else{
				// The cache is from an earlier day, so today's figures are zeroed, every counter
				// is reset (today_studying goes to its -1 value), the screen is redrawn and fresh
				// data is requested.
				if(null != wordHomeData){
					wordHomeData.review = 0;
					wordHomeData.today_studied = 0;
					wordHomeData.today_studying = 0;
				}
				WordHomeDataUtil.putTodayStudied0(this);
				WordHomeDataUtil.putReviewNum0(this);
				WordHomeDataUtil.putReviewedNum0(this);
				WordHomeDataUtil.putTodayStudying_1(this);
				WordHomeDataUtil.putWordStudyingNum0(this);
				WordHomeDataUtil.putWordMasterNum0(this);
				
				initAllView(false);
				getWordHome();
			}
		}
	}
	/** 获取词库是否更新 */
	private void getWordIsUpdate(){
		// When offline it only shows a toast, and the stored update flag keeps its previous value.
		if(!NetworkUtil.isNetworkAvailable(this)){
			AppUtil.showToast(this, R.string.no_network);
			return ;
		}
		
		// Sends the last stored update time together with the "check" mode.
		String preWordUpdateTime = WordHomeDataUtil.getWordUpdateTime(this);
		mWordTask.getWordIsUpdate(preWordUpdateTime, "check", new HttpRequestAbstractCallBack(mContext, false) {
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
				try{
					WordNewCheckResponse wordNewCheckResponse = JSON.parseObject(result, WordNewCheckResponse.class);
					if(null !=wordNewCheckResponse && 200 == wordNewCheckResponse.getStatus_code()){
						WordNewCheckData data = wordNewCheckResponse.getData();
						if(null != data){
							int state = data.getState();
							// A state of 1 sets the stored flag and offers the update dialog; any
							// other state clears the flag. A non-200 status or null data changes
							// nothing.
							if(state == 1){//有更新
								WordHomeDataUtil.putWordHaveUpdate(mContext, true);
							    showWordUpdateDialog();
							}else{
								WordHomeDataUtil.putWordHaveUpdate(mContext, false);
							}
						}
					}
				}catch(Exception e){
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
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_word_practice"); //统计页面
		// Persists the possibly merged record, so the next onCreate or stale check starts from it.
		WordHomeDataUtil.putWordHomeData(this, wordHomeData);
	}
	
	@Override
	public void onBackPressed() {
		// Saves the record and finishes directly, without calling super.onBackPressed().
		WordHomeDataUtil.putWordHomeData(this, wordHomeData);
		finish();
	}
	
	/**
	 * 词库更新弹出框
	 */
	private void showWordUpdateDialog() {
		// Reuses the generic warning layout, showing ll_layout1 and hiding ll_layout2.
		View mView = LayoutInflater.from(this).inflate(
				R.layout.layout_rob_warn_dialog, null);

		final Dialog dialog = new Dialog(this, R.style.customDialog);
		// A touch outside does not dismiss the dialog, so the user has to answer with a button or
		// the back key.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(mView);
		dialog.show();

		//设置内容
		TextView tv_content = (TextView) mView.findViewById(R.id.tv_content);
		tv_content.setText(R.string.word_practice_have_update);

		LinearLayout ll_layout1 = (LinearLayout) mView.findViewById(R.id.ll_layout1);
		LinearLayout ll_layout2 = (LinearLayout) mView.findViewById(R.id.ll_layout2);

		ll_layout1.setVisibility(View.VISIBLE);
		ll_layout2.setVisibility(View.GONE);

		Button btn_yes = (Button) mView.findViewById(R.id.btn_yes);
		Button btn_no = (Button) mView.findViewById(R.id.btn_no);

		btn_no.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != dialog && dialog.isShowing()) {
					dialog.cancel();
				}
			}
		});

		btn_yes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// It navigates only while the dialog is still showing, so a second quick tap does
				// not open OfflineManageActivity twice.
				if (null != dialog && dialog.isShowing()) {
					dialog.cancel();
					Intent intent = new Intent(mContext, OfflineManageActivity.class);
					startActivity(intent);
				}
			}
		});
	}
	
	
	/** 显示提示框  */
	private void showHintDialog(){
		
		// The help dialog can be dismissed by touching outside it or by its single button.
		final CustomDialog dialog = new CustomDialog(mContext, R.layout.layout_word_wenhao_dialog, R.style.customDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		
		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		btn_yes.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(null != dialog && dialog.isShowing()){
					dialog.cancel();
				}
			}
		});
	}
	
	
	
	/**
	 * 学习新词提示弹出框，确定后进入学习流程
	 */
	private void judgeFinishDialog(){
		
		// Asks for confirmation and then runs the same routing as the new-word tap.
		View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_rob_warn_dialog, null);
		
		final Dialog dialog = new Dialog(mContext, R.style.customDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(mView);
		dialog.show();
		
		TextView tv_content = (TextView) mView.findViewById(R.id.tv_content);
		tv_content.setText(R.string.word_new_study_warn_msg);
		
LinearLayout ll_layout1 = (LinearLayout) mView.findViewById(R.id.ll_layout1);
		
		LinearLayout ll_layout2 = (LinearLayout) mView.findViewById(R.id.ll_layout2);
		
		ll_layout1.setVisibility(View.VISIBLE);
		ll_layout2.setVisibility(View.GONE);
		
		Button btn_yes = (Button) mView.findViewById(R.id.btn_yes);
		Button btn_no = (Button) mView.findViewById(R.id.btn_no);
		
		btn_no.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(null != dialog && dialog.isShowing()){
					dialog.cancel();
				}
			}
		});
		
		btn_yes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Routing runs after the dialog is cancelled, whether or not it was still showing.
				if(null != dialog && dialog.isShowing()){
					dialog.cancel();
				}
				
				judgeWordIntent();
			}
		});
	}

	/**
	 * 获取主页数据
	 */
	private void getWordHome() {
		
		// When offline it shows a toast and keeps whatever record is already shown.
		if(!NetworkUtil.isNetworkAvailable(this)){
			AppUtil.showToast(this, R.string.no_network);
			return ;
		}
		
		// Sends the device's local time zone from DateUtil along with the request.
		mWordTask.getWordHome(DateUtil.getLocalTimeZone(), new HttpRequestAbstractCallBack(mContext, false) {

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
				
				try{
					WordHomeResponse wordHomeResponse = JSON.parseObject(result, WordHomeResponse.class);
					if (null != wordHomeResponse && 200 == wordHomeResponse.getStatus_code()) {
						String data = wordHomeResponse.getData();
						if(!TextUtils.isEmpty(data)){
							if(null != this){
								// Stamps the save date, then replaces the whole record with the
								// server's version.
								WordHomeDataUtil.putWordSaveDate(mContext);
							}
							
							wordHomeData = JSON.parseObject(data, WordHomeData.class);
							
							// All delta counters are cleared, so deltas gathered before this
							// response are not added to the fresh record. The days-future override
							// is set to -1, so initAllView falls back to the server's days_future.
							WordHomeDataUtil.putTodayStudied0(mContext);
							WordHomeDataUtil.putReviewNum0(mContext);
							WordHomeDataUtil.putReviewedNum0(mContext);
							WordHomeDataUtil.putTodayStudying_1(mContext);
							WordHomeDataUtil.putWordStudyingNum0(mContext);
							WordHomeDataUtil.putWordMasterNum0(mContext);
							WordHomeDataUtil.putWordDaysFuture(mContext, -1);
							
							initAllView(true);
						}
					}else{
						AppUtil.showToast(mContext, R.string.load_net_data_failure);
					}
				}catch(Exception e){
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
	 * 判断进入哪个界面 <br>
	 * 1. 今日有学习中的单词，获取学习中单词并进入学习流程 <br>
	 * 2. 今日学习中单词数为0，获取筛词数据并进入筛词界面
	 */
	private void judgeWordIntent() {

		// today_studying > 0 resumes studying and 0 opens word filtering. A negative value such as
		// -1, or a null record, does nothing.
		if (null != wordHomeData) {
			int today_studying = wordHomeData.today_studying;
			if (today_studying > 0) {
				getStudyingWord();
			} else if (today_studying == 0) {
				getShaiciWord();
			}
		}

	}
	
	
	/**
	 * 获取筛词数据
	 */
	private void getShaiciWord() {
		if(!NetworkUtil.isNetworkAvailable(this)){
			AppUtil.showToast(this, R.string.no_network);
			return ;
		}
		mWordTask.getShaiciWord("simple", new HttpRequestAbstractCallBack(mContext, true) {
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
				try{
					FilterWordResponse filterWordResponse = JSON.parseObject(result, FilterWordResponse.class);
					if(null != filterWordResponse && 200 == filterWordResponse.getStatus_code()){
						String data = filterWordResponse.getData();
						if(!TextUtils.isEmpty(data)){
							// The parsed data is set on the MyApplication instance before
							// WordFilterActivity starts, instead of being passed as an Intent
							// extra.
							FilterWordData filterWordData = JSON.parseObject(data, FilterWordData.class);
							
							MyApplication myApplication = (MyApplication) getApplication();
							myApplication.setFilterWordData(filterWordData);
							
							Intent intent = new Intent(mContext, WordFilterActivity.class);
							startActivity(intent);
						}
					}
				}catch(Exception e){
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
	 * 获取学习中数据
	 */
	private void getStudyingWord() {
		if(!NetworkUtil.isNetworkAvailable(this)){
			AppUtil.showToast(this, R.string.no_network);
			return ;
		}
		
		mWordTask.getStudyingWord("simple", new HttpRequestAbstractCallBack(mContext, true) {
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
				try{
					WordStudyingResponse wordStudyingResponse = JSON.parseObject(result, WordStudyingResponse.class);
					if (null != wordStudyingResponse && 200 == wordStudyingResponse.getStatus_code()) {
						String data = wordStudyingResponse.getData();
						if (!TextUtils.isEmpty(data)) {
							// As with the filter data, the studying data travels on MyApplication
							// and is set before WordStudyManagerActivity starts.
							WordStudyingData wordStudyingData = JSON.parseObject(data, WordStudyingData.class);
							MyApplication myApplication = (MyApplication) getApplication();
							myApplication.setWordStudyingData(wordStudyingData);
							
							Intent intent = new Intent(mContext, WordStudyManagerActivity.class);
							startActivity(intent);
						}
					}else{
						if(null != this){
							AppUtil.showToast(mContext, R.string.load_net_data_failure);
						}
					}
				}catch(Exception e){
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
	 * 初始化所有属性值
	 * @param isAnimation
	 */
	private void initAllView(boolean isAnimation){
		// Draws nothing when the record is null, so the views keep their previous or layout text.
		if (null != wordHomeData) {
			tv_studyTip.setText(wordHomeData.study_hint);
			tv_reviewTip.setText(wordHomeData.review_hint);
			
			if(wordHomeData.review == 0){
				tv_reviewProgress.setText(R.string.word_practice_no_review);
				// The visibility of iv_unclick also serves as state: the review click reads it to
				// decide whether review is allowed.
				iv_unclick.setVisibility(View.VISIBLE);
			}else{
				iv_unclick.setVisibility(View.GONE);
				int review = wordHomeData.review;
				int reviewed = wordHomeData.reviewed;
				// Clamps reviewed so the remaining count never goes negative. For example, review
				// 20 and reviewed 8 show 12, while reviewed 25 is clamped and shows 0.
				if(reviewed>review){
					reviewed = review;
				}
				tv_reviewProgress.setText(String.format(getResources().getString(R.string.word_practice_review_progress_str), review-reviewed+""));
			}
			
			int today_studied = wordHomeData.today_studied;
			int today_studying = wordHomeData.today_studying;
			
			// A zero count clears the text instead of showing "0".
			if(today_studied == 0){
				tv_studyProgress.setText("");
			}else{
				tv_studyProgress.setText(String.format(getResources().getString(R.string.word_practice_study_progress_str), today_studied+""));
			}
			
			if(today_studying == 0){
				tv_studyingProgress.setText("");
			}else{
				tv_studyingProgress.setText(String.format(getResources().getString(R.string.word_practice_studying_progress_str), today_studying+""));
			}
			
			int complete = wordHomeData.complete;
			int studying = wordHomeData.studying;
			int total = wordHomeData.total;
			
			// Overrides the study text once mastered plus studying words reach the total. For
			// example, 3000 + 500 ≥ 3500 shows the finished message. The total != 0 check keeps an
			// empty record from looking finished.
			if(complete+studying >= total && total != 0){
				tv_studyProgress.setText(R.string.word_practice_finish_new);
			}
			
			// The review-finished message needs the mastered count alone to reach the total.
			if(complete >= total && total != 0){
				tv_reviewProgress.setText(R.string.word_practice_finish_review);
			}
			
			tv_studyingNum.setText(wordHomeData.studying+"");
			tv_totalNum.setText(wordHomeData.total+"");
			int  days_future = wordHomeData.days_future;
			int wordDaysFuture = WordHomeDataUtil.getWordDaysFuture(this);
			
			// A positive local override wins. Otherwise the server's days_future is shown, and a
			// negative value is shown as "--".
			if(wordDaysFuture > 0){
				tv_finishDay.setText(wordDaysFuture+"");
			}else{
				if(days_future<0){
					tv_finishDay.setText("--");
				}else{
					tv_finishDay.setText(days_future+"");
				}
			}
			
			// Mastered words over total fill the bar; it animates only after a fresh fetch or a
			// resume merge.
			rpb_getWord.setMax(total);
			if(isAnimation){
				rpb_getWord.setAnimationProgress(complete);
			}else{
				rpb_getWord.setProgress(complete);
			}
		}
		
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful login started from the new-word tap refreshes the home data.
		if(requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK){
			getWordHome();
		}
	}
	
	@Override
	public void onClickEvent(View view) {	
		
		switch(view.getId()){
			case R.id.rl_new_word:{ //新学单词
				MobclickAgent.onEvent(mContext, "word_learn_new_wordBtn");
				if(userInfoDB.queryLoginUser().islogin == 0){
					startActivityForResult(new Intent(mContext, LoginActivity.class), REQUEST_LOGIN);
				}else{
					if(null != wordHomeData){//首页请求过来的数据
						int total = wordHomeData.total;//单词总数
						int complete = wordHomeData.complete;//已掌握单词数
						int studying = wordHomeData.studying;//学习中单词数
						
						// The local active-word count replaces the server total. For example,
						// studying 1200 plus complete 800 is ≥ a local count of 2000, so a toast
						// is shown instead of routing.
						if(wordDao != null){
							total = wordDao.queryCountByIsActive();//本地单词总数
							LogUtils.d("本地单词的数量：" + total);
						}
						
						if(studying + complete >= total){
							AppUtil.showToast(mContext, R.string.word_practice_new_finish_click);
						}else{
							judgeWordIntent();
						}
					}
				}
				break;
			}
			case R.id.rl_review: {//复习单词
				MobclickAgent.onEvent(this, "word_review_solidifyBtn");
				// Login here is started without a request code, so a successful login does not
				// refresh this screen.
				if (userInfoDB.queryLoginUser().islogin == 0) {
					startActivity(new Intent(mContext, LoginActivity.class));
					break;
				}
				if (null != wordHomeData) {// 首页请求过来的数据
					int total = wordHomeData.total;// 单词总数
					int complete = wordHomeData.complete;// 已掌握单词数
					// Unlike initAllView, there is no total != 0 check here, so a record with
					// total 0 also gives the finished toast.
					if (complete >= total) {
						AppUtil.showToast(mContext, R.string.word_practice_review_finish_click);
						break;
					}
				}
				// iv_unclick is visible exactly when initAllView saw review == 0, so this blocks
				// review when nothing is due.
				if (iv_unclick.getVisibility() == View.VISIBLE) {
					AppUtil.showToast(mContext,
							R.string.word_practice_un_click_hint);
				} else {
					if (null != wordHomeData) {
						Intent errorIntent = new Intent(mContext, ReviewDetailActivity.class);
						// Opens review details with type 0.
						errorIntent.putExtra("type", 0);
						startActivity(errorIntent);
					}
				}
				break;
			}
			case R.id.iv_wenhao: {
				MobclickAgent.onEvent(this, "word_learning_point");
				showHintDialog();
				break;
			}
			case R.id.iv_topbar_back:{
				// Routes through onBackPressed, so the record is saved before finishing.
				onBackPressed();
				break;
			}
		}
	}
}

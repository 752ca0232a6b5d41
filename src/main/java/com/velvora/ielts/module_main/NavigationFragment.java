/*
 * Home screen fragment that shows the date, a login and praise area, and entry panels for reading,
 * listening, speaking and a banner. onResume hides every panel each time and slides the banner in.
 * ShowContentListener and the static start*Animation helpers, with their listener classes, then
 * reveal the remaining panels in stages. onCreate runs before onCreateView and builds the API
 * clients and appContext that view setup and every callback rely on. A panel click stores a
 * numeric entry code, and openSelectedEntry turns it into an activity launch or a scale animation.
 */
package com.velvora.ielts.module_main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.ActivitiesApi;
import com.velvora.ielts.download.HomeApi;
import com.velvora.ielts.download.WordNewsByTimeAndType;
import com.velvora.ielts.module_listen.ListenExamActivity;
import com.velvora.ielts.module_read.ReadPracticeActivity;
import com.velvora.ielts.module_speak.SpeakMainActivity;
import com.velvora.ielts.util.DateUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.WordUpdatePrefs;
import com.velvora.login.LoginActivity;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

public class NavigationFragment extends Fragment implements View.OnClickListener {

	/**
	 * These view fields are filled by ViewUtils.inject in onCreateView and stay null until that
	 * call, so nothing may touch them earlier.
	 */
	@ViewInject(R.id.text_username)
	TextView dayText;

	@ViewInject(R.id.text_usertarget)
	TextView monthYearText;

	@ViewInject(R.id.text_userprise)
	TextView tipText;

	@ViewInject(R.id.text_total)
	TextView praiseCountText;

	@ViewInject(R.id.img_userthumb)
	ImageView praiseIcon;

	@ViewInject(R.id.layout_loginprise)
	private LinearLayout loginLayout;

	@ViewInject(R.id.layout_banner)
	RelativeLayout bannerLayout;

	@ViewInject(R.id.line_banner)
	View bannerLine;

	@ViewInject(R.id.text_main_title)
	TextView wordCountText;

	@ViewInject(R.id.layout_main_listen)
	LinearLayout listenLayout;

	@ViewInject(R.id.line_listen)
	View listenLine;

	@ViewInject(R.id.text_listen)
	TextView listenLabel;

	@ViewInject(R.id.layout_main_read)
	LinearLayout readLayout;

	@ViewInject(R.id.line_reading)
	View readingLine;

	@ViewInject(R.id.text_reading)
	TextView readLabel;

	@ViewInject(R.id.layout_main_speak)
	LinearLayout speakLayout;

	@ViewInject(R.id.text_main_oral)
	TextView speakLabel;

	@ViewInject(R.id.layout_last_used)
	RelativeLayout lastUsedLayout;

	@ViewInject(R.id.layout_main_test)
	RelativeLayout testLayout;

	@ViewInject(R.id.layout_main_footer)
	LinearLayout footerLayout;

	/**
	 * Created in onCreate. onClick re-reads the current user from it into currentUser on every
	 * click of the login area.
	 */
	UserDao userStore;
	UserDetail currentUser;

	private HomeApi homeApi;

	private WordNewsByTimeAndType wordCheckApi;
	private ActivitiesApi updateChecker;

	/**
	 * Entry code set by onClick and read by openSelectedEntry: 1 reading, 2 listening, 3
	 * test-layout animation, 4 speaking. The initial 0, or any other value, matches no case.
	 */
	int clickedEntry;

	private boolean firstNight;

	/**
	 * Base duration in milliseconds for the reveal animations. The banner and speaking entry use
	 * 250, reading uses twice that (500) and listening three times (750), so the lower entries
	 * settle later.
	 */
	int animDuration = 250;

	/**
	 * Static, so it is shared by every instance of this fragment. The update click listeners store
	 * the running service's intent here, onDestroy stops the service with it, and it stays null
	 * until an update starts.
	 */
	public static Intent updateServiceIntent;
	/**
	 * Set to the hosting activity in onCreate. It is the context for the callbacks, dialogs,
	 * activity launches and service start and stop.
	 */
	Context appContext;

	// slides the speaking entry in from the right
	static void startSpeakAnimation(NavigationFragment fragment) {
		// Translates x from one full width right of its place to 0 while fading from transparent
		// to opaque, over animDuration (250 ms by default). ShowPanelListener handles the
		// animation's events.
		Animation moveAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		Animation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(moveAnim);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setDuration(fragment.animDuration);
		animationSet.setInterpolator(new DecelerateInterpolator());
		fragment.speakLayout.startAnimation(animationSet);
		animationSet.setAnimationListener(new ShowPanelListener(fragment));
	}

	// slides the reading entry in from the right
	static void startReadAnimation(NavigationFragment fragment) {
		// Same slide and fade as the speaking entry but twice as long (500 ms by default).
		// ChainedShowListener shows this layout on start and chains the last-used panel's
		// animation on end.
		Animation moveAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		Animation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(moveAnim);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setDuration(fragment.animDuration * 2);
		animationSet.setInterpolator(new DecelerateInterpolator());
		fragment.readLayout.startAnimation(animationSet);
		animationSet.setAnimationListener(new ChainedShowListener(fragment));
	}

	// slides the listening entry in from the right
	static void startListenAnimation(NavigationFragment fragment) {
		// Three times animDuration (750 ms by default), the longest of the three entry animations.
		// LayoutShowListener only makes the layout visible when the animation starts.
		Animation moveAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		Animation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(moveAnim);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setDuration(fragment.animDuration * 3);
		animationSet.setInterpolator(new DecelerateInterpolator());
		fragment.listenLayout.startAnimation(animationSet);
		animationSet.setAnimationListener(new LayoutShowListener(fragment));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmentLayout = inflater.inflate(R.layout.navigation_frag, container, false);
		// Fills every @ViewInject field from the inflated layout; the listener and text calls
		// below depend on this having run first.
		ViewUtils.inject(this, fragmentLayout);

		// init click events
		loginLayout.setOnClickListener(this);
		bannerLayout.setOnClickListener(this);
		// All panels route to this fragment's own onClick, which tells them apart by view id.
		listenLayout.setOnClickListener(this);
		readLayout.setOnClickListener(this);
		speakLayout.setOnClickListener(this);

		dayText.setText(DateUtils.getDayOfMonth());
		monthYearText.setText(DateUtils.getMonthYear());

		// Offline, only a toast is shown and the word check is skipped, but the update check below
		// is still sent.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			DialogUtils.showToast(getActivity(), R.string.network_connection_unconnect);
		}else{
			// Asks for word data newer than the saved word update time. WordCheckCallback decides
			// whether to show the word-update dialog and records the outcome in preferences.
			wordCheckApi.getNews(WordUpdatePrefs.getWordUpdateTime(getActivity()), "check", new WordCheckCallback(this, getActivity()));
		}

		// Sent on every view creation regardless of network state; on failure UpdateCheckCallback
		// dismisses its loading dialog and shows a request-failed toast.
		updateChecker.getActivities(new UpdateCheckCallback(this, getActivity()));

		return fragmentLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		userStore = new UserDao(getActivity());

		homeApi = new HomeApi(getActivity());
		wordCheckApi = new WordNewsByTimeAndType(getActivity());
		updateChecker = new ActivitiesApi(getActivity());

		// The activity is cached here so that the callbacks and listeners created later all share
		// one context.
		appContext = getActivity();
	}

	/**
	 * Codes 1, 2 and 4 log an event and open the reading, listening or speaking activity with a
	 * fade transition. Code 3 plays a slide-and-widen animation on the test layout.
	 */
	private void openSelectedEntry() {
		// Moves from one full width to the left back to 0 while stretching width from 1 to 1.5
		// (height unchanged) over 300 ms. Because of fillAfter, the final stretched position stays
		// after it ends.
		Animation moveAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);

		Animation scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(moveAnim);
		animationSet.addAnimation(scaleAnimation);
		animationSet.setDuration(300);
		animationSet.setFillAfter(true);

		switch (clickedEntry) {
		case 1: {
			EventTracker.logEvent(appContext, "home_readPractice");
			startActivity(new Intent(appContext, ReadPracticeActivity.class));
			getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}break;
		case 2: {
			EventTracker.logEvent(appContext, "home_listenPractice");
			startActivity(new Intent(appContext, ListenExamActivity.class));
			getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}break;
		case 3: {
			testLayout.startAnimation(animationSet);
		}break;
		case 4: {
			EventTracker.logEvent(appContext, "home_oralPracticeClick");
			startActivity(new Intent(appContext, SpeakMainActivity.class));
			getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}break;
		}

		// FragmentScaleListener is attached for every code, but only code 3 actually starts this
		// animation set.
		animationSet.setAnimationListener(new FragmentScaleListener(this));
	}


	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_main");

		firstNight = AppPrefs.getInstance().isFirstNight();

		// Every panel and divider starts hidden so the staged animations can reveal them one by
		// one; this repeats on each resume, not only the first.
		footerLayout.setVisibility(View.INVISIBLE);

		testLayout.setVisibility(View.INVISIBLE);
		bannerLayout.setVisibility(View.INVISIBLE);
		listenLayout.setVisibility(View.INVISIBLE);
		readLayout.setVisibility(View.INVISIBLE);
		speakLayout.setVisibility(View.INVISIBLE);
		bannerLine.setVisibility(View.INVISIBLE);
		listenLine.setVisibility(View.INVISIBLE);
		readingLine.setVisibility(View.INVISIBLE);
		lastUsedLayout.setVisibility(View.INVISIBLE);

		// The banner rises from half its own height below its place (y 0.5 to 0) while fading in
		// over animDuration. ShowContentListener receives its events and continues the chain.
		Animation moveAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.0f);

		Animation alphaAnimation = new AlphaAnimation(0, 1);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(moveAnim);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setDuration(animDuration);

		DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
		animationSet.setInterpolator(decelerateInterpolator);

		bannerLayout.startAnimation(animationSet);
		animationSet.setAnimationListener(new ShowContentListener(this));

		// Home data is requested again on every resume; HomeInfoCallback gets this fragment to
		// work with the result.
		homeApi.getHome(new HomeInfoCallback(this, getActivity()));
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_main");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The service is stopped only if an update click has set the intent. Because the field is
		// static, the intent may have been stored while a different instance of this fragment was
		// showing.
		if (updateServiceIntent != null) {
			appContext.stopService(updateServiceIntent);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId() /*to get clicked view id**/) {
		case R.id.layout_loginprise:
			// If no user is logged in (null or islogin not 1), the login screen opens and the
			// praise step is skipped.
			if (userStore != null) {
				currentUser = userStore.getCurrentUser();
				if (currentUser == null || (currentUser != null && currentUser.islogin != 1)) {

					startActivity(new Intent(getActivity(), LoginActivity.class));
					break;
				}
			}
			// Praise is allowed once per day per user. The stored praise date for this uid is
			// compared with today's date string, and a match gives the already-praised toast.
			if (currentUser != null && currentUser.islogin == 1) {
				String zanTime = AppPrefs.getInstance().getZanTime(currentUser.uid);
				String today = DateUtils.getCurrentDate();

				if (zanTime.equals(today)) {

					DialogUtils.showToast(getActivity(), R.string.err_has_praise);

				} else {
					if (!NetworkUtils.isNetworkAvailable(getActivity())) {
						DialogUtils.showToast(getActivity(), R.string.network_connection_unconnect);
					}else {
						// The date is saved before the request is sent, so today counts as praised
						// even if the request later fails.
						AppPrefs.getInstance().saveZanTime(currentUser.uid);
						homeApi.getDaily(new PraiseCallback(this, getActivity()));
					}
				}
			}
			break;
		case R.id.layout_banner:
			// Panel clicks only set the entry code; openSelectedEntry decides what follows.
			clickedEntry = 3;
			openSelectedEntry();
			break;
		case R.id.layout_main_listen:
			clickedEntry = 2;
			openSelectedEntry();
			break;
		case R.id.layout_main_read:
			clickedEntry = 1;
			openSelectedEntry();
			break;
		case R.id.layout_main_speak:
			clickedEntry = 4;
			openSelectedEntry();
			break;
		default:
			break;
		}
	}
}

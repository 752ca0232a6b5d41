/*
 * Launch screen. When InitCheckUtil reports the app as initialized, it configures analytics,
 * starts push and the offline data and connection services, and then queues message 222 on
 * SplashHandler after one second. Otherwise it shows a placeholder version and schedules
 * FinishRunnable after one second. showLogo fades the logo in over one second and queues message 0
 * after 1.5 s, and openMainActivity starts MainActivity with zoom transitions.
 */
package com.velvora.ielts.module_main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.ConnectionService;
import com.velvora.easyofflinelib.service.OfflineDataService;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.util.InitCheckUtil;
import com.igexin.sdk.PushManager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.splash_act)
public class SplashActivity extends BaseFragmentActivity {

	@ViewInject(R.id.txt_version)
	private TextView versionText;

	@ViewInject(R.id.img_logo)
	ImageView logoImage;

	/**
	 * Created with this activity at construction. The delayed messages 222 and 0 are delivered to
	 * it, and onDestroy clears everything still queued on it.
	 */
	Handler splashHandler = new SplashHandler(this);

	static void openMainActivity(SplashActivity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout2);
	}

	// fades the logo in and schedules the next step
	static void showLogo(SplashActivity activity) {
		AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		activity.logoImage.startAnimation(animation);
		// The delayed message does not wait for the animation: it is queued 1.5 s from now, half a
		// second after the one-second fade should end.
		animation.setAnimationListener(new SplashAnimListener(activity));
		activity.splashHandler.sendEmptyMessageDelayed(0, 1500);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		ViewUtils.inject(this);

		if (!InitCheckUtil.isInitialized(this)) {
			versionText.setText("v 0.0.0");
			// Posted to a new Handler rather than splashHandler, so onDestroy's cleanup does not
			// cancel this runnable.
			new Handler().postDelayed(new FinishRunnable(this), 1000);
		} else {
			MobclickAgent.updateOnlineConfig(this);
			MobclickAgent.openActivityDurationTrack(false);

			PushManager.getInstance().initialize(this);
			Intent intent = new Intent(this, OfflineDataService.class);
			intent.putExtra("word_type_key", 2);
			startService(intent);

			Intent uploadDate = new Intent(this, ConnectionService.class);
			startService(uploadDate);

			splashHandler.sendEmptyMessageDelayed(222, 1000);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_splash");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_splash");
	}

	@Override
	protected void onDestroy() {
		// Clearing every pending message and callback before super.onDestroy stops delayed steps
		// from acting on a finished activity.
		splashHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClickEvent(View view) {}
}

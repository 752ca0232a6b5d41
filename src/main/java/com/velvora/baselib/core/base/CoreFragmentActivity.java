/*
 * Base activity that registers itself with ActivityTracker when created and removes itself when
 * destroyed. It reports resume and pause to MobclickAgent for usage statistics, sends every click
 * to the abstract onClickEvent, and plays fixed slide animations whenever an activity is started
 * or finished. Subclasses only need to implement onClickEvent. Their lifecycle overrides must call
 * super, or the tracker entries and statistics calls lose their pairing.
 */
package com.velvora.baselib.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velvora.baselib.R;
import com.velvora.baselib.util.ActivityTracker;
import com.velvora.baselib.util.UiUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 自定义主Activity<br/>
 * 此类中调用{@link ActivityTracker#addActivity(Activity)}和
 * {@link ActivityTracker#removeActivity(Activity)} 来管理Activity栈<br/>
 * 如果要实现 {@link View.OnClickListener}
 * ，则只要实现 {@link CoreFragmentActivity#onClickEvent(View)}即可<br/>
 */
public abstract class CoreFragmentActivity extends FragmentActivity implements
		View.OnClickListener {
	
	public static final String PARAM_LAYOUT_RES = "param_layout_res";

	int layoutRes = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens right after super.onCreate, and onDestroy removes the entry, so the
		// tracker holds the activity for its whole lifetime.
		ActivityTracker.getInstance().addActivity(this);
	}

	@Override
	public void onClick(View v) {
		onClickEvent(v);
	}

	/**
	 * 点击事件的处理
	 * 
	 * @param v
	 */
	public abstract void onClickEvent(View v);

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityTracker.getInstance().removeActivity(this);
		// There is only one static wait dialog in UiUtils, so destroying any subclass closes it,
		// even if another activity opened it.
		UiUtils.dismissWaitDialog();
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// The animation override comes after the start call so that it applies to this transition;
		// finish uses the opposite-direction pair.
		overridePendingTransition(R.anim.activity_toleftin_anim, R.anim.activity_toleftout_anim);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.activity_toleftin_anim, R.anim.activity_toleftout_anim);
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.activity_torightout_anim, R.anim.activity_torightin_anim);
	}
	
	
}

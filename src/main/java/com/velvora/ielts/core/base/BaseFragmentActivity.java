/*
 * Picks the day or night theme from saved preferences before the base onCreate builds the window.
 * Each activity stays registered with the default EventBus from creation until destruction, so
 * mode-change events reach it.
 */
package com.velvora.ielts.core.base;

import android.os.Bundle;

import com.velvora.baselib.core.base.CoreFragmentActivity;
import com.velvora.baselib.model.MessageEvent;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;

import de.greenrobot.event.EventBus;

/**
 * 应用内界面的基类：按夜间模式设置主题，接收夜间模式切换事件
 */
public abstract class BaseFragmentActivity extends CoreFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppPrefs.getInstance();
		// setTheme must come before super.onCreate to apply to the views built there.
		setTheme(AppPrefs.isNight() ? R.style.NightTheme : R.style.DayTheme);
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	/**
	 * 夜间模式切换：换主题，子类随后重新加载布局
	 */
	public void onEventMainThread(MessageEvent event) {
		setTheme(event.isNight() ? R.style.NightTheme : R.style.DayTheme);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}

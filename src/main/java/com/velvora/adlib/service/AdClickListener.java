/*
 * Handles a tap on an overlay ad image. It builds the click record in the shared
 * EasyPageService.pendingClick, then posts an AdIntentEvent on the default EventBus to open the
 * ad's target. It uploads the click, queuing it in the database when offline. For alert and
 * right_slide ads it also removes the overlay and records a per-user click, which the service
 * checks before showing common ads again.
 */
package com.velvora.adlib.service;

import android.view.View;

import com.velvora.adlib.database.UserClickDao;
import com.velvora.adlib.model.AdClickInfo;
import com.velvora.adlib.model.AdInfo;
import com.velvora.adlib.widget.CenterDialogAdView;
import com.velvora.adlib.widget.RightSideAdView;
import com.velvora.baselib.model.AdIntentEvent;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DateUtils;

import de.greenrobot.event.EventBus;

/**
 * 广告点击监听器
 */
public final class AdClickListener implements View.OnClickListener {

	/**
	 * 待展示的广告
	 */
	private AdInfo adInfo;

	/**
	 * 是否使用外部浏览器打开点击广告的链接
	 */
	private boolean external;

	/**
	 * 构造函数，完成参数赋值
	 */
	public AdClickListener(AdInfo adInfo) {
		super();

		this.adInfo = adInfo;

		// Clicks built through this constructor always ask for the in-app target, never an
		// external browser.
		this.external = false;
	}

	@Override
	public void onClick(View v) {

		if (adInfo != null) {
			// 设置广告点击时间
			String clickTime = DateUtils.now();

			EasyPageService.pendingClick = new AdClickInfo();
			EasyPageService.pendingClick.ad_id = adInfo.ad_id;
			EasyPageService.pendingClick.page = adInfo.page_code;
			EasyPageService.pendingClick.position = adInfo.position_code;
			EasyPageService.pendingClick.click_time = clickTime;
			// Appending "" turns the numeric userId into the string that AdClickInfo stores.
			EasyPageService.pendingClick.user_id = UserInfo.getInstance(EasyPageService.activity).userId + "";

			EventBus.getDefault().post(
					new AdIntentEvent(external, adInfo.jump_url, adInfo.jump_page, adInfo.jump_params));

			// Passing true means a click made while offline is kept in ad_click_info instead of
			// being lost.
			EasyPageService.uploadClick(EasyPageService.pendingClick, true);

			// An ad with no position_code is uploaded and opened, but it is neither removed nor
			// recorded.
			if (adInfo.position_code != null) {
				if (EasyPageService.userClickDao == null) {
					EasyPageService.userClickDao = new UserClickDao(EasyPageService.activity);
				}

				if ("alert".equalsIgnoreCase(adInfo.position_code.trim())) {
					// 移除广告View
					EasyPageService.removeAdView(CenterDialogAdView.getInstance(EasyPageService.activity));

					// The check keeps user_click_info to one row per ad and user.
					if (!EasyPageService.userClickDao.hasClicked(adInfo.ad_id)) {
						EasyPageService.userClickDao.insert(adInfo.ad_id);
					}
				}
				else if ("right_slide".equalsIgnoreCase(adInfo.position_code.trim())) {
					EasyPageService.removeAdView(RightSideAdView.getInstance(EasyPageService.activity));

					if (!EasyPageService.userClickDao.hasClicked(adInfo.ad_id)) {
						EasyPageService.userClickDao.insert(adInfo.ad_id);
					}
				}
			}
		}
	}
}

/*
 * Runs the service's steps by message code on the handler's looper. 20 follows a database load and
 * 21 follows a server list. 22 fetches the list, 23 and 24 load the database cache, and 25 shows
 * overlays. 26 removes the overlays and 27 polls the version. Version polling runs in a loop: 27
 * asks, AdTimestampCallback answers with 22 or 23 and queues 27 again a minute later. Any other
 * code does nothing.
 */
package com.velvora.adlib.service;

import android.os.Handler;
import android.os.Message;

import com.duowan.mobile.netroid.Request;
import com.velvora.adlib.config.AdServerConfig;
import com.velvora.adlib.database.UserClickDao;
import com.velvora.adlib.model.AdInfo;
import com.velvora.adlib.widget.CenterDialogAdView;
import com.velvora.adlib.widget.RightSideAdView;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Service 消息处理
 */
final class ServiceHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 数据库广告读出后更新广告信息
		case 20:

			EasyPageService.refreshAds();

			EasyPageService.loaded = true;

			// While paused, the lists are refreshed and loaded is set, but nothing is shown.
			if (!EasyPageService.paused) {
				// 检查用户是否点击过公共广告
				if (EasyPageService.activity != null) {
					if (EasyPageService.userClickDao == null) {
						EasyPageService.userClickDao = new UserClickDao(EasyPageService.activity);
					}

					// Only the first common ad this user has not clicked is shown. The page's own
					// ad is then shown regardless of clicks, and it replaces the common one when
					// both are of the same kind.
					for (int i = 0; i < EasyPageService.commonAds.size(); i++) {
						AdInfo ad = EasyPageService.commonAds.get(i);

						if (!EasyPageService.userClickDao.hasClicked(ad.ad_id)) {
							EasyPageService.showAdView(ad);
							break;
						}
					}
					// The map key must be the class name relative to the package, as
					// getLocalClassName returns it, for example module_main.MainActivity.
					AdInfo pageAd = EasyPageService.alertAdsByPage.get(EasyPageService.activity.getLocalClassName());
					if (pageAd != null) {
						EasyPageService.showAdView(pageAd);
					}
					return;
				}
			}
			break;

		// 预取首页广告图片，并且启动上传线程
		case 21:
			if (EasyPageService.callback != null) {
				AdPageCallback adPageActivity = EasyPageService.callback;
			}

			// Matching home_page ads are loaded into the image cache with no target view, so they
			// show at once later.
			List<AdInfo> pageAds = EasyPageService.getAdsForPage("home_page");

			for (AdInfo ad : pageAds) {
				if ((ad != null) & (ad.image_url != null)) {
					ImageLoader.getInstance().loadImage(ad.image_url,
							ImageLoaderUtils.buildDisplayOptions(0), null);
				}
			}

			// This rebuilds commonAds and alertAdsByPage from the serverAds that AdInfoCallback
			// just stored.
			EasyPageService.refreshAds();

			// Without a finished database load, no upload thread starts here.
			if (EasyPageService.loaded) {
				new AdInfoUploadThread().start();
			}
			break;

		// 从服务器获取广告信息
		case 22:
			// Offline, the list request is skipped with no retry; the next version poll will
			// trigger it again.
			if (NetworkUtils.isConnected(EasyPageService.context)) {
				StringBuilder url = new StringBuilder(AdServerConfig.serverUrl);
				url.append("/ad/ad");
				ApiStringRequest request = new ApiStringRequest(EasyPageService.context, Request.Method.GET, url.toString(),
						null, new ApiResponseListener(EasyPageService.adInfoCallback, EasyPageService.context,
								"/ad/ad", false));

				request.addHeader("Cookie", UserInfo.getInstance(EasyPageService.context)
						.requestCookieKey());
				request.setForceUpdate(true);
				request.setCacheExpireTime(TimeUnit.SECONDS, 0);
				NetworkManager.addRequest(request);
			}
			break;

		case 23:
		case 24:
			new AdInfoLoadThread().start();
			break;

		// 检查用户是否点击过公共广告
		case 25:

			if (EasyPageService.activity != null) {
				if (EasyPageService.userClickDao == null) {
					EasyPageService.userClickDao = new UserClickDao(EasyPageService.activity);
				}

				for (int i = 0; i < EasyPageService.commonAds.size(); i++) {
					AdInfo ad = EasyPageService.commonAds.get(i);

					if (!EasyPageService.userClickDao.hasClicked(ad.ad_id)) {
						EasyPageService.showAdView(ad);
						break;
					}
				}
				AdInfo pageAd = EasyPageService.alertAdsByPage.get(EasyPageService.activity.getLocalClassName());
				if (pageAd != null) {
					EasyPageService.showAdView(pageAd);
				}
				return;
			}

			break;

		// 从服务器获取广告时间戳
		case 27:
			if (NetworkUtils.isConnected(EasyPageService.context)) {
				StringBuilder url = new StringBuilder(AdServerConfig.serverUrl);
				url.append("/ad/timestamp");
				ApiStringRequest request = new ApiStringRequest(EasyPageService.context, Request.Method.GET, url.toString(),
						null, new ApiResponseListener(EasyPageService.timestampCallback, EasyPageService.context,
								"/ad/timestamp", false));

				request.addHeader("Cookie", UserInfo.getInstance(EasyPageService.context)
						.requestCookieKey());
				request.setForceUpdate(true);
				request.setCacheExpireTime(TimeUnit.SECONDS, 0);
				NetworkManager.addRequest(request);
			}
			else {
				// Offline, the poll retries in 60 seconds. Online, AdTimestampCallback.onFinish
				// queues the next one.
				EasyPageService.handler.sendEmptyMessageDelayed(27, 60000L);
			}
			break;

		case 26:
			// 删除广告视图
			if (EasyPageService.context != null) {
				EasyPageService.removeAdView(CenterDialogAdView.getInstance(EasyPageService.context));
				EasyPageService.removeAdView(RightSideAdView.getInstance(EasyPageService.context));
			}
			break;

		default:
			break;
		}
	}
}

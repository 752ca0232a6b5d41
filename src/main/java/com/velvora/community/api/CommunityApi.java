/*
 * Builds the community module's HTTP requests. Each method fills a parameter map and passes a path
 * and a base URL to ApiClient, which reports the response to the caller's ResponseListener. The
 * related-universities lookup is a GET on the abroad API host. Fetching notifications (GET) and
 * marking them read (POST) use the community host and send an empty map.
 */
package com.velvora.community.api;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.community.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public final class CommunityApi {

	private Context context;
	
	public CommunityApi(Context context) {
		this.context = context;
	}

	// 获取相关院校
	public final void relateUniversities(String universityIds, ResponseListener listener) {
		Map<String, String> params = new HashMap<>();
		params.put("university_ids", universityIds);

		ApiClient.getInstance(context, ServerConfig.abroadApiUrl).get("/university/relateuniversity", params, listener);
	}
	
	// 获取消息
	public final void getNotifications(ResponseListener listener) {
		HashMap<String, String> params = new HashMap();

		ApiClient.getInstance(context, ServerConfig.communityUrl.replace("http://", "")).get("/community/notify", params, listener);
	}
	
	// 标记消息已读
	public final void markNotificationsRead(ResponseListener listener) {
		HashMap<String, String> params = new HashMap();

		ApiClient.getInstance(context, ServerConfig.communityUrl.replace("http://", "")).post("/community/readnotify", params, listener);
	}
}

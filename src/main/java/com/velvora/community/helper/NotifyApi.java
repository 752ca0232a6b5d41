/*
 * Sends the notification fetch or the mark-read request only while UserInfo reports a logged-in
 * user. The same Context serves as both the listener context and the preference context.
 */
package com.velvora.community.helper;

import android.content.Context;

import com.velvora.baselib.model.UserInfo;
import com.velvora.community.api.CommunityApi;

public final class NotifyApi {
	
	public static void requestNotifications(Context context) {
		if (UserInfo.getInstance(context).isLogin()) {
			new CommunityApi(context).getNotifications(new NotifyCallback(context, context));
		}
	}
	
	public static void requestMarkNotificationsRead(Context context) {
		if (UserInfo.getInstance(context).isLogin()) {
			// ZanCallback handles this reply and clears the isHaveInfo flag.
			new CommunityApi(context).markNotificationsRead(new ZanCallback(context, context));
		}
	}
}

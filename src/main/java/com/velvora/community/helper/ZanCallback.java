/*
 * Handles the mark-read reply. When the parsed ZanResponse data has state "1", it sets the
 * isHaveInfo preference to false, undoing the flag that NotifyCallback sets. Any other state,
 * missing data or a parse error leaves the flag unchanged.
 */
package com.velvora.community.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanResponse;

final class ZanCallback extends SimpleResponseListener {

	final Context prefsContext;

	ZanCallback(Context context, Context prefsContext) {
		super(context, false);
		this.prefsContext = prefsContext;
	}

	@Override
	public final void onSuccess2(String response) {
		try {
			ZanResponse zanResponse = JSON.parseObject(response, ZanResponse.class);
			if (zanResponse != null) {
				ZanData data = zanResponse.getData();
				if (data != null && "1".equals(data.getState())) {// 标记成功设置为false
					PreferenceUtil.putBoolean2(prefsContext, "isHaveInfo", false);
				}
			}
		} catch (Exception e) {

		}
	}
}

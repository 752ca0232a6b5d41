/*
 * Wraps one GET that fetches the global word agenda for a date range in a timezone, giving the
 * stored Context to HttpAPI.getInstance.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class AgendaTask {

	private Context context;

	public AgendaTask(Context context) {
		this.context = context;
	}

	/**
	 * All three strings go in as given, with no checking or formatting here; the reply comes back
	 * only through the callback.
	 */
	public void getAgenda(String date_from,String date_to,String timezone,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("date_from",date_from);
		params.put("date_to",date_to);
		params.put("timezone",timezone);
		HttpAPI.getInstance(context).doGetRequest("/word/agenda/global", params, httpRequestCallBack);
	}



}

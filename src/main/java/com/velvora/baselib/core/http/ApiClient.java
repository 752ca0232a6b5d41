/*
 * Singleton wrapper around the xUtils HttpUtils that turns a relative path and a string map into a
 * request against one shared base URL. Every request carries a "parameters" header built by
 * HttpHeaderUtil from the stored application context. GET and DELETE put the map in the query
 * string, while POST and upload put it in the body. Each public call sets a 5000 ms cache expiry,
 * then passes a per-method callback that forwards events to the caller's ResponseListener.
 * getInstance must run before any request, because it is the only place baseUrl and appContext are
 * set.
 */
package com.velvora.baselib.core.http;

import android.content.Context;

import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.HttpHeaderUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * HTTP客户端封装
 */
public final class ApiClient {
	private static ApiClient instance;

	private static Context appContext;

	private final com.lidroid.xutils.HttpUtils httpUtils;

	private static String baseUrl;
	
	private ApiClient() {
		// The xUtils client is created with a 15000 ms timeout and reused for all requests of this
		// singleton.
		httpUtils = new HttpUtils(15000);
	}

	public static ApiClient getInstance(Context appContext, String baseUrl) {
		ApiClient.appContext = appContext.getApplicationContext();
		ApiClient.baseUrl = "http://" + baseUrl;
		if (instance == null) {
			appContext.getApplicationContext();
			instance = new ApiClient();
		}
		return instance;
	}

	// 构建头和查询参数
	private static RequestParams buildQueryParams(Map<String, String> params) {
		RequestParams requestParams = new RequestParams();
		
		// The header is added first and does not depend on the map, so even a request with null or
		// empty params carries it.
		requestParams.addHeader("parameters", HttpHeaderUtil.buildHeaderJson(appContext));
		
		if (params != null && !params.isEmpty()) {
			Iterator<Entry<String, String>> it = params.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				DebugLog.debug("Param: " + entry.getKey() + ":" + entry.getValue());
				// A null value is sent as an empty string, so the key still appears in the query.
				requestParams.addQueryStringParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
			}
		}

		return requestParams;
	}

	// 构建头和表单参数
	private static RequestParams buildBodyParams(Map<String, String> params, Map<String, File> fileParams) {
		RequestParams requestParams = new RequestParams();
		
		requestParams.addHeader("parameters", HttpHeaderUtil.buildHeaderJson(appContext));

		if (params != null && !params.isEmpty()) {
			Iterator<Entry<String, String>> it = params.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				DebugLog.debug("Param: " + entry.getKey() + ":" + entry.getValue());
				requestParams.addBodyParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
			}
		}

		if (fileParams != null && !fileParams.isEmpty()) {
			Iterator<Entry<String, File>> it = fileParams.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, File> entry = it.next();
				DebugLog.debug("Param: " + entry.getKey() + ":" + entry.getValue());
				requestParams.addBodyParameter(entry.getKey(), entry.getValue());
			}
		}
		return requestParams;
	}

	public static String resolveUrl(String relativeUrl) {
		return baseUrl + relativeUrl;
	}

	/**
	 * Get请求封装
	 */
	public final HttpHandler<String> get(String relativeUrl, Map<String, String> params, ResponseListener respListener) {
		httpUtils.configCurrentHttpCacheExpiry(5000L);
		DebugLog.debug(resolveUrl(relativeUrl));
		// get is the only method here that returns the HttpHandler, so only GET requests give the
		// caller a handle to the running request.
		return httpUtils.send(HttpMethod.GET, resolveUrl(relativeUrl), buildQueryParams(params), new GetCallback(this,respListener));
	}

	/**
	 * Post请求封装
	 */
	public final void post(String relativeUrl, Map<String, String> params, ResponseListener respListener) {
		httpUtils.configCurrentHttpCacheExpiry(5000L);
		DebugLog.debug(resolveUrl(relativeUrl));
		httpUtils.send(HttpMethod.POST, resolveUrl(relativeUrl), buildBodyParams(params, null), new PostCallback(this, respListener));
	}

	/**
	 * Delete请求封装
	 */
	public final void delete(String relativeUrl, Map<String, String> params, ResponseListener respListener) {
		httpUtils.configCurrentHttpCacheExpiry(5000L);
		DebugLog.debug(resolveUrl(relativeUrl));
		httpUtils.send(HttpMethod.DELETE, resolveUrl(relativeUrl), buildQueryParams(params), new DeleteCallback(this, respListener));
	}

	/**
	 * 文件上传封装
	 */
	public final void upload(String relativeUrl, Map<String, File> fileParams, ResponseListener respListener) {
		httpUtils.configCurrentHttpCacheExpiry(5000L);
		DebugLog.debug(resolveUrl(relativeUrl));
		// No string params are passed, so the body holds only the files, and the header goes along
		// as usual.
		RequestParams requestParams = buildBodyParams(null, fileParams);
		httpUtils.send(HttpMethod.POST, resolveUrl(relativeUrl), requestParams, new UploadCallback(this, respListener));
	}

	/**
	 * 文件下载封装
	 */
	public final void download(String relativeUrl, String target, RequestCallBack callback) {
		httpUtils.configCurrentHttpCacheExpiry(5000L);
		DebugLog.debug(resolveUrl(relativeUrl));
		// Progress, success and failure reach the caller's own RequestCallBack unchanged through
		// DownloadCallback.
		httpUtils.download(relativeUrl, target, new DownloadCallback(this, callback));
	}

}

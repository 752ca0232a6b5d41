/*
 * Sends the app's HTTP requests through one shared xUtils client, held by a lazily created
 * singleton, and relays each result to the caller's HttpRequestCallBack. getInstance must run
 * first: it stores the context and picks the base host, and both are kept in static fields shared
 * by all callers. The GET, POST and DELETE methods and doUploadFileRequest prefix the path with
 * that base, build RequestParams carrying a JSON header of app, device and user data from
 * requestParameters, turn off response caching and send asynchronously. Each anonymous
 * RequestCallBack forwards start, progress, failure and the response body string to the caller,
 * while downloads pass xUtils's own callback through.
 */
package com.velvora.ielts.core.http;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.model.HttpHeaderBean;
import com.velvora.baselib.util.DeviceInfo;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.model.UserDetail;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.SystemTool;
import com.igexin.sdk.PushManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.Map;

public class HttpAPI {
	// 是否使用安全链接
	private static final boolean USESSL = false;
	/**
	 * Shared by every holder of the singleton, because each getInstance call overwrites it;
	 * requests sent afterwards go to the host chosen by the most recent call, e.g.
	 * getInstance(ctx, true) then getInstance(ctx) sends the next request to API_BASE.
	 */
	private static String mApiBaseUrl;
	/**
	 * Replaced on every getInstance call and read when building headers and the cookie string, so
	 * it must be set before any request is built.
	 */
	private static Context mContext;
	// 连接超时
	private static final int TIME_OUT = 0;
	/**
	 * One client reused by all requests; its cache expiry is a setting of this client, which is
	 * why each send method sets it right before sending instead of relying on the value left by
	 * the previous call.
	 */
	private final HttpUtils http = new HttpUtils();
	private static HttpAPI httpUtil;

	public static String getScheme() {
		return "http://";
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards; later calls only
	 * update mContext and reset the base host to API_BASE.
	 */
	public static HttpAPI getInstance(Context context) {
		mContext = context;
		mApiBaseUrl = getScheme() + ServerInterfaceDefinition.API_BASE;
		if (httpUtil == null) {
			httpUtil = new HttpAPI(context);
		}
		return httpUtil;
	}

	/**
	 * Same as the one-argument form, but isUserDomain true selects API_USER_BASE as the base host
	 * for the requests that follow.
	 */
	public static HttpAPI getInstance(Context context, boolean isUserDomain) {
		mContext = context;
		if (isUserDomain) {
			mApiBaseUrl = getScheme() + ServerInterfaceDefinition.API_USER_BASE;
		} else {
			mApiBaseUrl = getScheme() + ServerInterfaceDefinition.API_BASE;
		}
		if (httpUtil == null) {
			httpUtil = new HttpAPI(context);
		}
		return httpUtil;
	}

	private HttpAPI(Context context) {
	}

	/**
	 * 组装常用请求参数
	 * 
	 * @param params
	 * @return
	 */
	private RequestParams assemblyGetRequestParams(Map<String, String> params) {
		// Adds the JSON header from requestParameters, then puts each entry in the query string; a
		// null value is sent as an empty string, so {id=null} becomes id= in the URL, and a null
		// or empty map yields only the header.
		RequestParams requestParams = new RequestParams();
		// 每个接口必须要传的的参数
		requestParams.addHeader("parameters", requestParameters());
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				DebugLog.logDebug("Param: " + entry.getKey());
				requestParams.addQueryStringParameter(entry.getKey(), entry
						.getValue() == null ? "" : entry.getValue());
			}
		}
		return requestParams;
	}

	/**
	 * 组装常用请求参数
	 * 
	 * @param params
	 * @return
	 */
	private RequestParams assemblyPostRequestParams(
			Map<String, String> params, Map<String, File> files) {
		// Like the GET builder, but string entries go into the request body, again with null
		// values sent as empty strings.
		RequestParams requestParams = new RequestParams();
		requestParams.addHeader("parameters", requestParameters());
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				DebugLog.logDebug("Param: " + entry.getKey());
				requestParams.addBodyParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
			}
		}
		// File entries are added after the strings; a null or empty map adds nothing, which is the
		// case for doPostRequest since it passes null.
		if(files != null && !files.isEmpty()) {
			for (Map.Entry<String, File> entry : files.entrySet()) {
				DebugLog.logDebug("Param: " + entry.getKey() + ":" + entry.getValue());
				requestParams.addBodyParameter(entry.getKey(), entry.getValue());
			}
		}
		return requestParams;
	}

	/**
	 * 服务器请求cookie参数
	 * 
	 * @return
	 */
	public String requestCookieKey() {
		// Builds a semicolon-separated key=value string such as
		// app_version=...;system_version=...;system=Android;... ending with Accept-Language; if a
		// lookup throws, the trace is printed and whatever was appended before it is returned,
		// possibly an empty string.
		StringBuilder sb = new StringBuilder();
		try {
			sb.append("app_version=").append(SystemTool.getAppVersion(mContext))
					.append(";system_version=")
					.append(Build.VERSION.RELEASE).append(";system=")
					.append("Android").append(";device=")
					.append(DeviceInfo.getDeviceModel(mContext)).append(";device_id=")
					.append(DeviceInfo.getDeviceId2(mContext)).append(";nationality=")
					.append(mContext.getResources().getConfiguration().locale.getCountry())
					.append(";Accept-Language=")
					.append(DeviceInfo.getLocale());
			DebugLog.logDebug("cookie:" + sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * 请求头公共参数
	 * 
	 * @return
	 */
	public String requestParameters() {
		// The user read here supplies login_key and uid below and is used directly, so building
		// any header depends on queryLoginUser returning a user.
		UserInfoDB db = new UserInfoDB(mContext);
		 UserDetail userInfo = db.queryLoginUser(); 
		HttpHeaderBean headerBean = new HttpHeaderBean();
		headerBean.setApp_name("velvora.android.ieltsezj");
		headerBean.setApp_version(SystemTool.getAppVersion(mContext));
		headerBean.setCid(PushManager.getInstance().getClientid(mContext));
		headerBean.setDevice(DeviceInfo.getDeviceModel(mContext));
		headerBean.setDevice_id(DeviceInfo.getDeviceId2(mContext));
		headerBean.setDevice_token("");
		headerBean.setLogin_key(userInfo.login_key);
		headerBean.setNationality(mContext.getResources().getConfiguration().locale.getCountry());
		headerBean.setSystem("Android");
		headerBean.setSystem_version(Build.VERSION.RELEASE);
		headerBean.setUid(userInfo.uid);
		headerBean.setVersion_code(String.valueOf(SystemTool.getAppVersionCode(mContext)));
		
		// fastjson turns the bean's properties into one JSON object string, which becomes the
		// value of the parameters header.
		String parameters = JSONObject.toJSON(headerBean).toString();
		return parameters;
	}

	private String fullUrl(String url) {
		return mApiBaseUrl + url;
	}

	/**
	 * get请求
	 * 
	 * @param path
	 * @param params
	 * @param httpRequestCallback
	 */
	public HttpHandler<String> doGetRequest(String path,
			Map<String, String> params,
			final HttpRequestCallBack httpRequestCallback) {
		// An expiry of 0 ms keeps this GET from being answered from the client's response cache
		// and also clears the one-minute value a download may have left on the shared client.
		http.configCurrentHttpCacheExpiry(0);
		DebugLog.logDebug(fullUrl(path));
		// Unlike the other send methods this returns the HttpHandler, so the caller can keep it to
		// cancel the request.
		return http.send(HttpRequest.HttpMethod.GET, fullUrl(path),
				assemblyGetRequestParams(params),
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						httpRequestCallback.onStartCallBack();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						httpRequestCallback.onLoadingCallBack(total, current,
								isUploading);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						httpRequestCallback.onFailureCallBack(error, msg);
					}

					@Override
					public void onSuccess(ResponseInfo<String> info) {
						// Only the response body string is passed on; the status and headers held
						// in ResponseInfo are not.
						httpRequestCallback.onSuccessCallBack(info.result);
					}
				});
	}

	/**
	 * post请求
	 * 
	 * @param path
	 * @param params
	 * @param httpRequestCallback
	 */
	public void doPostRequest(String path, Map<String, String> params,
			final HttpRequestCallBack httpRequestCallback) {
		http.configCurrentHttpCacheExpiry(0);
		DebugLog.logDebug(fullUrl(path));
		// Parameters travel in the body; the files argument is null, so only strings are sent.
		http.send(HttpRequest.HttpMethod.POST, fullUrl(path),
				assemblyPostRequestParams(params, null),
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						httpRequestCallback.onStartCallBack();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						httpRequestCallback.onLoadingCallBack(total, current,
								isUploading);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						httpRequestCallback.onFailureCallBack(error, msg);
						// Logged after the caller's callback has run, combining the exception code
						// with the message.
						DebugLog.logDebug(error.getExceptionCode() + "," + msg);
					}

					@Override
					public void onSuccess(ResponseInfo<String> info) {
						httpRequestCallback.onSuccessCallBack(info.result);
					}
				});
	}
	
	public void doDeleteRequest(String path, Map<String, String> params,
			final HttpRequestCallBack httpRequestCallback) {
		http.configCurrentHttpCacheExpiry(0);
		DebugLog.logDebug(fullUrl(path));
		// DELETE reuses the GET builder, so params travel in the query string rather than in a
		// body.
		http.send(HttpRequest.HttpMethod.DELETE, fullUrl(path),
				assemblyGetRequestParams(params),
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						httpRequestCallback.onStartCallBack();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						httpRequestCallback.onLoadingCallBack(total, current,
								isUploading);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						httpRequestCallback.onFailureCallBack(error, msg);
						DebugLog.logDebug(error.getExceptionCode() + "," + msg);
					}

					@Override
					public void onSuccess(ResponseInfo<String> info) {
						httpRequestCallback.onSuccessCallBack(info.result);
					}
				});
	}
	
	/**
	 * 上传文件
	 * @param path
	 * @param params
	 * @param httpRequestCallback
	 */
	public void doUploadRequest(String path, RequestParams params, 
			final HttpRequestCallBack httpRequestCallback) {
		http.configCurrentHttpCacheExpiry(0);
		DebugLog.logDebug(fullUrl(path));
		// The caller's RequestParams are sent as given: unlike the other send methods, nothing
		// here adds the parameters header or replaces null values.
		http.send(HttpRequest.HttpMethod.POST, fullUrl(path), params, new RequestCallBack<String>() {
			
			@Override
			public void onStart() {
				httpRequestCallback.onStartCallBack();
			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				httpRequestCallback.onLoadingCallBack(total, current, isUploading);
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				httpRequestCallback.onFailureCallBack(error, msg);
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> info) {
				httpRequestCallback.onSuccessCallBack(info.result);
			}
		});
	}
	
	public void doUploadFileRequest(String path, Map<String, String> params,
			Map<String, File> files, final HttpRequestCallBack httpRequestCallback) {
		http.configCurrentHttpCacheExpiry(0L);
		DebugLog.logDebug(fullUrl(path));
		// Strings and files go into one POST body, each entry logged by key as it is added.
		RequestParams requestParams = assemblyPostRequestParams(params, files);
		http.send(HttpRequest.HttpMethod.POST, fullUrl(path), requestParams, new RequestCallBack<String>() {
			
			@Override
			public void onStart() {
				httpRequestCallback.onStartCallBack();
			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				httpRequestCallback.onLoadingCallBack(total, current, isUploading);
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				httpRequestCallback.onFailureCallBack(error, msg);
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> info) {
				httpRequestCallback.onSuccessCallBack(info.result);
			}
		});
	}
	
	/**
	 * 下载文件
	 * @param path
	 * @param target
	 * @param requestCallBack
	 */
	public void doDownloadRequest(String path, String target, final RequestCallBack requestCallBack) {
		// Downloads use 60 * 1000 = 60000 ms instead of 0; the value stays on the shared client
		// until the next send method resets it.
		http.configCurrentHttpCacheExpiry(60 * 1000L);
		DebugLog.logDebug(fullUrl(path));
		// The path is handed to xUtils unchanged, not through fullUrl, so callers pass a complete
		// URL; target is the local file path, and the flags ask xUtils to resume a partial file
		// and keep the given name rather than rename it.
		http.download(path, target, true, false, new RequestCallBack<File>() {
			
			@Override
			public void onStart() {
				requestCallBack.onStart();
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				requestCallBack.onFailure(error, msg);
			}
			
			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				requestCallBack.onSuccess(responseInfo);
			}
		});
	}
}

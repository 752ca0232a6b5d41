/*
 * Shows toasts from a resource id or from text. Each show* alias passes straight to showToast. The
 * ApiResult overloads go to showError, which shows the server's message, or a generic load-failure
 * string when there is no message.
 */
package com.velvora.baselib.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvora.baselib.R;
import com.velvora.baselib.request.ApiResult;

/**
 * Toast提示工具类
 */
public final class ToastUtils {

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The only entry point that uses the long duration; every other method here shows a short
	 * toast.
	 */
	public static void showLongToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}

	public static void show(Context context, int resId) {
		showToast(context, resId);
	}

	public static void show(Context context, String msg) {
		showToast(context, msg);
	}

	public static void showShort(Context context, int resId) {
		showToast(context, resId);
	}

	public static void showTip(Context context, int resId) {
		showToast(context, resId);
	}

	public static void showToastRes(Context context, int resId) {
		showToast(context, resId);
	}

	public static void showMessage(Context context, int resId) {
		showToast(context, resId);
	}

	public static void showMessage(Context context, String msg) {
		showToast(context, msg);
	}

	/**
	 * 请求失败提示：服务器返回的消息，没有消息（网络错误）时提示加载失败
	 */
	public static void showError(Context context, ApiResult result) {
		// A null result, or one whose message is null or empty (for example a network error with
		// no server reply), falls through to the generic string.
		if (result != null && !TextUtils.isEmpty(result.message)) {
			showToast(context, result.message);
		} else {
			showToast(context, R.string.load_net_data_failure);
		}
	}

	public static void show(Context context, ApiResult result) {
		showError(context, result);
	}

	public static void showApiError(Context context, ApiResult result) {
		showError(context, result);
	}
}

/*
 * Static UI helpers: a short toast, a single shared loading dialog, a wait dialog, regex checks
 * for email, password and phone number, and a rapid-click check. Both dialogs live in static
 * fields, so at most one of each is referenced app-wide. CoreFragmentActivity.onDestroy dismisses
 * the wait dialog.
 */
package com.velvora.baselib.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.velvora.baselib.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 该类用于显示UI的工具方法
 */
public final class UiUtils {
	
	private static Dialog waitDialog;
	
	private static Dialog loadingDialog; // loading对话框  
	
	/**
	 * 显示Toast
	 * @param context
	 * @param resId
	 */
	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
	
	 // 显示loading
	public static void showLoading(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
        View loadingView = inflater.inflate(R.layout.loading_layout, null);
        // A loading dialog that is still showing is closed before the new one replaces it, so
        // repeated calls keep only one on screen.
        if(loadingDialog != null && loadingDialog.isShowing()){
        	loadingDialog.dismiss();
        	loadingDialog = null;
        }
        loadingDialog = new Dialog(context, R.style.customDialog);
        loadingDialog.setCanceledOnTouchOutside(false);// 点击提示框外的地方，不退出
        loadingDialog.setContentView(loadingView);
        loadingDialog.show();
	}

	// 取消Loading  
	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	
	public static void dismissWaitDialog() {
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
			waitDialog = null;
		}
	}
	
	public static boolean isValidEmail(String email) {
		Pattern pattern = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[a-zA-Z]+");
		Matcher m = pattern.matcher(email);

		return m.matches();
	}
	
	public static boolean isValidPassword(String password) {
		// Accepts 6 to 16 letters, digits or underscores. The anchors make find() behave like a
		// whole-string match.
		Pattern pattern = Pattern.compile("^\\w{6,16}$");
		Matcher m = pattern.matcher(password);

		return m.find();
	}

	public static boolean isValidPhone(String phoneNO) {
		// Accepts 11 digits starting with 13, 15, 17 or 18, excluding 154. For example,
		// "15012345678" passes and "14012345678" fails.
		Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$");
		Matcher m = pattern.matcher(phoneNO);

		return m.find();
	}
	
	private static long lastClickTime;
	/**
	 * 判断是否为快速点击
	 * @return
	 */
    public static synchronized boolean isRapidClick() {    
        long time = System.currentTimeMillis();  
        // Uses the same 500 ms rule as ClickGuard but keeps its own timestamp, so the two checks
        // don't affect each other.
        if ( time - lastClickTime < 500) {      
            return true;      
        }      
        lastClickTime = time;      
        return false;      
    }
	
}

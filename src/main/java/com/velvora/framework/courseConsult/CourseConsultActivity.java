/*
 * Shows a consultation detail screen. onCreate reads consult_id from the launching intent, binds
 * the back, chat, title and image views, and requests the detail through CourseApi, with a
 * ConsultDataListener built with this activity receiving the response. The chat button opens the
 * KF5 chat screen only when the SDK reports a successful login, otherwise it shows a toast.
 * getScaledHeight gives the height an image needs to fill the screen width at its own aspect
 * ratio, and onDestroy detaches background callbacks from the course image.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chosen.kf5sdk.KF5ChatActivity;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.kefulib.KeFuUtils;
import com.kf5sdk.utils.SDKPreference;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 咨询详情页面
 */
public class CourseConsultActivity extends FragmentActivity implements View.OnClickListener{
	ProgressDialog progressDialog;
	TextView titleText;
	ImageView courseImage;
	private ImageView backButton;
	private ImageView chatButton;
	private String consultId;
	DisplayImageOptions imageOptions;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_course_consult);
		progressDialog = DialogUtils.createLoadingDialog(CourseConsultActivity.this);
		imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
		// Null when the extra is absent; the value is passed to the request unchanged.
		consultId = getIntent().getStringExtra("consult_id");
		
		backButton = (ImageView) findViewById(R.id.navi_back_btn);
		chatButton = (ImageView) findViewById(R.id.iv_chat);
		titleText = (TextView) findViewById(R.id.navi_title_text);
		courseImage = (ImageView) findViewById(R.id.iv_course_img);
		
		backButton.setOnClickListener(this);
		chatButton.setOnClickListener(this);
		
		requestConsult(consultId);
	}
	
	private void requestConsult(String id){
		CourseApi.getConsultDetail(CourseConsultActivity.this, id, dataListener);
	}
	
	private ResponseCallback dataListener = new ConsultDataListener(this);
	
	/**
	 * 按屏幕宽度等比缩放后的高度
	 */
	public int getScaledHeight(Bitmap bitmap) {
		// Height is multiplied before dividing so integer division loses less; e.g. a 600x300
		// bitmap on a 1080-wide screen gives 300*1080/600 = 540. A bitmap width of zero throws
		// ArithmeticException.
		int originalHeight = bitmap.getHeight();
		int originalwidth = bitmap.getWidth();
		return originalHeight * ScreenUtils.getScreenWidth(CourseConsultActivity.this) / originalwidth;
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_chat) {
			// Both helper calls run before the login check, so they happen even when the chat
			// screen is not opened.
			KeFuUtils.closeDB(this);
			KeFuUtils.setActivityUi(this,"课堂咨询页","","示例应用 Android");
			//启动聊天界面
			if(SDKPreference.isLoginSuccess(CourseConsultActivity.this)){
				Intent intent = new Intent(this, KF5ChatActivity.class);
				// FLAG_ACTIVITY_NEW_TASK starts the chat screen as a new task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}else {
				ToastUtils.show(CourseConsultActivity.this,"登录失败，登录后才能使用呦！");
			}
		} else if (id == R.id.navi_back_btn) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, once the activity has finished with its views.
		recycleViews(courseImage);
	}

	/**
	 * 解除背景回调并移除所有子视图
	 */
	private void recycleViews(View v) {
		if (v == null) {
		return;
		}
		if (v.getBackground() != null) {
		// A drawable's callback points back at its view, so clearing it stops the background from
		// holding the view.
		v.getBackground().setCallback(null);
					}
		if (v instanceof ViewGroup) {
		// Children are handled depth-first before removeAllViews empties the group; courseImage is
		// an ImageView, not a ViewGroup, so for it only the background step applies.
		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
		recycleViews(((ViewGroup) v).getChildAt(i));
					}
		((ViewGroup) v).removeAllViews();
					}
		}
}

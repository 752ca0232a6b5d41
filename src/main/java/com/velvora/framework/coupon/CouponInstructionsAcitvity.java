/*
 * Shows a screen with a title bar and a list meant for coupon usage instructions, and requests
 * those instructions over the network as soon as it is created. onCreate inflates the layout,
 * binds the views, then loadData builds the loading dialog and adapter and passes dataListener to
 * CourseApi. Without a connection only a toast is shown.
 */
package com.velvora.framework.coupon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;

/**
 * 优惠券使用说明
 *
 */
public class CouponInstructionsAcitvity extends Activity implements View.OnClickListener{
	ListView couponList;
	CouponInstructionsAdapter adapter;
	ProgressDialog progressDialog;
	private ImageView backButton;
	private TextView titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_coupon_instructions);
		// initViews must run before loadData, because loadData writes to titleText and would hit a
		// null reference otherwise.
		initViews();
		loadData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.navi_title_text);
		backButton = (ImageView) findViewById(R.id.navi_back_btn);
		couponList = (ListView) findViewById(R.id.lv_coupon);

		backButton.setOnClickListener(this);
	}

	private void loadData() {
		progressDialog = DialogUtils.createLoadingDialog(CouponInstructionsAcitvity.this);
		titleText.setText(getResources().getString(R.string.coupon_instructions));
		adapter = new CouponInstructionsAdapter(CouponInstructionsAcitvity.this);

		// With no connection no request is made and nothing retries later; reopening the screen is
		// the only way to load again.
		if (NetworkUtils.isNetworkAvailable(CouponInstructionsAcitvity.this)) {
			CourseApi.getCouponInstructions(getApplicationContext(), dataListener);
		} else {
			ToastUtils.show(getApplicationContext(),
					getResources().getString(R.string.load_net_data_failure));
		}
	}

	/**
	 * Field initialisers run before onCreate, so this listener already exists when loadData hands
	 * it to CourseApi; it is constructed with this activity.
	 */
	private ResponseCallback dataListener = new CouponInstructionsListener(this);

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so any other click is ignored.
		if(v.getId() == R.id.navi_back_btn){
			finish();
		}
	}
}

/*
 * Fragment listing the user's coupons, with a bar that opens a coupon-code dialog and a bar that
 * opens the instructions screen. Creating the view binds the views and immediately requests the
 * coupon list through CourseApi, with a CouponDataListener built with this fragment receiving the
 * response. The fragment stays registered on the default EventBus from onCreate to onDestroy, so a
 * CouponBackEvent posted by any component presses back on the host and asks for tab 0.
 */
package com.velvora.framework.coupon;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.MyListView;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.CouponBackEvent;
import com.velvora.framework.event.SwitchTabEvent;
import com.velvora.framework.model.CouponBean;
import com.velvora.framework.view.CouponCodeDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 优惠劵列表页面
 *
 */
public class MyCouponFragment extends Fragment implements View.OnClickListener {
	MyListView couponList;
	LinearLayout noCouponLayout;
	CouponAdapter adapter;
	ProgressDialog progressDialog;
	private ImageView backButton;
	private TextView titleText;
	private RelativeLayout couponCodeLayout;
	private LinearLayout instructionsLayout;
	List<CouponBean> coupons;

	public boolean loaded = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered in onCreate rather than onCreateView so the subscription outlives view
		// recreation; the only unregister is in onDestroy, which keeps the two calls paired.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_my_coupon, container, false);
		initViews(view);
		// Runs on every view creation, so coming back from the back stack rebuilds the adapter and
		// dialog and requests the coupons again.
		loadCoupons();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void initViews(View view) {
		titleText = (TextView) view.findViewById(R.id.navi_title_text);
		couponCodeLayout = (RelativeLayout) view.findViewById(R.id.rl_coupon_code);
		instructionsLayout = (LinearLayout) view.findViewById(R.id.ll_instructions);
		noCouponLayout = (LinearLayout) view.findViewById(R.id.ll_no_coupom);
		backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
		couponList = (MyListView) view.findViewById(R.id.lv_coupon);

		couponCodeLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		instructionsLayout.setOnClickListener(this);
	}

	/**
	 * Each call replaces adapter and progressDialog with new instances; titleText must already be
	 * bound by initViews or this throws.
	 */
	void loadCoupons() {
		titleText.setText(getResources().getString(R.string.my_coupon));
		adapter = new CouponAdapter(getActivity());
		progressDialog = DialogUtils.createLoadingDialog(getActivity());

		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			// The response goes to dataListener, which was built with this fragment.
			CourseApi.getMyCoupons(getContext(), dataListener);
		} else {
			ToastUtils.show(getContext(),
					getResources().getString(R.string.load_net_data_failure));
		}
	}

	ResponseCallback dataListener = new CouponDataListener(this);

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
		if(v.getId() == R.id.navi_back_btn){
			// getActivity() returns null once the fragment is detached, so the finish is skipped
			// in that state.
			if (getActivity() != null) {
				getActivity().finish();
			}
		}else if(v.getId() == R.id.rl_coupon_code) {
			if (getActivity() != null) {
				// The fragment itself is passed to the dialog alongside the host activity and the
				// customDialog style.
				CouponCodeDialog couponCodeDialog = new CouponCodeDialog(getActivity(), R.style.customDialog,
						MyCouponFragment.this);

				// A CouponDismissListener built with this fragment runs when the code dialog
				// closes.
				couponCodeDialog.setOnDismissListener(new CouponDismissListener(this));

				couponCodeDialog.show();
			}
		}else if(v.getId() == R.id.ll_instructions){
			Intent intent = new Intent(getActivity(), CouponInstructionsAcitvity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * EventBus calls methods named onEventMainThread on the main thread. The host's back press
	 * runs first, then a SwitchTabEvent with index 0 is posted for whichever subscriber handles
	 * tab changes.
	 */
	public void onEventMainThread(CouponBackEvent event) {
		getActivity().onBackPressed();
		EventBus.getDefault().post(new SwitchTabEvent(0));
	}
}

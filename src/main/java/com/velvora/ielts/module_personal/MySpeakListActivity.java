/*
 * Shows the user's recorded speaking practice as a paged XListView with pull to refresh and load
 * more. onCreate requests page 1 at once, then attaches the refresh and item click listeners. Each
 * request goes to RecallApi with a MySpeakListCallback for this activity. page holds the current
 * page number, and loadPage rolls it back when a later page cannot be requested.
 */
package com.velvora.ielts.module_personal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.download.RecallApi;
import com.velvora.ielts.model.PredictQuesitionBean;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.easywordlib.views.xlistview.XListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@ContentView(R.layout.fragment_speakpractice_list)
public class MySpeakListActivity extends BaseFragmentActivity  {
	private static final String TAG = MySpeakListActivity.class.getSimpleName();
	@ViewInject(R.id.action_bar_back_img)
	private ImageView backButton;
	@ViewInject(R.id.action_bar_title)
	private TextView titleText;
	@ViewInject(R.id.speak_practice_list)
	XListView listView;
	List<PredictQuesitionBean> speakList;
	PredictQuestionAdapter adapter;
	Dialog loadingDialog;
	private RecallApi requester;
	int total;
	/**
	 * Pages count from 1.
	 */
	int page =1;
	
	boolean loading =false;
	boolean hasMore = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		requester = new RecallApi(this);
		loadingDialog = new Dialog(this, R.style.Translucent_Dialog);

		backButton.setOnClickListener(this);
		titleText.setText(R.string.mycenter_mr);
		
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		// The first page is requested before the list listeners are attached.
		loadPage(page);
		
		listView.setXListViewListener(new MySpeakListRefreshListener(this));
		listView.setOnItemClickListener(new MySpeakListItemClickListener(this));
		
		
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("personalCenter_myOralRecording");
		// Umeng session tracking is paired with the page timing, opened here and closed in
		// onPause.
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("personalCenter_myOralRecording");
		MobclickAgent.onPause(this);
	}

	/**
	 * With no network, a toast is shown, the list's loading states are stopped, a page past the
	 * first is taken back and no request is sent. Otherwise the page number
	 * goes to the server as decimal text.
	 */
	void loadPage(int page){
		if (!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showToast(this, R.string.connect_network_error);
			stopLoading();
			// Example: loadPage(3) offline sets page to 2, while loadPage(1) offline leaves page
			// as it is.
			if (page > 1) {
				this.page = page - 1;
			}
			return;
		}
		// The reply is handled by MySpeakListCallback, given this activity as both owner and
		// context.
		requester.getMyVoice(String.valueOf(page), new MySpeakListCallback(this, this));
	}

	// ends the list's refresh and load-more states
	void stopLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		// Also clears the loading flag.
		loading = false;
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.action_bar_back_img:
			finish();
			break;
		}
	}

}

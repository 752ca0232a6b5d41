/*
 * Shows the user's received messages as a paged pull-to-refresh list. onCreateView wires the list
 * and requests the first page. loadPage sends a GET whose reply goes to requestListener. The
 * static helpers give that callback and the list listeners access to the paging fields page,
 * loading and hasMore. onEventMainThread drops the message at position when an event reports its
 * post deleted.
 */
package com.velvora.community;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.MessageListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.MyMessageDetailData;
import com.velvora.community.model.PostInfoEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyCommunityReceivedFragment extends Fragment {
	private static final String TAG = MyCommunityReceivedFragment.class.getSimpleName();

	private Context context;

	ProgressDialog progressDialog;
	/**
	 * Created empty in onCreate, before any request is sent.
	 */
	List<MyMessageDetailData> messages;

	MessageListAdapter adapter;

	int totalPages;
	/**
	 * Index of the row the event handler checks; it holds 0 until it is assigned.
	 */
	int position;
	int page = 1;
	boolean loading = false;
	boolean hasMore = true;

	public XListView listView;
	private ResponseCallback requestListener = new MyCommunityReceivedRequestCallback(this);

	// Helpers used by the list and request callbacks.
	static int resetPage(MyCommunityReceivedFragment fragment) {
		// Each of these writes one field and returns the value stored. For example, markLoading
		// sets loading to true and yields true, so a caller can set and test the flag at once.
		fragment.page = 1;
		return 1;
	}

	static boolean markLoading(MyCommunityReceivedFragment fragment) {
		fragment.loading = true;
		return true;
	}

	static boolean markNoMore(MyCommunityReceivedFragment fragment) {
		fragment.hasMore = false;
		return false;
	}

	/**
	 * Stops both the pull-to-refresh and load-more indicators, whichever gesture started the load,
	 * then clears loading.
	 */
	static void stopLoading(MyCommunityReceivedFragment fragment) {
		fragment.listView.stopRefresh();
		fragment.listView.stopLoadMore();
		fragment.loading = false;
	}

	public static Fragment newInstance() {
		MyCommunityReceivedFragment fragment = new MyCommunityReceivedFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Application context, which the adapter below keeps instead of the activity.
		this.context = getActivity().getApplicationContext();

		this.progressDialog = DialogUtils.createLoadingDialog(getActivity());
		this.messages = new ArrayList<MyMessageDetailData>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.mycommunity_list, container, false);

		listView = (XListView) rootView.findViewById(R.id.list_view);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setVisibility(View.GONE);

		this.adapter = new MessageListAdapter(context);
		listView.setXListViewListener(new MyCommunityReceivedRefreshListener(this));
		listView.setOnItemClickListener(new MyCommunityReceivedItemClickListener(this));
		rootView.findViewById(R.id.iv_nomessage).setVisibility(View.VISIBLE);
		listView.setEmptyView(rootView.findViewById(R.id.ll_noPost));
		// Requests the page the field currently holds, which is 1 on first creation.
		loadPage(page);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("mycommunity_received_page");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("mycommunity_received_page");
		MobclickAgent.onPause(getActivity());
	}

	/**
	 * Package-private, so other classes in this package can call it directly. Offline, it rolls
	 * the field back one page, so page 4 becomes 3, and page 1 is never lowered.
	 */
	final void loadPage(int page) {
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showToast(getActivity(), R.string.no_network);
			stopLoading(this);
			if (page > 1) {
				this.page = page - 1;
			}
		} else {
			StringBuilder url = new StringBuilder(ServerConfig.communityUrl);
			url.append("/community/mymessage?page=").append(page);
			ApiStringRequest request = new ApiStringRequest(getActivity(), Request.Method.GET,
					url.toString(), null, new ApiResponseListener(requestListener, getActivity(),
					"/community/mymessage", false));
			UserInfo userInfo = UserInfo.getInstance(getActivity());
			request.addHeader("Cookie", userInfo.requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			// Forces a fresh server response and keeps no cached copy.
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}

	/**
	 * Handles deletion only: the message at position is removed when its post id equals the
	 * event's. Count updates and out-of-range positions leave the list untouched. The name follows
	 * the EventBus convention for main-thread delivery.
	 */
	public void onEventMainThread(PostInfoEvent event) {
		String postId = event.getPost_id();
		boolean delete = event.isDelete();
		if (messages != null && position < messages.size()) {
			MyMessageDetailData message = messages.get(position);
			if (message.getPost_id().equals(postId)) {// 校定position
				if (delete) {
					messages.remove(position);
					adapter.setMessages(messages);
				}
			}
		}
	}
}

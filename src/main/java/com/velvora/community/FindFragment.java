/*
 * Shows a paged list of community posts under a header of clickable hot tags. Data comes from the
 * community server through loadNews and loadHotTags, with responses handled by FindNewsCallback
 * and FindHotTagsCallback. When offline, cached JSON from DataStore goes straight to showNews and
 * showHotTags. currentPage, totalPages and isLoadingMore decide whether a page replaces the list
 * or extends it, and whether pull-to-load stays enabled. Votes go through votePost, which flips
 * selectedNews's displayed state before sending the request. PostInfoEvent messages from EventBus
 * patch or remove the entry at selectedPosition.
 */
package com.velvora.community;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.NewsListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.helper.DataStore;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.model.CommunityNewsListData;
import com.velvora.community.model.CommunityNewsResponse;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.model.HotTagsData;
import com.velvora.community.model.HotTagsResponse;
import com.velvora.community.model.PostInfoEvent;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanResponse;
import com.velvora.community.widget.FlowLayout;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FindFragment extends Fragment implements OnScrollListener, XListView.IXListViewListener {

	public static Fragment newInstance() {
		FindFragment fragment = new FindFragment();
		Bundle bundle = new Bundle();
		// An empty argument bundle is attached; nothing is read from it in this class.
		fragment.setArguments(bundle);
		return fragment;
	}

	private XListView listView;
	private NewsListAdapter adapter;
	LinearLayout noNetworkLayout;
	private Button refreshButton;
	ProgressDialog progressDialog;
	private LinearLayout headerLayout;

	/**
	 * Index in newsList that an incoming PostInfoEvent is matched against by post id.
	 */
	int selectedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = DialogUtils.createLoadingDialog(getActivity());
		// newsList is created here, before any view exists, so an early PostInfoEvent finds an
		// empty list instead of null.
		newsList = new ArrayList<CommunityNewsBean>();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("social_discover");
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("social_discover");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.layout_find_post, container, false);
		noNetworkLayout = (LinearLayout) contentView.findViewById(R.id.no_network_layout);
		refreshButton = (Button) contentView.findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(new FindRetryClickListener(this));
		listView = (XListView) contentView.findViewById(R.id.list_view);
		adapter = new NewsListAdapter(getActivity());
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		// The list stays hidden until a successful showNews makes it visible; until then only the
		// no-network layout can appear.
		listView.setVisibility(View.GONE);
		headerLayout = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.layout_find_post_header_label,null);
		headerLayout.findViewById(R.id.tv_more_label).setOnClickListener(new FindTagMoreClickListener(this));
		// The header holds the hot-tag flow layout that showHotTags fills, plus the "more" link.
		listView.addHeaderView(headerLayout);
		
	
		adapter.setActionListener(new FindNewsActionListener(this));

		// Tags are fetched when online; otherwise cached tag JSON is shown, and showHotTags
		// returns early on a null parse and catches parse errors.
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			loadHotTags();
		}else {
			DataStore.getInstance(getActivity());
			String hotTagsData = DataStore.getString("community_find_tag_data");
			showHotTags(hotTagsData);
		}
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			// A first load always asks for page 1; offline with no cached news, the no-network
			// layout is shown instead.
			loadMode = 0;
			this.loadNews(""+currentPage);
		} else {
			DataStore.getInstance(getActivity());
			String content = DataStore.getString("community_find_data");
			if(TextUtils.isEmpty(content)){
				noNetworkLayout.setVisibility(View.VISIBLE);
			}else{
				this.showNews(content);
			}
		}

		return contentView;
	}

	/**
	 * 显示赞与取消赞的结果状态，同时更新UI
	 * 
	 * @param isVote
	 */
	final void updateVoteState(boolean isVote) {

		// Voting sets is_vote to "1" and adds one to a numeric count; unvoting sets "0" and
		// subtracts one, never going below zero, so "5" becomes "4" and "0" stays "0". A
		// non-numeric count is left as it is.
		if (isVote) {
			selectedNews.setIs_vote("1");
			if (MiscUtil.isNumeric(selectedNews.getVote_num())) {
				int voteNum = Integer.parseInt(selectedNews.getVote_num());
				voteNum++;
				selectedNews.setVote_num("" + voteNum);
			}

		} else {
			selectedNews.setIs_vote("0");
			if (MiscUtil.isNumeric(selectedNews.getVote_num())) {
				int voteNum = Integer.parseInt(selectedNews.getVote_num());
				voteNum--;
				if (voteNum < 0)
					voteNum = 0;

				if (voteNum == 0) {
					selectedNews.setVote_num("0");
				} else {
					selectedNews.setVote_num(String.valueOf(voteNum));
				}
			}
		}
		if (adapter != null)
			adapter.notifyDataSetChanged();

	}

	/**
	 * Shared by every vote request that votePost sends.
	 */
	ResponseCallback voteCallback = new FindVoteCallback(this);

	/**
	 * Static and stateless: it parses a ZanResponse and reads the state only when both the
	 * response and its data are present, changing nothing in the fragment.
	 */
	static void handleVoteResult(String jsonString) {
		ZanResponse response = JSON.parseObject(jsonString, ZanResponse.class);
		if (response != null) {
			ZanData data = response.getData();
			if (data != null) {
				"1".equals(data.getState());
			}
		}
	}

	/**
	 * 赞或取消赞；界面先按当前状态切换，再发送请求
	 * 
	 * @param postId
	 * @param isVote
	 */
	final void votePost(String postId, String isVote) {
		if (postId == null || getActivity() == null) {
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showLongToast(getActivity(), R.string.no_network);
		} else {
			// When isVote is "1" the post is currently voted, so a DELETE is sent with the id in
			// the query and no body; for postId "42" that is communityUrl +
			// "/community/vote?post_id=42". Otherwise a POST is sent with post_id in the params.
			StringBuilder sb = new StringBuilder(ServerConfig.communityUrl).append("/community/vote");
			if ("1".equals(isVote)) {
				sb.append("?post_id=").append(postId);
				EventTracker.logEvent(getActivity(), "social_cardDetail_zanCancel");
			} else {
				EventTracker.logEvent(getActivity(), "social_cardDetail_zanAdd");
			}
			// The displayed state is toggled from selectedNews's own is_vote before the request is
			// sent, independent of the isVote argument.
			if ("1".equals(selectedNews.getIs_vote())) {
				updateVoteState(false);
			} else {
				updateVoteState(true);
			}
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("post_id", postId);
			ApiStringRequest request = new ApiStringRequest(getActivity(),
					"1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST, sb.toString(),
					"1".equals(isVote) ? null : params,
					new ApiResponseListener(voteCallback, getActivity(), "/community/vote", true));
			// The user's cookie header identifies the voter; the request is tagged with TAG,
			// marked for forced update and given a zero-second cache lifetime, like the other
			// requests here.
			request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}

	/**
	 * One-based page number: onRefresh resets it to 1 and onLoadMore increments it.
	 */
	int currentPage = 1;

	int loadMode;// 0: 第一次加载 1:加载更多 2:刷新

	/**
	 * 加载最新的帖子
	 * 
	 * @param page
	 */
	final void loadNews(String page) {
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			// finishLoading stops both pull indicators and clears isLoadingMore, so a failed
			// load-more does not leave the next response in append mode.
			ToastUtils.showLongToast(getActivity(), R.string.no_network);
			finishLoading();
		}else{
			StringBuilder sb = new StringBuilder();
			// Page "3", for example, requests communityUrl + "/community/found?page=3".
			sb.append(ServerConfig.communityUrl).append("/community/found?page=").append(page);
			final String url = sb.toString();
			final UserInfo userInfo = UserInfo.getInstance(getActivity());
			ApiStringRequest request = new ApiStringRequest(getActivity(), Request.Method.GET, url, null,
					new ApiResponseListener(newsCallback, getActivity(), "/community/found", false));
			request.addHeader("Cookie", userInfo.requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}
	private List<HashTagBean> hashTags = new ArrayList<HashTagBean>();
	private ResponseCallback newsCallback = new FindNewsCallback(this);

	List<CommunityNewsBean> newsList;
	private ResponseCallback hotTagsCallback = new FindHotTagsCallback(this);
	final void showHotTags(String jsonString) {
		try {
			HotTagsResponse response = JSON.parseObject(jsonString, HotTagsResponse.class);
			if (response == null)
				return;
			final HotTagsData data = response.getData();
			if (data == null || getActivity() == null)
				return;
			if (200 == response.getStatus_code()) {
				// The tag list is replaced as a whole, and the flow layout is emptied first, so a
				// refresh rebuilds the labels instead of adding more.
				hashTags = data.getList();
				FlowLayout flLabel = (FlowLayout) headerLayout.findViewById(R.id.flow_layout_hot_label);
				flLabel.setDisplayLines(2);
				flLabel.removeAllViews();
			    for (int i = 0; i < hashTags.size(); i++) {
			    	final HashTagBean hashTag = hashTags.get(i);
			    	TextView label =  (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_label_textview_item, null);
			    	label.setBackgroundResource(R.drawable.label_yellow_bg);
			    	MarginLayoutParams mlp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			    	// Each label gets 5dp top, right and bottom margins and no left margin,
			    	// converted to pixels for the current screen.
			    	mlp.setMargins(0, DensityUtils.dip2px(getActivity(), 5f), DensityUtils.dip2px(getActivity(), 5f),
			    			DensityUtils.dip2px(getActivity(), 5f));
			    	label.setLayoutParams(mlp);
			    	label.setTextColor(getActivity().getResources().getColor(R.color.main_theme_color));
			    	label.setText(hashTag.getTag_name());
					label.setOnClickListener(new HotTagClickListener(this, hashTag));
					flLabel.addView(label);                           
			   }
			}
		} catch (Exception e) {
			// Any failure, including one while building labels, is only logged, which can leave
			// part of the header built.
			DebugLog.logException(e);
		}

	}
	boolean firstLoad = true;

	final void showNews(String jsonString) {
		try {
			CommunityNewsResponse response = JSON.parseObject(jsonString, CommunityNewsResponse.class);
			if (response == null) {
				return;
			}
			final CommunityNewsListData data = response.getData();
			if (data == null || getActivity() == null) {
				return;
			}
			if (200 == response.getStatus_code()) {//请求成功
				
				noNetworkLayout.setVisibility(View.GONE);
				if (firstLoad) {
					firstLoad = false;
				}
				listView.setVisibility(View.VISIBLE);
				// total_page arrives as a string; a non-numeric value throws here and ends up in
				// the catch below.
				totalPages = Integer.parseInt(data.getTotal_page());
				// On the last page with at most 20 items, pull-to-load is turned off; otherwise it
				// stays on. For example, with total_page "3", currentPage 3 and 12 items it is
				// turned off, but at currentPage 2 it stays on. In both branches isLoadingMore
				// decides between appending to the adapter and replacing newsList and the adapter
				// contents.
				if (data.getList().size() <= 20&&currentPage == totalPages) {
					
						if (isLoadingMore) {
							adapter.appendItems(data.getList());
						} else {
							newsList = data.getList();
							adapter.setItems(data.getList());
							listView.setAdapter(adapter);
						}
						listView.setPullLoadEnable(false);
				} else {
					if (isLoadingMore) {
						adapter.appendItems(data.getList());
						listView.setPullLoadEnable(true);
					} else {
						newsList = data.getList();
						adapter.setItems(data.getList());
						listView.setAdapter(adapter);
						listView.setPullLoadEnable(true);
					}
				}
				 
			} 

		} catch (Exception e) {
			DebugLog.debug("json\u6570\u636e\u5f02\u5e38");
			DebugLog.logException(e);
		}

	}

	/**
	 * Callback method to be invoked while the list view or grid view is being
	 * scrolled. If the view is being scrolled, this method will be called
	 * before the next frame of the scroll is rendered.
	 * <p>
	 * States are:
	 * <ul>
	 * <li>{@link #SCROLL_STATE_IDLE}</li>
	 * <li>{@link #SCROLL_STATE_TOUCH_SCROLL}</li>
	 * <li>{@link #SCROLL_STATE_FLING}</li>
	 * </ul>
	 * 
	 * @param view
	 *            The view whose scroll state is being reported
	 * 
	 * @param scrollState
	 *            The current scroll state. One of
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
	@Override
	public void onRefresh() {
		// A refresh restarts at page 1 in replace mode and also reloads the hot tags.
		currentPage = 1;
		loadMode = 2;
		this.loadNews("" + currentPage);
		this.loadHotTags();
	}

	@Override
	public void onLoadMore() {

		// totalPages is 0 until a response is parsed, so load-more before then reports no data.
		// Otherwise, with currentPage 1 and totalPages 3, page 2 is requested in append mode.
		if (currentPage < totalPages) {
			currentPage++;
			DebugLog.debugWithTag("dev","\u52a0\u8f7d\u66f4\u591a\u4e86" + currentPage);

			isLoadingMore = true;
			loadMode = 1;
			this.loadNews("" + currentPage);
		} else {
			// Past the last page there is nothing to fetch: the user gets a toast and the footer
			// indicator is stopped.
			ToastUtils.showLongToast(getActivity(), R.string.nodata_respond);
			finishLoading();
		}

	}

	boolean isLoadingMore;
	private int totalPages;

	final void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		isLoadingMore = false;
	}

	CommunityNewsBean selectedNews;

	/**
	 * The event is applied only when the post at selectedPosition has the event's post id. A
	 * deleted post is removed; otherwise its comment count, vote count and vote state are copied
	 * from the event, and the adapter is then reset to newsList.
	 */
	public void onEventMainThread(PostInfoEvent event) {
		if (getActivity() == null || event == null || event == null) {
			return;
		}
		final String commentNum = event.getComment_num();
		final String voteNum = event.getVote_num();
		final String postId = event.getPost_id();
		final boolean isDeleted = event.isDelete();
		// An out-of-range selectedPosition is ignored rather than indexed.
		if(newsList == null || selectedPosition >= newsList.size()){
			return;
		}
		if(newsList.get(selectedPosition).getPost_id().equals(postId)){
			if(adapter != null){
				if(isDeleted){
					newsList.remove(selectedPosition);
				}else{
					CommunityNewsBean bean = newsList.get(selectedPosition);
					bean.setComment_num(commentNum);
					bean.setVote_num(voteNum);
					bean.setIs_vote(event.getIs_vote());
				}
				adapter.setItems(newsList);
				adapter.notifyDataSetChanged();
			}
		}
	}

	final void loadHotTags() {
		// Unlike loadNews, going offline here shows a toast but leaves the pull indicators alone,
		// so onRefresh still relies on loadNews to stop them.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showLongToast(getActivity(), R.string.no_network);
		}else{
			StringBuilder sb = new StringBuilder();
			sb.append(ServerConfig.communityUrl).append("/community/hottags");
			final String url = sb.toString();
			final UserInfo userInfo = UserInfo.getInstance(getActivity());
			ApiStringRequest request = new ApiStringRequest(getActivity(), Request.Method.GET, url, null,
					new ApiResponseListener(hotTagsCallback, getActivity(), "/community/hottags", false));
			request.addHeader("Cookie", userInfo.requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}
	/**
	 * Tag used, through NetworkManager.appendSuffix, to mark every request this fragment sends.
	 */
	static final String TAG = FindFragment.class.getSimpleName();


}

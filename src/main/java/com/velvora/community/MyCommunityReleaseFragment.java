/*
 * Shows the user's own posts as a paged pull-to-refresh list and lets the user vote on them.
 * onCreateView wires the list and requests the first page. loadPage sends a GET whose reply goes
 * to requestListener, and the static helpers let that callback and the list listeners update the
 * shared paging fields. vote rewrites selectedPost's vote state locally before sending its
 * request, whose reply goes to voteListener. onEventMainThread copies counts or a deletion
 * published on the EventBus onto the row at position.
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
import com.velvora.community.adapter.ReleaseListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.PostInfoEvent;
import com.velvora.community.model.ReleaseDetailData;
import com.velvora.easyofflinelib.service.EventTracker;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MyCommunityReleaseFragment extends Fragment {
	static final String TAG = MyCommunityReleaseFragment.class.getSimpleName();

	private Context context;

	ProgressDialog progressDialog;
	/**
	 * Backing list given to the adapter through setReleases; it is created empty in onCreate.
	 */
	List<ReleaseDetailData> posts;

	ReleaseListAdapter adapter;

	int totalPages;
	/**
	 * Last requested page, 1-based; loadPage lowers it by one when an offline request beyond page
	 * 1 is refused.
	 */
	int page = 1;
	boolean loading = false;
	boolean hasMore = true;

	public XListView listView;

	/**
	 * Row index the event handler checks against the event's post id.
	 */
	int position;
	/**
	 * Target of updateVoteState, so it must be set before vote runs.
	 */
	ReleaseDetailData selectedPost;

	/**
	 * Page replies go to requestListener and vote replies go to voteListener.
	 */
	private ResponseCallback requestListener = new MyCommunityReleaseRequestCallback(this);
	ResponseCallback voteListener = new MyCommunityReleaseSilentCallback(this);

	// Helpers used by the list and request callbacks.
	static int resetPage(MyCommunityReleaseFragment fragment) {
		// These helpers return the value they store, so a flag can be set and tested in one
		// expression. For example, markNoMore sets hasMore to false and yields false.
		fragment.page = 1;
		return 1;
	}

	/**
	 * Entry point for other classes, since loadPage itself is private.
	 */
	static void requestPage(MyCommunityReleaseFragment fragment, int page) {
		fragment.loadPage(page);
	}

	static boolean markLoading(MyCommunityReleaseFragment fragment) {
		fragment.loading = true;
		return true;
	}

	static boolean markNoMore(MyCommunityReleaseFragment fragment) {
		fragment.hasMore = false;
		return false;
	}

	/**
	 * Stops both list indicators, because either a refresh or a load-more may be running, then
	 * clears loading.
	 */
	static void stopLoading(MyCommunityReleaseFragment fragment) {
		fragment.listView.stopRefresh();
		fragment.listView.stopLoadMore();
		fragment.loading = false;
	}

	public static Fragment newInstance() {
		MyCommunityReleaseFragment fragment = new MyCommunityReleaseFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Application context for the adapter, which then holds no activity reference.
		this.context = getActivity().getApplicationContext();
		this.progressDialog = DialogUtils.createLoadingDialog(getActivity());
		this.posts = new ArrayList<ReleaseDetailData>();

		// Paired with unregister in onDestroy, so events keep arriving while the view is destroyed
		// and rebuilt.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mycommunity_list, container, false);

		listView = (XListView) view.findViewById(R.id.list_view);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setVisibility(View.GONE);

		this.adapter = new ReleaseListAdapter(context);
		// Item actions from the adapter are routed to a listener that holds this fragment.
		adapter.setItemListener(new MyCommunityReleaseAdapterListener(this));

		listView.setXListViewListener(new MyCommunityReleaseRefreshListener(this));
		listView.setOnItemClickListener(new MyCommunityReleaseItemClickListener(this));
		view.findViewById(R.id.iv_nomessage).setVisibility(View.VISIBLE);
		listView.setEmptyView(view.findViewById(R.id.ll_noPost));
		// Requests the page the field holds, which is 1 on first creation.
		loadPage(page);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Start and end use the same page name so the analytics SDK can match them.
		MobclickAgent.onPageStart("mycommunity_release_page");
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("mycommunity_release_page");
		MobclickAgent.onPause(getActivity());
	}

	/**
	 * The parameter shadows the field, which only the offline branch writes. For example,
	 * requesting page 2 offline sets the field to 1.
	 */
	private void loadPage(int page) {
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showToast(getActivity(), R.string.no_network);
			stopLoading(this);
			if (page > 1) {
				this.page = page - 1;
			}
		} else {
			StringBuilder url = new StringBuilder(ServerConfig.communityUrl);
			url.append("/community/myposts?page=").append(page);
			ApiStringRequest request = new ApiStringRequest(getActivity(), Request.Method.GET,
					url.toString(), null, new ApiResponseListener(requestListener, getActivity(),
					"/community/myposts", false));
			UserInfo userInfo = UserInfo.getInstance(getActivity());
			request.addHeader("Cookie", userInfo.requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			// Forces a fresh fetch with a zero cache lifetime, so each page comes from the server.
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus calls this on the main thread because of its name. Only the row at position is
	 * compared, so the event is ignored if the post id differs or position is past the end.
	 */
	public void onEventMainThread(PostInfoEvent event) {
		String comment_num = event.getComment_num();
		String vote_num = event.getVote_num();
		String postId = event.getPost_id();
		boolean delete = event.isDelete();
		if (posts != null && position < posts.size()) {
			ReleaseDetailData post = posts.get(position);
			if (post.getPost_id().equals(postId)) {// 校定position。
				if (delete) {// 用户在发帖详情删除了该条帖子，则需要移除改item数据，并刷新。
					posts.remove(position);
					adapter.setReleases(posts);
				} else {// 仅刷新点赞，评论数。
					post.setComment_num(comment_num);
					post.setVote_num(vote_num);
					post.setIs_vote(event.getIs_vote());
					if (adapter != null) {
						adapter.setReleases(posts);
					}
				}
			}
		}
	}

	/**
	 * Moves the count by one locally: "7" becomes "8" on vote and "6" on unvote, while "0" stays
	 * "0" because negatives are clamped. NumberUtils.isInteger guards the parse, so a non-numeric
	 * count is left untouched while is_vote still changes.
	 */
	private void updateVoteState(boolean isVoted) {
		if (isVoted) {// 点赞
			selectedPost.setIs_vote("1");
			if (NumberUtils.isInteger(selectedPost.getVote_num())) {
				int votenum = Integer.parseInt(selectedPost.getVote_num());
				votenum++;
				selectedPost.setVote_num(votenum + "");
			}
		} else {// 取消点赞
			selectedPost.setIs_vote("0");
			if (NumberUtils.isInteger(selectedPost.getVote_num())) {
				int votenum = Integer.parseInt(selectedPost.getVote_num());
				votenum--;
				if (votenum < 0) {
					votenum = 0;
				}
				if (votenum == 0) {
					selectedPost.setVote_num("0");
				} else {
					selectedPost.setVote_num(String.valueOf(votenum));
				}
			}
		}

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	// Adds a vote (POST) or, when already voted, cancels it (DELETE).
	static void vote(MyCommunityReleaseFragment fragment, String postId, String isVote) {
		// Nothing happens without a post id or an attached activity; offline, only a toast is
		// shown and local state stays unchanged. When isVote is "1", the local vote is cleared and
		// a DELETE with post_id in the query is sent. Otherwise the vote is added locally and a
		// POST carries post_id in params.
		if (postId != null && fragment.getActivity() != null) {
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				ToastUtils.showToast(fragment.getActivity(), R.string.no_network);
			} else {
				StringBuilder url = new StringBuilder(ServerConfig.communityUrl).append("/community/vote");
				if ("1".equals(isVote)) {
					url.append("?post_id=").append(postId);
					EventTracker.logEvent(fragment.getActivity(), "social_cardDetail_zanCancel");
				} else {
					EventTracker.logEvent(fragment.getActivity(), "social_cardDetail_zanAdd");
				}
				if ("1".equals(isVote)) {
					fragment.updateVoteState(false);
				} else {
					fragment.updateVoteState(true);
				}
				Map params = new HashMap();
				params.put("post_id", postId);
				ApiStringRequest request = new ApiStringRequest(fragment.getActivity(), "1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST,
						url.toString(), "1".equals(isVote) ? null : params,
						new ApiResponseListener(fragment.voteListener, fragment.getActivity(), "/community/vote", true));
				request.addHeader("Cookie", UserInfo.getInstance(fragment.getActivity()).requestCookieKey());
				// Shares the page-load tag, so every request from this fragment carries one tag.
				request.setTag(NetworkManager.appendSuffix(TAG));
				request.setForceUpdate(true);
				request.setCacheExpireTime(TimeUnit.SECONDS, 0);
				NetworkManager.addRequest(request);
			}
		}
	}
}

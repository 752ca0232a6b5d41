/*
 * Lists the posts of one tag, loaded page by page from /community/found using the tag id in the
 * launching intent, with pull-to-refresh and load-more from XListView. The fields page, maxPage
 * and loadingMore track paging. loadPosts moves page back when offline, and stopLoading resets the
 * list's indicators. The activity registers with EventBus for PostInfoEvent so that changes made
 * on another screen patch the post at clickedPosition. votePost toggles a like on currentPost
 * before sending POST or DELETE. onNewIntent and a request-code-100 RESULT_OK both restart from
 * page 1.
 */
package com.velvora.community;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.NewsListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.model.PostInfoEvent;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanResponse;
import com.velvora.community.helper.NumberUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TagDetailActivity extends Activity implements AbsListView.OnScrollListener, XListView.IXListViewListener {
    static final String TAG = TagDetailActivity.class.getSimpleName();
    TextView titleView;

    private Button refreshButton;
    NewsListAdapter postAdapter;
    XListView listView;
    ProgressDialog progressDialog;
    CommunityNewsBean currentPost;
    /**
     * Upper page bound that onLoadMore checks; while it holds its default 0, load-more never moves
     * past the current page.
     */
    int maxPage;
    /**
     * True only between onLoadMore queuing a request and stopLoading.
     */
    boolean loadingMore;
    /**
     * Passed to the listener of every vote request sent by votePost.
     */
    ResponseCallback listCallback = new TagDetailRequestCallback(TagDetailActivity.this);
	LinearLayout noNetworkLayout;
    int page = 1;
    boolean initialLoad = true;
    /**
     * Passed to the listener of the /community/found requests sent by loadPosts.
     */
    private ResponseCallback postsCallback = new TagDetailNewsRequestCallback(TagDetailActivity.this);
    List<CommunityNewsBean> posts;
    String tagTitle;
    String tagId;
    /**
     * Index that onEventMainThread patches, accepted only when the post there has the event's post
     * id.
     */
    int clickedPosition;

    /**
     * Parses a vote response with fastjson into ZanResponse and reads the state from its data. A
     * null response or null data ends the method early; nothing is returned.
     */
    static void handleVoteResponse(String json) {
        ZanResponse response = JSON.parseObject(json, ZanResponse.class);
        if (null != response) {
            ZanData data = response.getData();
            if (null != data) {
                "1".equals(data.getState());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView so that the inflated views pick it up.
        if (PreferenceUtil.getBoolean2(TagDetailActivity.this, "night_style")) {
            setTheme(R.style.CommunityNightTheme);
        } else {
            setTheme(R.style.CommunityDayTheme);
        }
        setContentView(R.layout.layout_label_detail);
        progressDialog = DialogUtils.createLoadingDialog(this);
        posts = new ArrayList<CommunityNewsBean>();
        // Registered here and unregistered in onDestroy; onEventMainThread only receives events
        // while registered.
        EventBus.getDefault().register(TagDetailActivity.this);
        tagTitle = getIntent().getStringExtra("tag_title");
        tagId = getIntent().getStringExtra("tag_id");

        findViewById(R.id.iv_label_top_left).setOnClickListener(new TagDetailBackListener(TagDetailActivity.this));
        findViewById(R.id.iv_label_top_right).setOnClickListener(new TagDetailPostClickListener(TagDetailActivity.this));
        titleView = (TextView) findViewById(R.id.tv_label_top_title);
        // An empty or missing title keeps the layout's own text.
        if (!TextUtils.isEmpty(tagTitle)) {
            titleView.setText(tagTitle);
        }
        noNetworkLayout = (LinearLayout)findViewById(R.id.no_network_layout);
        refreshButton = (Button) findViewById(R.id.btn_refresh);
        refreshButton.setOnClickListener(new TagDetailShareClickListener(TagDetailActivity.this));
        listView = (XListView) findViewById(R.id.list_view);
        postAdapter = new NewsListAdapter(TagDetailActivity.this);
        listView.setXListViewListener(TagDetailActivity.this);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setVisibility(View.GONE);
        postAdapter.setActionListener(new TagDetailItemListener(TagDetailActivity.this));
        // The first request always asks for page "1".
        loadPosts(page + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(TagDetailActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("social_tagDetail");
        MobclickAgent.onPause(TagDetailActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("social_tagDetail");
        MobclickAgent.onResume(TagDetailActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() below return the new intent; without it, tag_id would be
        // read from the old one.
        setIntent(intent);
        tagTitle = intent.getStringExtra("tag_title");
        titleView.setText(tagTitle);
        tagId = getIntent().getStringExtra("tag_id");
        // The new tag starts again from page 1.
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode
                && RESULT_OK == resultCode) {
            // A successful result for request code 100 reloads from page 1.
            onRefresh();
        }
    }

    /**
     * Applies a like (true) or an unlike (false) to currentPost. It sets is_vote to "1" or "0" and
     * moves vote_num by one when it parses as an integer, clamping at 0 on unlike, then notifies
     * the adapter. For example, "3" becomes "4" on like and "2" on unlike, while "0" on unlike
     * stays "0". currentPost must be non-null.
     */
    final void updateVoteState(boolean isVote) {
        // 添加或取消点赞
        if (isVote) {
            currentPost.setIs_vote("1");
            if (NumberUtils.isInteger(currentPost.getVote_num())) {
                int zanNum = Integer.parseInt(currentPost.getVote_num());
                currentPost.setVote_num(++zanNum + "");
            }
        } else {
            currentPost.setIs_vote("0");
            if (NumberUtils.isInteger(currentPost.getVote_num())) {
                int zanNum = Integer.parseInt(currentPost.getVote_num()) - 1;
                if (zanNum < 0) {
                    zanNum = 0;
                }
                if(0 == zanNum) {
                	currentPost.setVote_num("0");
                } else {
                	currentPost.setVote_num(String.valueOf(zanNum));
                }
                
            }
        }
        if (null != postAdapter) {
            postAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When offline, it shows the no-network layout, undoes onLoadMore's increment for any page but
     * "1", and stops the indicators. For example, a failed attempt at page 2 sets this.page back
     * to 1, so the next load-more asks for 2 again. When online, it queues GET
     * /community/found?tags_id=…&page=….
     */
    final void loadPosts(String page) {
		if(!NetworkUtils.isNetworkConnected(TagDetailActivity.this)) {
			noNetworkLayout.setVisibility(View.VISIBLE);
			if (!"1".equals(page)) {
				this.page--;
			}
			stopLoading();
		} else {
			StringBuilder requestUrl = new StringBuilder(ServerConfig.communityUrl);
			requestUrl.append("/community/found").append("?tags_id=").append(tagId)
					.append("&page=").append(page);
			ApiStringRequest stringRequest = new ApiStringRequest(TagDetailActivity.this,
					Request.Method.GET, requestUrl.toString(), null, new ApiResponseListener(postsCallback, TagDetailActivity.this, "/community/found", false));
			stringRequest.addHeader("Cookie", UserInfo.getInstance(TagDetailActivity.this).requestCookieKey());
			stringRequest.setTag(NetworkManager.appendSuffix(TAG));
			stringRequest.setForceUpdate(true);
			stringRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(stringRequest);
		}
	}
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //do nothing
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

		//do nothing

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts paging at page 1.
        page = 1;
        loadPosts(page + "");
    }

    @Override
    public void onLoadMore() {
        // Only advances while page is below maxPage. For example, page 3 with maxPage 3 shows the
        // no-data toast and stops the indicators.
        if (page < maxPage) {
            page++;
			DebugLog.debugWithTag("developer", "加载更多了"+page);
            // Set before the request is queued; stopLoading clears it.
            loadingMore = true;
            loadPosts(page + "");
        } else {
            ToastUtils.showToast(TagDetailActivity.this, R.string.nodata_respond);

            stopLoading();
        }
    }

    /**
     * Ends both the refresh and the load-more indicators whichever one was running, because every
     * path that finishes loading calls this method.
     */
    final void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        loadingMore = false;
    }

	/**
	 * EventBus calls this on the main thread for each PostInfoEvent. The post is changed only if
	 * the one at clickedPosition has the event's post_id, so a stale index never touches a
	 * different post. A delete removes it; otherwise the comment count, vote count and vote flag
	 * are copied over.
	 */
	public void onEventMainThread(PostInfoEvent event) {
		if(null != event) {
			String commentNum = event.getComment_num();
			String voteNum = event.getVote_num();
			String postId = event.getPost_id();
			boolean isDelete = event.isDelete();

			if (null != posts && clickedPosition < posts.size() && posts.get(clickedPosition).getPost_id().equals(postId) && null != postAdapter) {
				if(isDelete) {
					posts.remove(clickedPosition);
				} else {
					CommunityNewsBean currentNewsBean = posts.get(clickedPosition);
					currentNewsBean.setComment_num(commentNum);
					currentNewsBean.setVote_num(voteNum);
					currentNewsBean.setIs_vote(event.getIs_vote());
				}

				postAdapter.setItems(posts);
				postAdapter.notifyDataSetChanged();
			}
		}
	}

    /**
     * isVote is the caller's view of the state before the tap: "1" sends DELETE with post_id in
     * the query string and no body; anything else sends POST with post_id in params. The local
     * flip reads currentPost instead, so the caller must point currentPost at the post with
     * postId. A null postId does nothing.
     */
    void votePost(String postId, String isVote) {
        if (null != postId) {
            if (!NetworkUtils.isNetworkConnected(TagDetailActivity.this)) {
                ToastUtils.showToast(TagDetailActivity.this, R.string.no_network);
            } else {
                StringBuilder requestUrl = new StringBuilder(ServerConfig.communityUrl);
                requestUrl.append("/community/vote");
                if ("1".equals(isVote)) {
                    requestUrl.append("?post_id=").append(postId);
                    EventTracker.logEvent(TagDetailActivity.this, "social_cardDetail_zanCancel");
                } else {
                    EventTracker.logEvent(TagDetailActivity.this, "social_cardDetail_zanAdd");
                }
                // Flips from currentPost's own flag before the request is queued, so the list
                // changes before the server answers.
                if ("1".equals(currentPost.getIs_vote())) {
                    updateVoteState(false);
                } else {
                    updateVoteState(true);
                }
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("post_id", postId);
                // 已点过赞时用方法3取消，否则用方法1添加
                ApiStringRequest stringRequest = new ApiStringRequest(TagDetailActivity.this,
                        "1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST, requestUrl.toString(), "1".equals(isVote) ? null : params,
                        new ApiResponseListener(listCallback, TagDetailActivity.this, "/community/vote", true));
                stringRequest.addHeader("Cookie", UserInfo.getInstance(TagDetailActivity.this).requestCookieKey());
                stringRequest.setTag(NetworkManager.appendSuffix(TAG));
                stringRequest.setForceUpdate(true);
                stringRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
                NetworkManager.addRequest(stringRequest);
            }
        }
    }
}

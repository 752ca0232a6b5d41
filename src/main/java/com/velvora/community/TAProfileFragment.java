/*
 * Shows another user's profile page. It reads the target user id from the hosting activity's
 * intent, requests that user's profile, and lists their posts in a pull-to-refresh XListView
 * backed by the shared `posts` list. Every request is built the same way: a URL with query
 * parameters, the session cookie header, a tag derived from TAG, forced update with zero cache
 * lifetime, and then queued on NetworkManager with a listener that wraps one of the
 * ResponseCallback fields. Voting changes the post locally before the request is sent. Results
 * from a detail screen with request code 1000 patch or remove the post at clickedPosition.
 */
package com.velvora.community;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.community.helper.NumberUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.PostListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.PostBean;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.easyofflinelib.service.EventTracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * TA的个人主页
 */
public class TAProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Wraps the /community/userpost responses that loadPosts requests; it is built with a
     * reference to this fragment.
     */
    ResponseCallback postsCallback = new ProfilePostsRequestCallback(TAProfileFragment.this);
    private ImageView backButton;
    XListView listView;
    /**
     * 没有网络的情况下，对应的内容区
     */
    LinearLayout noPostLayout, noNetworkLayout;
    /**
     * listview的实体
     */
    List<PostBean> posts;
    TextView nicknameText;
    private ImageView bigImage;
    CircleImageViewva profileImage;
    /**
     * Index into posts that onActivityResult patches or removes; nothing checks a post id there,
     * so it must still point at the post that was opened.
     */
    int clickedPosition;
    int selectedPosition;
    /**
     * Page number that loadPosts sends; it starts at 1.
     */
    int page = 1, pageCount;
    String userName, userId;
    String title;

    ImageView approveTeacherIcon;

    /**
     * Passed to the listener of every vote request sent by votePost.
     */
    ResponseCallback voteCallback = new ZanRequestCallback(TAProfileFragment.this);

    PostListAdapter postAdapter;
    /**
     * Passed to the listener of the /user/profile request sent by loadProfile.
     */
    private ResponseCallback profileCallback = new ProfileRequestCallback(TAProfileFragment.this);
    static final String TAG = TAProfileFragment.class.getSimpleName();
    ProgressDialog progressDialog;
    /**
     * Static, so every onCreate rebuilds it and all instances share it; it uses the ph_head_icon
     * placeholder.
     */
    static DisplayImageOptions defaultHeadOptions;

    private Button refreshButton;

    /**
     * Toggles the like on posts[position] before the server answers. It flips is_vote, adjusts
     * vote_num, refreshes the adapter and then sends the request. isVote is captured before the
     * flip, so the HTTP method follows the state before the tap. For example, is_vote "1" with
     * vote_num "5" becomes "0"/"4" locally and sends DELETE .../community/vote?post_id=X. A null
     * list or an out-of-range position does nothing; with no network only a toast is shown.
     */
    void votePost(int position) {
        if (null != getActivity()) {
            if (!NetworkUtils.isNetworkConnected(getActivity())) {
                ToastUtils.showToast(getActivity(), R.string.no_network);
            } else if (null != posts && position < posts.size()) {
                PostBean post = posts.get(position);
                String isVote = post.getIs_vote();
                StringBuilder requestUrl = new StringBuilder(ServerConfig.communityUrl);
                requestUrl.append("/community/vote");
                if ("1".equals(isVote)) {
                    requestUrl.append("?post_id=").append(post.getPost_id());
                    EventTracker.logEvent(getActivity(), "social_cardDetail_zanCancel");
                } else {
                    EventTracker.logEvent(getActivity(), "social_cardDetail_zanAdd");
                }
                String voteNum = post.getVote_num();
                // Still reads the pre-tap value, because nothing has changed the flag since isVote
                // was taken.
                if ("1".equals(post.getIs_vote())) {
                    post.setIs_vote("0");
                    // A vote_num that is not an integer, such as an empty string, is left as it
                    // is; only the flag flips.
                    if (NumberUtils.isInteger(voteNum)) {
                        int zanNum = Integer.parseInt(voteNum) - 1;
                        // Clamped so that "0" minus one stays "0".
                        post.setVote_num(String.valueOf(zanNum < 0 ? 0 : zanNum));
                    }
                } else {
                    post.setIs_vote("1");
                    if (NumberUtils.isInteger(voteNum)) {
                        int zanNum = Integer.parseInt(voteNum) + 1;
                        // The same clamp also catches int wrap-around: "2147483647" plus one wraps
                        // negative and is stored as "0".
                        post.setVote_num(String.valueOf(zanNum < 0 ? 0 : zanNum));
                    }
                }
                if (postAdapter != null) {
                    postAdapter.setPosts(posts);
                    postAdapter.notifyDataSetChanged();
                }
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("post_id", post.getPost_id());
                // 已点过赞时用方法3取消，否则用方法1添加
                ApiStringRequest stringRequest = new ApiStringRequest(getActivity(), "1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST, requestUrl.toString(), "1".equals(isVote) ? null : params, new ApiResponseListener(voteCallback, getActivity(), "/community/vote", true));
                stringRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                stringRequest.setTag(NetworkManager.appendSuffix(TAG));
                // Force update with zero expiry keeps the library from answering from its cache,
                // so each tap reaches the server.
                stringRequest.setForceUpdate(true);
                stringRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
                NetworkManager.addRequest(stringRequest);
            }
        }
    }

    /**
     * Queues a GET for page `page` of userId's posts. userId is read in onCreateView. If it is
     * null, StringBuilder appends the text "null" to the query.
     */
    void loadPosts() {
        if (null != getActivity()) {
            if (!NetworkUtils.isNetworkConnected(getActivity())) {
                ToastUtils.showToast(getActivity(), R.string.no_network);
                return;
            }
            StringBuilder requestUrl = new StringBuilder(ServerConfig.communityUrl);
            requestUrl.append("/community/userpost").append("?user_id=").append(userId).append("&page=").append(page);
            ApiStringRequest stringRequest = new ApiStringRequest(getActivity(), Request.Method.GET, requestUrl.toString(), null, new ApiResponseListener(postsCallback, getActivity(), "/community/userpost", true));
            stringRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
            stringRequest.setTag(NetworkManager.appendSuffix(TAG));
            stringRequest.setForceUpdate(true);
            stringRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(stringRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that the list exists before onCreateView hands it to the adapter and
        // before any callback uses it.
        posts = new ArrayList<PostBean>();
        defaultHeadOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
        // getActivity() is already attached when onCreate runs, so the dialog can be built here.
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_taprofile, container, false);
        if (null != getActivity()) {
            // Shared by loadProfile and loadPosts; a missing "user_id" extra leaves it null.
            userId = getActivity().getIntent().getStringExtra("user_id");
        }
        noNetworkLayout = (LinearLayout) rootView.findViewById(R.id.no_network_layout);
        refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
        refreshButton.setOnClickListener(TAProfileFragment.this);

        backButton = (ImageView) rootView.findViewById(R.id.navi_back_btn);
        backButton.setOnClickListener(TAProfileFragment.this);
        listView = (XListView) rootView.findViewById(R.id.lv_list);
        nicknameText = (TextView) rootView.findViewById(R.id.tv_nickname);
        bigImage = (ImageView) rootView.findViewById(R.id.iv_big_image);
        profileImage = (CircleImageViewva) rootView.findViewById(R.id.profile_image);
        noPostLayout = (LinearLayout) rootView.findViewById(R.id.ll_noPost);
        approveTeacherIcon = (ImageView) rootView.findViewById(R.id.my_approve_teacher);

        postAdapter = new PostListAdapter(getActivity(), new TAProfileItemListener(TAProfileFragment.this));
        postAdapter.setPosts(posts);
        listView.setAdapter(postAdapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Stays hidden until loadProfile finds a connection and shows it.
        listView.setVisibility(View.GONE);
        listView.setXListViewListener(new TAProfileRefreshListener(TAProfileFragment.this));
        // Only the profile request is fired here; this method does not queue a posts request
        // itself.
        loadProfile();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != getActivity()) {
            // Paired with onPageEnd in onPause, so time on this page is measured between resume
            // and pause.
            MobclickAgent.onPageStart("ta_profile_page");
            MobclickAgent.onResume(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != getActivity()) {
            MobclickAgent.onPageEnd("ta_profile_page");
            MobclickAgent.onPause(getActivity());
        }
    }

    /**
     * With a connection, it shows the list, hides the no-network layout and queues GET
     * userApiUrl/user/profile?user_id=…. Without one, it swaps in the no-network layout, whose
     * refresh button calls this method again.
     */
    private void loadProfile() {
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            listView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            if (null != getActivity()) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    ToastUtils.showToast(getActivity(), R.string.no_network);
                    return;
                }
                StringBuilder requestUrl = new StringBuilder(ServerConfig.userApiUrl);
                requestUrl.append("/user/profile").append("?user_id=").append(userId);
                ApiStringRequest stringRequest = new ApiStringRequest(getActivity(), Request.Method.GET, requestUrl.toString(), null, new ApiResponseListener(profileCallback, getActivity(), "/user/profile", true));
                stringRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                stringRequest.setTag(NetworkManager.appendSuffix(TAG));
                stringRequest.setForceUpdate(true);
                stringRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
                NetworkManager.addRequest(stringRequest);
            }
        } else {
            listView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            if (null != getActivity()) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.btn_refresh) {
            // The refresh button on the no-network layout retries the whole profile load.
            loadProfile();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1000 and RESULT_OK are handled. The extras carry the
        // post's latest comment count, vote count and vote flag, or an is_delete flag.
        if (Activity.RESULT_OK == resultCode && 1000 == requestCode) {
            if (null != getActivity() && null != data) {

                String commentNum = data.getStringExtra("comment_num");
                String voteNum = data.getStringExtra("vote_num");
                String isVote = data.getStringExtra("is_vote");//0为没点，1为已点过
                boolean isDelete = data.getBooleanExtra("is_delete", false);

                if (null != posts && clickedPosition < posts.size()) {

                    if (isDelete) {
                        // Removing shifts later posts down by one index, while clickedPosition
                        // keeps its value.
                        posts.remove(clickedPosition);
                    } else {
                        PostBean currentPostBean = posts.get(clickedPosition);
                        // The values are copied as strings; a missing extra writes null into the
                        // bean.
                        currentPostBean.setComment_num(commentNum);
                        currentPostBean.setVote_num(voteNum);
                        currentPostBean.setIs_vote(isVote);
                    }

                    if (postAdapter != null) {
                        postAdapter.setPosts(posts);
                        postAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("TAProfileFragment onDestroy");

        // 释放大图相关内存
        releaseView(bigImage);
        // System.gc() only suggests a collection; the runtime decides when to run it.
        System.gc();
    }

    /**
     * Sets the background drawable's callback to null so that the drawable no longer points back
     * at the view. For a ViewGroup it then recurses into each child and removes them all. A plain
     * ImageView such as bigImage only goes through the background step.
     */
    private void releaseView(View v) {
        if (v.getBackground() != null)
            v.getBackground().setCallback(null);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseView(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

}

/*
 * Shows a paged list of community posts under a banner of ad images, loading pages from the
 * recommend endpoint or, when offline, from a cached JSON string. loadNews sends the request to
 * requestListener, and renderNews parses page JSON and either replaces or appends the adapter's
 * items depending on loadingMore. bindAds builds the banner, and while the fragment is started a
 * scheduled task posts to handler every five seconds to advance the pager. sendVote changes
 * currentNews locally before sending its request, and PostInfoEvent events update or remove the
 * post at selectedPosition. currentPage, totalPages and loadingMore are shared by the refresh,
 * load-more and render paths.
 */
package com.velvora.community;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.duowan.mobile.netroid.Request;
import com.velvora.adlib.model.AdInfo;
import com.velvora.adlib.service.EasyPageService;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.AdClickListener;
import com.velvora.community.adapter.MyViewPagerAdapter;
import com.velvora.community.adapter.NewsListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.helper.DataStore;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.model.CommunityNewsListData;
import com.velvora.community.model.CommunityNewsResponse;
import com.velvora.community.model.PostInfoEvent;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanResponse;
import com.velvora.community.widget.MViewPaper;
import com.velvora.easyofflinelib.service.EventTracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 推荐首页/热帖Fragment页
 * */
public class NewsFragment extends Fragment implements
        AbsListView.OnScrollListener, XListView.IXListViewListener {
    /**
     * Used with NetworkManager.appendSuffix as the tag of every list and vote request this
     * fragment sends.
     */
    static final String tag = NewsFragment.class.getSimpleName();

    private XListView listView;
    private static DisplayImageOptions options;
    private Button refreshButton;
    private NewsListAdapter adapter;//推荐或热贴的列表适配器
    LinearLayout noNetworkLayout;
    List<CommunityNewsBean> newsList;//社区推荐或热贴列表数据
    /**
     * Index into newsList that onEventMainThread checks against an incoming event's post id.
     */
    int selectedPosition;
    
    MViewPaper viewPager;
    private AdClickListener pagerListener = new NewsAdClickListener(this);//viewpager 图片点击回调
    /**
     * One-based page number sent as the page query value; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    int currentPage = 1;
    /**
     * Taken from total_page in the last successful render; it stays 0 until then, so onLoadMore
     * only shows the no-data toast before the first page arrives.
     */
    private int totalPages;
    boolean firstLoad = true;
    /**
     * Set by onLoadMore so renderNews appends instead of replacing; stopLoading clears it.
     */
    boolean loadingMore;
    /**
     * Replaced in onCreateView by the social ads; its size is the wrap point of the banner
     * auto-scroll.
     */
    List<AdInfo> adList = new ArrayList<AdInfo>();
    private ArrayList<ImageView> pageViews = new ArrayList<ImageView>();//viewpager的view数组
    LinearLayout indicatorContainer;//指示点容器
    /** The selected dot, kept by NewsPageChangeListener. */
    int position = 0;
    int pageIndex;
    /**
     * True only when more than one ad is bound; the auto-scroll task does nothing while it is
     * false.
     */
    boolean hasMultiplePages = true;
    Handler handler = new NewsFragmentHandler(this);

    ImageView[] indicators;
    int adIndex;//BannerAutoScrollTask 的轮播位置

    /**
     * The post that sendVote reads and updateVoteState edits; it must be non-null before sendVote
     * runs, since both dereference it.
     */
    CommunityNewsBean currentNews;
    com.velvora.adlib.service.AdClickListener adLoader;

    ProgressDialog progressDialog;
    
    /**
     * Receives the responses of the list requests built in loadNews.
     */
    private ResponseCallback requestListener = new NewsDataCallback(this);
    /**
     * Receives the responses of the vote requests built in sendVote.
     */
    ResponseCallback voteListener = new NewsJsonCallback(this);
    private ScheduledExecutorService scheduler;

    /**
     * Parses a vote reply into ZanResponse and reads the state of its data, passing over a null
     * response or null data without error.
     */
    static void parseVoteResponse(String json) {
        ZanResponse response = JSON.parseObject(json, ZanResponse.class);
        if (response != null) {
            ZanData data = response.getData();
            if (data != null) {
                "1".equals(data.getState());
            }
        }
    }

    /**
     * The Bundle is empty, so the fragment starts from page 1 with no arguments.
     */
    public static Fragment newInstance() {
        Fragment instance = new NewsFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        this.progressDialog = DialogUtils.createLoadingDialog(getActivity());
        // Starts empty so onEventMainThread can run its size check before any page has loaded.
        newsList = new ArrayList<CommunityNewsBean>();
        // Registered from onCreate until onDestroy, so onEventMainThread receives events for the
        // whole fragment life, not just while the view is shown.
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
        // Page tracking for "social_recommend" ends here and starts again in onResume.
        MobclickAgent.onPageEnd("social_recommend");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("social_recommend");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_news_list, container, false);
        // The ads must be fetched before bindAds below, which reads this list.
        adList = EasyPageService.getSocialAds();
        // options is static and shared by every instance; it is set here before bindAds passes it
        // to the image loader.
        options = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);

        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.refreshButton = (Button) view.findViewById(R.id.btn_refresh);
        this.refreshButton.setOnClickListener(new NewsFragmentClickListener(this));
        listView = (XListView) view.findViewById(R.id.news_list);
        this.adapter = new NewsListAdapter(getActivity());
        listView.setXListViewListener(this);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);

        // The list stays hidden until renderNews gets a 200 status.
        listView.setVisibility(View.GONE);

        // Inflated with no parent and added as a list header, so the banner scrolls with the
        // posts.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_header2, null);
        viewPager = (MViewPaper) layout.findViewById(R.id.guidePages);
        indicatorContainer = (LinearLayout) layout.findViewById(R.id.viewGroup);
        listView.addHeaderView(layout);
        viewPager.setOnPageChangeListener(new NewsPageChangeListener(this));

        adapter.setActionListener(new NewsItemListener(this));

        bindAds(adList);

        // Online, page currentPage is requested; offline, the cached "community_news_data" string
        // is rendered, and only an empty cache shows the no-network layout.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loadNews(currentPage+"");
        }else {
            DataStore.getInstance(getActivity());
            String newsData = DataStore.getString("community_news_data");
            if (TextUtils.isEmpty(newsData)) {
                this.noNetworkLayout.setVisibility(View.VISIBLE);
            }else {
                renderNews(newsData);
            }
        }
        return view;
    }

    /**
     * Rebuilds the banner pages from ads. A null list only clears pageViews. An empty list gives
     * one placeholder image with scrolling off. One ad gives one page with scrolling off. Two ads
     * give four pages. Three or more give one page per ad. One indicator dot is then added per ad.
     */
    public final void bindAds(List<AdInfo> ads) {
    	pageViews.clear();
        if (ads != null) {
            int adcount = ads.size();
            // Only an empty list reaches this branch, because null was handled above.
            if (null == ads || ads.size() <= 0) {
                if (getActivity() != null) {
                    ImageView pageItem = new ImageView(getActivity());
                    pageItem.setLayoutParams(new LayoutParams(
                    		LayoutParams.MATCH_PARENT,
                    		LayoutParams.MATCH_PARENT));
                    pageItem.setImageResource(R.drawable.community_ad_nomal);
                    pageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);//位图自适应
                    this.pageViews.add(pageItem);
                }
                hasMultiplePages = false;
                indicatorContainer.setVisibility(View.GONE);
                this.viewPager.setDisableScroll(true);//广告一张以下禁用滚动
                // The adapter gets null instead of pagerListener for the placeholder page.
                viewPager.setAdapter(new MyViewPagerAdapter(pageViews, null, ads));
            } else {
                if (ads.size() > 1) {
                    indicatorContainer.setVisibility(View.VISIBLE);
                    this.viewPager.setDisableScroll(false);
                    hasMultiplePages = true;
                }else {
                    hasMultiplePages = false;
                    indicatorContainer.setVisibility(View.GONE);
                    this.viewPager.setDisableScroll(true);//广告一张以下禁用滚动
                }

                // With two ads both images are added twice, so [A, B] becomes pages A, B, A, B
                // while only two dots are created below.
                if (adcount == 2) {
                    for (int i = 0; i < adcount; i++) {
                        if (getActivity() != null) {
                            ImageView pageItem = new ImageView(getActivity());
                            pageItem.setLayoutParams(new LayoutParams(
                                    LayoutParams.MATCH_PARENT,
                                    LayoutParams.MATCH_PARENT));
                            ImageLoader.getInstance().displayImage(ads.get(i).image_url, pageItem, options);
                            pageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);//位图自适应
                            this.pageViews.add(pageItem);
                        }
                    }

                    for (int i = 0; i < adcount; i++) {
                        if (getActivity() != null) {
                            ImageView pageItem = new ImageView(getActivity());
                            pageItem.setLayoutParams(new LayoutParams(
                                    LayoutParams.MATCH_PARENT,
                                    LayoutParams.MATCH_PARENT));
                            ImageLoader.getInstance().displayImage(ads.get(i).image_url, pageItem, options);
                            pageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);//位图自适应
                            this.pageViews.add(pageItem);
                        }
                    }

                }else {
                    for (int i = 0; i < adcount; i++) {
                        if (getActivity() != null) {
                            ImageView pageItem = new ImageView(getActivity());
                            pageItem.setLayoutParams(new LayoutParams(
                                    LayoutParams.MATCH_PARENT,
                                    LayoutParams.MATCH_PARENT));
                            ImageLoader.getInstance().displayImage(ads.get(i).image_url, pageItem, options);
                            pageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);//位图自适应
                            this.pageViews.add(pageItem);
                        }
                    }
                }

                viewPager.setAdapter(new MyViewPagerAdapter(pageViews, pagerListener, ads));
            }

            
            // Sized by the ad count, not by pageViews, so two ads still give two dots.
            indicators = new ImageView[ads.size()];
             
            for(int i=0;i<adcount;i++){
                ImageView imageView = new ImageView(getActivity());
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                // Padding values are in pixels: 8 left and right, 12 below.
                imageView.setPadding(8, 0, 8, 12);
                indicators[i] = imageView;       
                if (i == 0){
                    indicators[i].setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_unfocused));
                }else{
                    indicators[i].setImageDrawable(getResources().getDrawable(R.drawable.page_indicator_focused));
                }
                indicatorContainer.addView(indicators[i]);
            }
        }
    }

 // 开启自动滚动
    @Override
    public void onStart() {
        // A new executor is made on each start because onStop shuts the previous one down and a
        // shut-down executor cannot schedule again.
        scheduler = Executors
                .newSingleThreadScheduledExecutor();
        // The first tick comes one second after start, then one every five seconds.
        scheduler.scheduleAtFixedRate(new BannerAutoScrollTask(), 1, 5,
                TimeUnit.SECONDS);
        super.onStart();
    }

    // 关闭自动滚动
    @Override
    public void onStop() {
        // Stops future ticks; a Runnable already posted to handler still runs.
        scheduler.shutdown();
        super.onStop();
    }
    
    final void loadNews(String page) {
        // Offline, stopLoading ends any pull indicator that started this call.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), R.string.no_network);
            stopLoading();
        }else {
            StringBuilder requestUrlBuilder = new StringBuilder(ServerConfig.communityUrl);
            // For page 2 this gives communityUrl + "/community/recommend?page=2".
            requestUrlBuilder.append("/community/recommend").append("?page=").append(page);
            // 0: GET
            ApiStringRequest request = new ApiStringRequest(getActivity(), Request.Method.GET, 
                    requestUrlBuilder.toString(), null, new ApiResponseListener(requestListener, getActivity(),
                            "/community/recommend", false));
            UserInfo userInfo = UserInfo.getInstance(getActivity());
            // Sends the user's cookie so the server can tell who is asking.
            request.addHeader("Cookie", userInfo.requestCookieKey());
            request.setTag(NetworkManager.appendSuffix(tag));
            request.setForceUpdate(true);
            // Together with setForceUpdate, a zero cache lifetime is set on every list request.
            request.setCacheExpireTime(TimeUnit.SECONDS, 0);

            NetworkManager.addRequest(request);
        }
    }

    /**
     * Acts only on status_code 200 with non-null data while attached; any other reply leaves the
     * list as it was, and parse errors are caught and logged.
     */
    final void renderNews(String json) {
        try {
            CommunityNewsResponse response = JSON.parseObject(json, CommunityNewsResponse.class);
            if (response != null) {
                CommunityNewsListData listData = response.getData();
                if (listData != null && getActivity() != null) {
                    String state = String.valueOf(response.getStatus_code());
                    if ("200".equals(state)) {
                        noNetworkLayout.setVisibility(View.GONE);
                        if (firstLoad) {
                            firstLoad = false;
                        }

                        listView.setVisibility(View.VISIBLE);
                        // A non-numeric total_page throws here and ends in the catch block below.
                        int totalNews = Integer.parseInt(listData.getTotal_page());
                        totalPages = totalNews;
                        // On the last page with at most 20 items, pull-to-load is turned off: with
                        // total_page "3" and currentPage 3 the items are shown and loading more
                        // stops; otherwise it stays on.
                        if (listData.getList().size()<=20 && currentPage == totalPages) {
                            if (loadingMore) {
                                adapter.appendItems(listData.getList());
                            }else {
                                newsList = listData.getList();
                                adapter.setItems(listData.getList());
                                listView.setAdapter(adapter);
                            }
                            listView.setPullLoadEnable(false);
                        }else {
                            if (loadingMore) {
                                adapter.appendItems(listData.getList());
                                listView.setPullLoadEnable(true);
                            }else {
                                newsList = listData.getList();
                                adapter.setItems(listData.getList());
                                listView.setAdapter(adapter);
                                listView.setPullLoadEnable(true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.debug("json数据异常");
            DebugLog.logException(e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // Back to page 1; renderNews replaces the list when loadingMore is false.
        currentPage = 1;
        loadNews(currentPage+"");
    }

    @Override
    public void onLoadMore() {
        // With totalPages 3, currentPage 2 requests page 3; at 3 the no-data toast shows and the
        // indicators stop.
        if (currentPage < totalPages) {
            currentPage++;
            DebugLog.debugWithTag("newslist", "加载更多了"+currentPage);
            loadingMore = true;
            loadNews(currentPage+"");
        } else {
            ToastUtils.showToast(getActivity(), R.string.nodata_respond);
            stopLoading();
        }
    }

    /**
     * Ends both pull indicators and clears loadingMore so the next render replaces the list.
     */
    final void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        loadingMore = false;
    }

    /**
     * EventBus calls this on the main thread. Only an event whose post_id matches the post at
     * selectedPosition changes anything; a delete removes that post, and any other event copies
     * its comment count, vote count and vote flag.
     */
    public void onEventMainThread(PostInfoEvent event){
        if (getActivity() != null && event != null) {
            String comment_num = event.getComment_num();
            String vote_num = event.getVote_num();
            String post_id = event.getPost_id();

            if (newsList != null && selectedPosition < newsList.size()) {
                if (newsList.get(selectedPosition).getPost_id().equals(post_id)) {
                    if (event.isDelete()) {
                        newsList.remove(selectedPosition);
                    }else {
                        CommunityNewsBean news = newsList.get(selectedPosition);
                        news.setComment_num(comment_num);
                        news.setVote_num(vote_num);
                        news.setIs_vote(event.getIs_vote());
                    }
                    if (adapter != null) {
                        adapter.setItems(newsList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Changes the vote locally without waiting for the server. Adding sets is_vote "1" and adds
     * one, so "5" becomes "6". Removing sets "0" and subtracts one, clamped at zero, so "5"
     * becomes "4" and "0" stays "0". A non-integer count is left unchanged.
     */
    private void updateVoteState(boolean isUp) {
        if (isUp) {
            currentNews.setIs_vote("1");
            if (NumberUtils.isInteger(currentNews.getVote_num())) {
                int vote = Integer.parseInt(currentNews.getVote_num()) + 1;
                currentNews.setVote_num(vote + "");
            }

        } else {
            currentNews.setIs_vote("0");
            if (NumberUtils.isInteger(currentNews.getVote_num())) {
                int vote = Integer.parseInt(currentNews.getVote_num()) - 1;
                if (vote < 0) {
                    vote = 0;
                }

                if (vote == 0) {
                    currentNews.setVote_num("0");
                } else {
                    currentNews.setVote_num(String.valueOf(vote));
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 点赞或取消点赞：isVote 为 "1" 时取消（3: DELETE），否则点赞（1: POST）
    static void sendVote(NewsFragment fragment, String postId, String isVote) {
        // Does nothing without a post id or an attached activity; offline it only shows a toast.
        if (postId != null && fragment.getActivity() != null) {
            if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                ToastUtils.showToast(fragment.getActivity(), R.string.no_network);
            } else {
                // Cancelling sends DELETE with post_id in the query, as in
                // ".../community/vote?post_id=42"; adding sends POST with post_id as a body
                // parameter.
                StringBuilder requestUrlBuilder = new StringBuilder(ServerConfig.communityUrl).append("/community/vote");
                if ("1".equals(isVote)) {
                    requestUrlBuilder.append("?post_id=").append(postId);
                    EventTracker.logEvent(fragment.getActivity(), "social_cardDetail_zanCancel");
                } else {
                    EventTracker.logEvent(fragment.getActivity(), "social_cardDetail_zanAdd");
                }
                // The local toggle follows currentNews's own vote flag, not the isVote argument,
                // and happens before the request is sent.
                if ("1".equals(fragment.currentNews.getIs_vote())) {
                    fragment.updateVoteState(false);
                } else {
                    fragment.updateVoteState(true);
                }
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("post_id", postId);
                ApiStringRequest request = new ApiStringRequest(fragment.getActivity(), "1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST,
                        requestUrlBuilder.toString(), "1".equals(isVote) ? null : params,
                        new ApiResponseListener(fragment.voteListener, fragment.getActivity(), "/community/vote", true));
                request.addHeader("Cookie", UserInfo.getInstance(fragment.getActivity()).requestCookieKey());
                request.setTag(NetworkManager.appendSuffix(tag));
                request.setForceUpdate(true);
                request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                NetworkManager.addRequest(request);
            }
        }
    }

    /**
     * Fires on the scheduler thread, posts its work to the main thread, and steps only when more
     * than one ad is shown. It advances from
     * the current item and wraps to 1 once the item reaches adList.size(): with three ads, 1 goes
     * to 2 and 3 goes back to 1.
     */
    private class BannerAutoScrollTask implements Runnable {
        

        /**
         * Runs on the scheduler thread, so the work is posted to handler and the pager is read on
         * the main thread.
         */
        public void run() {
            handler.post(new Runnable() {
                public void run() {
                // Only message code 2 is sent; the new position is stored in adIndex before it.
                int messageCode = 2;
                if (hasMultiplePages) {
                    // The current item is read on each tick, so a manual swipe changes where the
                    // next step starts.
                    adIndex = viewPager.getCurrentItem();
                    if (adIndex < adList.size()) {
                        adIndex++;
                    }else {
                        adIndex = 1;
                    }
                    handler.sendEmptyMessage(messageCode);
                }
                }
            });
            }
        }
}

/*
 * Shows a paged list of thematic topics of type "3", with the same layout and flow as the
 * selected-topics fragment. onCreate sets up the context, loading dialog and topic list.
 * onCreateView builds the list and requests the current page. Refresh, taps and server replies go
 * to the QingLiao listener classes, which get this fragment and its package-private page, loading,
 * hasMore, topics and adapter fields. stopLoading ends the list's indicators and the loading flag.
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
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.ThematicSiftData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 轻聊
 */
public class QingLiaoFragment extends Fragment{
    private static final String TAG = QingLiaoFragment.class.getSimpleName();
    private Context context;
    public XListView listView;
    ProgressDialog progressDialog;
    List<ThematicSiftData> topics;
    ThematicListAdapter adapter;
    int pageCount;
    /**
     * The value "3" goes into the query's thematic_type parameter.
     */
    private String thematicType="3";
    /**
     * Page counter starting at 1; an offline failure on a page past 1 moves it back one step.
     */
    int page=1;
    boolean loading = false;
    boolean hasMore = true;

    public static Fragment newInstance(){
		QingLiaoFragment fragment = new QingLiaoFragment();
            final Bundle args = new Bundle();
            // An empty bundle still ensures that getArguments is non-null.
            fragment.setArguments(args);
            return fragment;
        }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the application context for the adapter; the dialog is built from the activity.
        context = getActivity().getApplicationContext();
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        topics = new ArrayList<ThematicSiftData>();
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Reuses the fragment_jingxuan layout, so it looks up the same list_view id.
        View view = inflater.inflate(R.layout.fragment_jingxuan, container, false);
        initView(view);
        // The first call sends page 1, taken from the field's initial value.
        loadPage(page);
        return view;
    }

    private void initView(View view) {
        listView = (XListView) view.findViewById(R.id.list_view);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Hidden at first, and never made visible from inside this class.
        listView.setVisibility(View.GONE);
        // The adapter is created but not set on the list here.
        adapter = new ThematicListAdapter(context);
        listView.setXListViewListener(new QingLiaoRefreshListener(this));
        listView.setOnItemClickListener(new QingLiaoItemClickListener(this));
    }
    
    /**
     * The parameter shadows the page field. Without a network a toast is shown, the list's loading
     * stops, a page past the first is taken back and no request is queued. For page 1 the URL ends
     * in "/thematic/thematics?thematic_type=3&page=1".
     */
    final void loadPage(int page){
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), R.string.no_network);
            stopLoading();
            // Example: if page 2 fails offline, the field returns to 1; a failure on page 1 leaves
            // it unchanged.
            if (page > 1) {
                this.page = page - 1;
            }
        }else{
            // The URL is plain concatenation with no encoding; the type and page values are
            // digits.
            StringBuilder url = new StringBuilder(ServerConfig.communityUrl).append("/thematic/thematics").append("?thematic_type=").append(thematicType).append("&page=").append(page);
            // method 0: GET
            ApiStringRequest addCommRequest = new ApiStringRequest(getActivity(), Request.Method.GET,
                    url.toString(), null, new ApiResponseListener(responseListener, getActivity(),"/thematic/thematics", false));
            // The cookie header carries UserInfo's cookie value for the current activity.
            addCommRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
            // Requests are tagged with the class name plus NetworkManager's suffix, so they share
            // one key.
            addCommRequest.setTag(NetworkManager.appendSuffix(TAG));
            // A forced update with a zero-second cache expiry makes every load hit the server.
            addCommRequest.setForceUpdate(true);
			addCommRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(addCommRequest);
        }
    }
    
    /**
     * This is assigned when the fragment is constructed, before any lifecycle method can call
     * loadPage.
     */
    private ResponseCallback responseListener = new QingLiaoResponseListener(this);

    /**
     * stop loading data
     */
    final void stopLoading(){
        // This needs initView to have run first, or listView is null.
        listView.stopRefresh();
        listView.stopLoadMore();
        loading = false;
    }
    
}

/*
 * Shows a paged list of thematic topics of type "2" in the shared fragment_jingxuan layout.
 * onCreate sets up the context, loading dialog and topic list, and onCreateView wires the list and
 * asks for the current page. Gestures, item taps and server replies are handled by the Vote
 * listener classes, which receive this fragment and its package-private state. Unlike the two
 * sibling list fragments, loadPage here neither stops the list's loading nor moves the page back
 * when offline.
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
 * @Description 投票
 */
public class VoteFragment extends Fragment{
    private static final String TAG = VoteFragment.class.getSimpleName();
    private Context context;
    public XListView listView;
    ProgressDialog progressDialog;
    List<ThematicSiftData> topics;
    ThematicListAdapter adapter;
    int pageCount;
    /**
     * Sent as thematic_type=2 in every request.
     */
    private String thematicType="2";
    /**
     * Page counter starting at 1; loadPage reads the value passed to it, not this field.
     */
    int page=1;
    boolean loading = false;
    boolean hasMore = true;

    public static Fragment newInstance(){
		VoteFragment fragment = new VoteFragment();
            final Bundle args = new Bundle();

            // Setting an empty bundle means getArguments does not return null.
            fragment.setArguments(args);
            return fragment;
        }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context goes to the adapter; the loading dialog uses the activity.
        context = getActivity().getApplicationContext();
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        topics = new ArrayList<ThematicSiftData>();
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingxuan, container, false);
        initView(view);
        // On first creation this requests page 1.
        loadPage(page);
        return view;
    }

    private void initView(View view) {
        listView = (XListView) view.findViewById(R.id.list_view);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Starts hidden; this class has no code that shows it.
        listView.setVisibility(View.GONE);
        // The adapter is created but not attached to the list here.
        adapter = new ThematicListAdapter(context);
        listView.setXListViewListener(new VoteRefreshListener(this));
        listView.setOnItemClickListener(new VoteItemClickListener(this));
    }
    
    /**
     * The page parameter hides the field of the same name. When offline the user gets a toast and
     * no request is sent. For page 3 the URL is communityUrl +
     * "/thematic/thematics?thematic_type=2&page=3".
     */
    final void loadPage(int page){
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            // Only the toast happens offline: the loading flag, the list's indicators and the page
            // field all keep their values.
            ToastUtils.showToast(getActivity(), R.string.no_network);
        }else{
            // Plain string concatenation; the type and page are digits, so no encoding is applied.
            StringBuilder url = new StringBuilder(ServerConfig.communityUrl).append("/thematic/thematics").append("?thematic_type=").append(thematicType).append("&page=").append(page);
            // method 0: GET
            ApiStringRequest addCommRequest = new ApiStringRequest(getActivity(), Request.Method.GET,
                    url.toString(), null, new ApiResponseListener(responseListener, getActivity(),"/thematic/thematics", false));
            // The Cookie header uses the value from UserInfo for this activity.
            addCommRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
            // The tag is VoteFragment's class name plus NetworkManager's suffix.
            addCommRequest.setTag(NetworkManager.appendSuffix(TAG));
            // A forced update and a zero-second cache lifetime send each page request to the
            // server.
            addCommRequest.setForceUpdate(true);
			addCommRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(addCommRequest);
        }
    }
    
    /**
     * This is initialized at construction, so it exists before onCreateView calls loadPage.
     */
    private ResponseCallback responseListener = new VoteResponseListener(this);

    /**
     * stop loading data
     */
    final void stopLoading(){
        // This fails with a NullPointerException if called before initView assigns listView.
        listView.stopRefresh();
        listView.stopLoadMore();
        loading = false;
    }
    
}

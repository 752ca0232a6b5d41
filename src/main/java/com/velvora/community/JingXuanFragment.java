/*
 * Shows a paged list of thematic topics of type "1" fetched from the community server. onCreate
 * prepares the context, loading dialog and empty topic list. onCreateView then inflates the
 * layout, wires the list in initView and asks for the current page. Refresh and load-more
 * gestures, item taps and server replies go to the JingXuan listener classes, which each receive
 * this fragment and can reach its package-private state: topics, adapter, page, pageCount, loading
 * and hasMore. stopLoading closes the list's refresh and load-more indicators and clears the
 * loading flag.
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

public class JingXuanFragment extends Fragment{
    private static final String TAG = JingXuanFragment.class.getSimpleName();
    private Context context;
    public XListView listView;
    ProgressDialog progressDialog;
    List<ThematicSiftData> topics;
    ThematicListAdapter adapter;
    int pageCount;
    /**
     * Sent as thematic_type; the sibling fragments send "3" and "2" for their tabs.
     */
    private String thematicType="1";
    /**
     * Current page, starting at 1; loadPage lowers it by one when an offline attempt at a later
     * page fails.
     */
    int page=1;
    /**
     * stopLoading resets this to false.
     */
    boolean loading = false;
    boolean hasMore = true;

    public static Fragment newInstance(){
        JingXuanFragment fragment = new JingXuanFragment();
            // The bundle is empty, but setting it means getArguments returns a Bundle rather than
            // null.
            final Bundle args = new Bundle();

            fragment.setArguments(args);
            return fragment;
        }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets the application context, while the loading dialog below needs the
        // activity itself.
        context = getActivity().getApplicationContext();
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        // Created empty here, before onCreateView sends the first request.
        topics = new ArrayList<ThematicSiftData>();
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingxuan, container, false);
        initView(view);
        // On first creation the page field is 1, so this fetches page 1.
        loadPage(page);
        return view;
    }

    private void initView(View view) {
        listView = (XListView) view.findViewById(R.id.list_view);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // The list starts hidden, and nothing in this class makes it visible again.
        listView.setVisibility(View.GONE);
        // Built here but not attached to the list in this method.
        adapter = new ThematicListAdapter(context);
        // Both listeners receive this fragment, so they can use its package-private fields and
        // methods.
        listView.setXListViewListener(new JingXuanRefreshListener(this));
        listView.setOnItemClickListener(new JingXuanItemClickListener(this));
    }
    
    /**
     * The parameter shadows the page field, so the caller chooses the page. When offline this
     * shows a toast, stops the list's loading, takes a page past the first back and queues
     * nothing. For page 2 the URL is communityUrl +
     * "/thematic/thematics?thematic_type=1&page=2".
     */
    final void loadPage(int page){
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), R.string.no_network);
            stopLoading();
            // Example: going offline while asking for page 3 sets the field to 2; page 1 is left
            // alone, since there is no page 0 to fall back to.
            if (page > 1) {
                this.page = page - 1;
            }
        }else{
            // Nothing is URL-encoded; both appended values are plain digits here.
            StringBuilder url = new StringBuilder(ServerConfig.communityUrl).append("/thematic/thematics").append("?thematic_type=").append(thematicType).append("&page=").append(page);
            // method 0: GET
            ApiStringRequest addCommRequest = new ApiStringRequest(getActivity(), Request.Method.GET,
                    url.toString(), null, new ApiResponseListener(responseListener, getActivity(),"/thematic/thematics", false));
            // Attaches the cookie string that UserInfo supplies for this activity.
            addCommRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
            // The tag is the class name plus NetworkManager's suffix, which groups this fragment's
            // requests under one key.
            addCommRequest.setTag(NetworkManager.appendSuffix(TAG));
            // Forcing an update and giving the cache a lifetime of zero seconds makes each page
            // come from the server rather than from a cached copy.
            addCommRequest.setForceUpdate(true);
			addCommRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(addCommRequest);
        }
    }
    
    /**
     * Field initializers run at construction, so this is set before onCreateView first calls
     * loadPage, even though it is declared below it.
     */
    private ResponseCallback responseListener = new JingXuanResponseListener(this);

    /**
     * stop loading data
     */
    final void stopLoading(){
        // listView exists only after initView, so calling this earlier would throw a
        // NullPointerException.
        listView.stopRefresh();
        listView.stopLoadMore();
        loading = false;
    }
}

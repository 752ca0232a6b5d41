package com.velvora.community;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvora.baselib.listener.RequestListener;
import com.velvora.baselib.listener.ResponseCallback;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.request.CommRequest;
import com.velvora.baselib.request.RequestManager;
import com.velvora.baselib.util.DialogUtil;
import com.velvora.baselib.util.NetworkUtil;
import com.velvora.baselib.util.ToastUtil;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.config.ApiConfig;
import com.velvora.community.model.ZhuanTiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Topic list for thematic type "1". Each instance requests page 1 as soon as its view is created.
 */
public class JingXuanFragment extends Fragment{
    private static final String TAG = JingXuanFragment.class.getSimpleName();
    private Context context;
    public XListView listView;
    ProgressDialog progressDialog;
    List<ZhuanTiBean> topics;
    ThematicListAdapter adapter;
    int pageCount;
    private String thematicType="1";
    int page=1;
    boolean loading = false;
    boolean hasMore = true;

    /**
     * The empty Bundle makes getArguments() non-null even though nothing is stored in it.
     */
    public static Fragment newInstance(){
        JingXuanFragment fragment = new JingXuanFragment();
            final Bundle args = new Bundle();

            fragment.setArguments(args);
            return fragment;
        }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives the activity, so the adapter built from it keeps no
        // activity reference.
        context = getActivity().getApplicationContext();
        progressDialog = DialogUtil.createProgressDialog(getActivity());
        topics = new ArrayList<ZhuanTiBean>();
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingxuan, container, false);
        initView(view);
        // Passes the page field, which is 1 on first creation.
        loadPage(page);
        return view;
    }

    private void initView(View view) {
        listView = (XListView) view.findViewById(R.id.list_view);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setVisibility(View.GONE);
        adapter = new ThematicListAdapter(context);
        listView.setXListViewListener(new JingXuanRefreshListener(this));
        listView.setOnItemClickListener(new JingXuanItemClickListener(this));
    }
    
    /**
     * The parameter shadows the page field, so the caller chooses the page. When offline this
     * shows a toast and queues nothing. For page 2 the URL is BASE_URL +
     * "/thematic/thematics?thematic_type=1&page=2".
     */
    private void loadPage(int page){
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            ToastUtil.showToast(getActivity(), R.string.no_network);
        }else{
            StringBuilder url = new StringBuilder(ApiConfig.BASE_URL).append("/thematic/thematics").append("?thematic_type=").append(thematicType).append("&page=").append(page);
            // method 0: GET
            CommRequest addCommRequest = new CommRequest(getActivity(), 0,
                    url.toString(), null, new RequestListener(responseListener, getActivity(),"/thematic/thematics", false));
            addCommRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
            // Every request from this fragment carries the same tag, built from the class name.
            addCommRequest.setTag(RequestManager.makeTag(TAG));
            addCommRequest.setForceUpdate(true);
			addCommRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
            RequestManager.addRequest(addCommRequest);
        }
    }
    
    /**
     * Field initializers run during construction, so this is set before onCreateView can reach
     * loadPage.
     */
    private ResponseCallback responseListener = new JingXuanResponseListener(this);

    /**
     * stop loading data
     */
    final void stopLoading(){
        listView.stopRefresh();
        listView.stopLoadMore();
        loading = false;
    }
}

/*
 * Shows one thematic topic as a pull-to-refresh list with a header, in a mode chosen by the
 * thematic_type intent extra. Type 1 loads curated posts from /thematic/choiceness, while type 2
 * loads vote options from /thematic/votes and adds a footer button that posts the chosen options
 * back. Responses go to the callback fields, and siftData or voteData gate sharing. The share icon
 * builds shareParams from the loaded data and opens a popup whose buttons call the static share
 * methods. ShareSDK results are posted through UIHandler to handleMessage, which closes the popup
 * and shows a toast. voteEnabled, set through onSelectionChanged, decides whether back asks for
 * confirmation.
 */
package com.velvora.community;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.ThematicSiftAdapter;
import com.velvora.community.adapter.ThematicVoteAdapter;
import com.velvora.community.adapter.VoteSelectionListener;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.ShareModel;
import com.velvora.community.model.ThematicSiftBean;
import com.velvora.community.model.ThematicSiftData;
import com.velvora.community.model.ThematicVoteBean;
import com.velvora.community.model.ThematicVoteData;
import com.velvora.community.widget.CommunitySharePopupWindow;
import com.velvora.easyofflinelib.service.EventTracker;
import com.mob.tools.utils.UIHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 精选，投票主题
 */

public class ThematicSiftFragment extends Fragment implements Handler.Callback, View.OnClickListener, PlatformActionListener, XListView.IXListViewListener, VoteSelectionListener {
	
    ImageView backButton;
    View emptyView;
	private View headerView;
	private View voteFooterView;

	private ImageView headerImageView;
	ImageView shareButton;

	private FrameLayout contentLayout;
	XListView listView;
	TextView titleView,headerTitleView;
	TextView headerNumView,headerContentView,headerSnumView;
	ImageView headerBgView;

	private TextView typeView;
	
	private Handler handler = new Handler();
	
	ProgressDialog progressDialog;
	ArrayList<ThematicSiftBean> siftItems = new ArrayList<ThematicSiftBean>();
	ArrayList<ThematicVoteBean> voteItems = new ArrayList<ThematicVoteBean>();
	/**
	 * 1 selects curated mode and 2 selects vote mode; it is checked in setup, lifecycle, click and
	 * refresh handlers.
	 */
	int thematicType = 1;
	ThematicSiftAdapter siftAdapter;
	ThematicVoteAdapter voteAdapter;
	TextView voteStatusView;
	
	LinearLayout noNetworkLayout;
	private Button refreshButton;
	CommunitySharePopupWindow sharePopup;
	/**
	 * Header image height minus title bar height, computed in onViewCreated and handed to nothing
	 * here directly.
	 */
	float headerScrollOffset;
    private int headerImageHeight;
    /**
     * Mirrors the last value passed to onSelectionChanged; while true, the back icon shows a
     * confirmation dialog instead of finishing.
     */
    private boolean voteEnabled = false;
    /**
     * Used when the intent carries no thematic_id extra.
     */
    private String thematicId = "56d5414c0cf290bf65de7667";
	
	private ResponseCallback siftCallback = new ThematicSiftCallback(this);
	private ResponseCallback voteCallback = new ThematicVoteCallback(this);
	/**
	 * Despite its name, this handles the response to the vote POST sent by submitVotes.
	 */
	public ResponseCallback shareCallback = new DoVoteCallback(this);
	
	/**
	 * Null until set outside this class; the share click returns early while the one for the
	 * current mode is null.
	 */
	ThematicSiftData siftData;
	ThematicVoteData voteData;
	
	/**
	 * Static, but rebuilt on every onCreateView.
	 */
	static DisplayImageOptions thematicImageOptions;
	/**
	 * Set by the share click just before the popup opens; both share methods read it, so they rely
	 * on that click having run first.
	 */
	Platform.ShareParams shareParams;

	/**
	 * Copies title, URL (as the title URL), text and image into fresh params; the fragment is the
	 * action listener, so results arrive in onComplete, onError or onCancel.
	 */
	static void shareToQQ(ThematicSiftFragment fragment) {
		if (fragment.getActivity() != null) {
			Platform.ShareParams params = new Platform.ShareParams();
			params.setTitle(fragment.shareParams.getTitle());
			params.setTitleUrl(fragment.shareParams.getUrl());
			params.setText(fragment.shareParams.getText());
			params.setImageUrl(fragment.shareParams.getImageUrl());
			Platform platform = ShareSDK.getPlatform(fragment.getActivity(), QQ.NAME);
			platform.setPlatformActionListener(fragment);
			platform.share(params);
		}
	}

	/**
	 * Same as QQ, plus a fixed comment, a site name and a site URL taken from the share URL.
	 */
	static void shareToQZone(ThematicSiftFragment fragment) {
		if (fragment.getActivity() != null) {
			Platform.ShareParams params = new Platform.ShareParams();
			params.setTitle(fragment.shareParams.getTitle());
			params.setTitleUrl(fragment.shareParams.getUrl());
			params.setText(fragment.shareParams.getText());
			params.setImageUrl(fragment.shareParams.getImageUrl());
			params.setComment("\u6211\u5bf9\u6b64\u5206\u4eab\u5185\u5bb9\u7684\u8bc4\u8bba");
			params.setSite("Example App");
			params.setSiteUrl(fragment.shareParams.getUrl());
			Platform platform = ShareSDK.getPlatform(fragment.getActivity(), "QZone");
			platform.setPlatformActionListener(fragment);
			platform.share(params);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent because they are attached to the list later with addHeaderView
		// and addFooterView.
		headerView = inflater.inflate(R.layout.thematic_header, null);
		voteFooterView = inflater.inflate(R.layout.thematicvote_footer, null);
		progressDialog = DialogUtils.createLoadingDialog(getActivity());
		thematicImageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.thematic_default);
		// Extras come from the host activity's intent, not from fragment arguments.
		Intent intent = getActivity().getIntent();
		// An absent extra keeps the field's initial value.
		if (intent.getStringExtra("thematic_id") != null) {
			thematicId = intent.getStringExtra("thematic_id");
		}
		if( intent.getStringExtra("thematic_type") != null ){
			// Integer.parseInt throws NumberFormatException if thematic_type is not a decimal
			// number.
			thematicType = Integer.parseInt(getActivity().getIntent().getStringExtra("thematic_type"));
		}
		// The share SDK is initialized here, before any share action can run.
		ShareSDK.initSDK(getActivity());
		return inflater.inflate(R.layout.layout_thematic_sift,container,false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		contentLayout = (FrameLayout) view.findViewById(R.id.fl_layout);
		emptyView = view.findViewById(R.id.empty_view2);
		noNetworkLayout = (LinearLayout)view.findViewById(R.id.no_network_layout);
		refreshButton = (Button) view.findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(this);
		backButton = (ImageView) view.findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
		shareButton = (ImageView) view.findViewById(R.id.iv_share);
		shareButton.setOnClickListener(this);
		titleView = (TextView) view.findViewById(R.id.tv_title);
		
		listView = (XListView) view.findViewById(R.id.lv_thematic);
		// Pull-up loading is off, which is why onLoadMore is empty; pull-down refresh calls
		// onRefresh.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);

	    headerImageHeight = getResources().getDimensionPixelSize(R.dimen.thematic_header_img_height);
	    // For example, a 200px header image with a 48px title bar gives 152.0.
	    headerScrollOffset = (float) (headerImageHeight - getResources().getDimensionPixelSize(R.dimen.title_height));
		
	    headerTitleView = (TextView) headerView.findViewById(R.id.tv_thematic_header_title);
		headerNumView = (TextView) headerView.findViewById(R.id.tv_thematic_header_num);
		headerContentView = (TextView) headerView.findViewById(R.id.tv_thematic_header_content);
		headerSnumView = (TextView) headerView.findViewById(R.id.tv_thematic_header_snum);
		headerBgView = (ImageView)headerView.findViewById(R.id.iv_thematic_header_bg);
		headerImageView = (ImageView)headerView.findViewById(R.id.iv_thematic_header_img);
		typeView = (TextView)headerView.findViewById(R.id.tv_thematic_type);
		
		voteStatusView = (TextView)voteFooterView.findViewById(R.id.tv_vote_status);
		// The vote button starts disabled at half opacity until onSelectionChanged(true) enables
		// it.
		voteStatusView.setEnabled(false);
		voteStatusView.setAlpha(0.5f);
		voteStatusView.setOnClickListener(this);

		// The night_style preference picks the night or day variant of the header image.
		boolean nightStyle = PreferenceUtil.getBoolean2(getActivity(), "night_style");

		if(thematicType == 1){
			typeView.setText(getActivity().getResources().getString(R.string.thematic_header_post));
			if(nightStyle){
				headerImageView.setImageResource(R.drawable.thematic_sift_img_night);
			}else{
				headerImageView.setImageResource(R.drawable.thematic_sift_img);
			}
			siftAdapter = new ThematicSiftAdapter(getActivity());
			loadChoiceness();
		}else if(thematicType == 2){
			typeView.setText(getActivity().getResources().getString(R.string.thematic_header_vote));
			if(nightStyle){
				headerImageView.setImageResource(R.drawable.thematic_vote_img_night);
			}else{
				headerImageView.setImageResource(R.drawable.thematic_vote_img);
			}
			voteAdapter = new ThematicVoteAdapter(getActivity(),this);
			loadVotes();
			// The footer with the vote button is only added in vote mode; curated mode has no
			// footer.
			listView.addFooterView(voteFooterView);
		}
		listView.addHeaderView(headerView);
		// The scroll listener also receives the night style flag.
		listView.setOnScrollListener(new ThematicSiftScrollListener(ThematicSiftFragment.this,nightStyle));
		listView.setOnItemClickListener(new ThematicSiftItemClickListener(ThematicSiftFragment.this));

		// Built once per view; its dismiss and button listeners are constructed with this
		// fragment.
		sharePopup = new CommunitySharePopupWindow(getActivity());
	    sharePopup.initPopupWindow();
	    sharePopup.setOnDismissListener(new ThematicSiftPopupDismissListener(ThematicSiftFragment.this));
	    sharePopup.setOnBtnclickListener(new ThematicSiftShareListener(ThematicSiftFragment.this));
	}
	private void loadChoiceness(){
		// Offline: a toast appears and the no-network panel is shown; its refresh button calls
		// this again.
		if(!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showToast(getActivity(), R.string.no_network);
			noNetworkLayout.setVisibility(View.VISIBLE);
		}else{
			StringBuilder urlBuilder = new StringBuilder(ServerConfig.communityUrl)
					.append("/thematic/choiceness?thematic_id=")
					.append(thematicId);

			// method 0: GET
			ApiStringRequest  request = new ApiStringRequest(getActivity(), Request.Method.GET, urlBuilder.toString(), null,
					new ApiResponseListener(siftCallback, getActivity(), "/thematic/choiceness", false));
			request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}
	
	/**
	 * Same flow as loadChoiceness, but with the votes endpoint and voteCallback.
	 */
	final void loadVotes(){
		if(!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showToast(getActivity(), R.string.no_network);
			noNetworkLayout.setVisibility(View.VISIBLE);
		}else{
			StringBuilder urlBuilder = new StringBuilder(ServerConfig.communityUrl)
					.append("/thematic/votes?thematic_id=")
					.append(thematicId);

			ApiStringRequest  request = new ApiStringRequest(getActivity(), Request.Method.GET, urlBuilder.toString(), null,
					new ApiResponseListener(voteCallback, getActivity(), "/thematic/votes", false));

			request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		if(getActivity() != null){
			// Page names depend on the mode; onPause uses the same names so each start has a
			// matching end.
			if(thematicType == 1){
				MobclickAgent.onPageStart("themeSelection_page");
			}else{
				MobclickAgent.onPageStart("themeVote_page");
			}
			MobclickAgent.onResume(getActivity());
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(getActivity() != null){
			if(thematicType == 1){
				MobclickAgent.onPageEnd("themeSelection_page");
			}else{
				MobclickAgent.onPageEnd("themeVote_page");
			}
			MobclickAgent.onPause(getActivity());
		}
	}
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.iv_back){
			if(getActivity() != null){
				// While a vote selection is active, leaving first needs confirmation: yes and no
				// each get a listener holding this fragment and the dialog.
				if (voteEnabled) {
					View dialogView = LayoutInflater.from(getActivity())
							.inflate(R.layout.layout_rob_warn_dialog, null);
					final Dialog dialog = new Dialog(getActivity(),
							R.style.customDialog);
					// An outside tap cannot dismiss it, so one of the two buttons must be used.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setContentView(dialogView);
					dialog.show();
					TextView tv_content = (TextView) dialogView
							.findViewById(R.id.tv_content);
					tv_content.setText(R.string.vote_tv_is_back);
					Button btn_yes = (Button) dialogView
							.findViewById(R.id.btn_yes);
					Button btn_no = (Button) dialogView
							.findViewById(R.id.btn_no);
					LinearLayout ll_layout1 = (LinearLayout) dialogView
							.findViewById(R.id.ll_layout1);
					LinearLayout ll_layout2 = (LinearLayout) dialogView
							.findViewById(R.id.ll_layout2);
					// The shared warning layout has two button rows; only the first is used here.
					ll_layout1.setVisibility(View.VISIBLE);
					ll_layout2.setVisibility(View.GONE);
					btn_no.setOnClickListener(new ThematicSiftDialogCancelListener(ThematicSiftFragment.this,dialog));
					btn_yes.setOnClickListener(new ThematicSiftDialogCancelFinishListener(ThematicSiftFragment.this, dialog));
				} else {
					getActivity().finish();
				}
			}
		}else if(v.getId() == R.id.iv_share){
			EventTracker.logEvent(getActivity(), "theme_share");
			// Nothing is shared until the current mode's data has loaded and a user instance
			// exists.
			if((thematicType == 1 && siftData == null) || (thematicType == 2 && voteData == null) || UserInfo.getInstance(getActivity()) == null){
				return;
			}

			String imageUrl;
			if(thematicType == 1){
                imageUrl = "http://wap.example/image/common/choiceness.png";
            }else{
                imageUrl = "http://wap.example/image/common/vote.png";
            }

			// The link is built from the mode's path and the loaded thematic id, plus an app_name
			// parameter chosen by app variant: abroad, ieltsezj, or toefl otherwise.
			String shareUrl;
			if(AppVariant.isAbroadApp()){
				shareUrl = "http://wap.example"+((thematicType == 1) ? "/thematic/choiceness" : "/thematic/votes")+"?thematic_id="+((thematicType == 1) ? siftData.getThematic_id() : voteData.getThematic_id())+"&app_name=abroad";
			}else if(AppVariant.isIeltsApp()){
				shareUrl = "http://wap.example"+((thematicType == 1) ? "/thematic/choiceness" : "/thematic/votes")+"?thematic_id="+((thematicType == 1) ? siftData.getThematic_id() : voteData.getThematic_id())+"&app_name=ieltsezj";
			}else{
				shareUrl = "http://wap.example"+((thematicType == 1) ? "/thematic/choiceness" : "/thematic/votes")+"?thematic_id="+((thematicType == 1) ? siftData.getThematic_id() : voteData.getThematic_id())+"&app_name=toefl";
			}
			ShareModel model = new ShareModel();
			model.setImageUrl(imageUrl);
			// Html.fromHtml strips the markup from the synopsis before it is measured.
			String synopsis = Html.fromHtml(thematicType == 1 ? siftData.getSynopsis():voteData.getSynopsis()).toString();
			// Caps the text at 140 characters; a 200-character synopsis becomes its first 137
			// characters plus "...".
			model.setText(synopsis.length() > 140 ? (synopsis.substring(0, 137) + "...") : synopsis);
			// The title gets a fixed prefix that depends on the mode.
			model.setTitle(thematicType == 1 ? "【精选】"+siftData.getTitle() : "【投票】"+voteData.getTitle());
			model.setUrl(shareUrl);

	    	Platform.ShareParams sp = new Platform.ShareParams();
	        sp.setTitle(model.getTitle());
	        sp.setText(model.getText());
	        sp.setUrl(model.getUrl());
	        sp.setImageUrl(model.getImageUrl());
	        // Stored for shareToQQ and shareToQZone, which read it when a popup button is pressed.
	        shareParams = sp;
			sharePopup.showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0);
			emptyView.setVisibility(View.VISIBLE);
		}else if(v.getId() == R.id.tv_vote_status){
			// Cleared on every tap of the vote button, so back finishes without confirmation
			// unless the selection is enabled again.
			voteEnabled = false;
		    // Only a vote_state of "0" leads to a submission; any other state only clears
		    // voteEnabled.
		    if (voteData.getVote_state().equals("0")) {
				EventTracker.logEvent(getActivity(), "themeVote_vote");
		        submitVotes();
            }
		}else if(v.getId() ==R.id.btn_refresh ){
			if (1 == thematicType) {
				loadChoiceness();
			} else {
				loadVotes();
			}
		}
			
	}
	
	// arg1: 1 success, 2 failure, 3 cancelled
	@Override
	public void onCancel(Platform platform, int action) {
		// what is 2 for every share result; handleMessage switches on arg1 alone.
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 3;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		t.printStackTrace();
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 2;
		msg.arg2 = action;
		// For errors, obj holds the throwable rather than the platform.
		msg.obj = t;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// The share popup is closed on any result before the toast is chosen.
		if (sharePopup!=null&&sharePopup.isShowing()) {
			sharePopup.dismiss();
		}
		switch (msg.arg1) {
		case 1:{
			if (getActivity()!=null) {
				Toast.makeText(getActivity(), R.string.gre_exp_share_success, Toast.LENGTH_SHORT).show();
			}
		}
		break;
		case 2:{
			if (getActivity()!=null) {
				Toast.makeText(getActivity(), R.string.gre_exp_share_fail, Toast.LENGTH_SHORT).show();
			}
		}
		break;
		case 3:{
			if (getActivity()!=null) {
				Toast.makeText(getActivity(), R.string.gre_exp_share_cancel, Toast.LENGTH_SHORT).show();
			}
		}
		break;
		}
		return false;
	}
	
	private void submitVotes(){
		
		// The POST body has thematic_id and a comma-separated list of the selected vote ids.
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("thematic_id", thematicId);
		StringBuilder voteList = new StringBuilder();
		// Ids are joined in selection order with a comma after each one except the last, so ids a,
		// b and c give "a,b,c" and an empty selection gives "".
		for(int i=0; i< voteAdapter.getSelectedItems().size(); i++){
			if( voteAdapter.getSelectedItems().size() > 0 && i == voteAdapter.getSelectedItems().size()-1 ){
				voteList.append(voteAdapter.getSelectedItems().get(i).getThematic_vote_id());
			}else{
				voteList.append(voteAdapter.getSelectedItems().get(i).getThematic_vote_id()+",");
			}
		}
		bodyParams.put("thematic_vote_id", voteList.toString());
		DebugLog.debugWithTag("dev", voteList.toString());
		StringBuilder urlBuilder = new StringBuilder(ServerConfig.communityUrl)
				.append("/thematic/votes");

		// method 1: POST
		ApiStringRequest  request = new ApiStringRequest(getActivity(), Request.Method.POST, urlBuilder.toString(), bodyParams,
				new ApiResponseListener(shareCallback, getActivity(), "/thematic/votes", false));
		request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
		request.setForceUpdate(true);
		request.setCacheExpireTime(TimeUnit.SECONDS, 0);
		NetworkManager.addRequest(request);
	}
	
	/**
	 * Estimates how far the list has scrolled, assuming every row has the first visible child's
	 * height. At position 0 with top -30 it returns 30. At position 3 with top -10, a row height
	 * of 100 and a 48px title, it returns 10 + 300 + 48 = 358. Position 1 is counted as 0, so only
	 * -top is returned there. With no children it returns 0.
	 */
	public final int getListScrollDistance(){
		View firstChild = listView.getChildAt(0);
		if( firstChild == null ){
			return 0;
		}
		int firstVisiblePosition = listView.getFirstVisiblePosition();
		int top = firstChild.getTop();
		int titleHeight = 0;
		if( firstVisiblePosition >= 2 ){
			titleHeight = getResources().getDimensionPixelSize(R.dimen.title_height);
		}else if(firstVisiblePosition == 1){
			firstVisiblePosition = 0;
		}
		return (-top) + (firstVisiblePosition) * firstChild.getHeight() + titleHeight;
	}
	
	@Override
	public final void onSelectionChanged(boolean enabled) {
		voteStatusView.setEnabled(enabled);
		voteEnabled = enabled;
		if(enabled){
			voteStatusView.setAlpha(1.0f);
		}else{
			voteStatusView.setAlpha(0.5f);
		}
	}

	@Override
	public void onRefresh() {
		if (1 == thematicType) {
			loadChoiceness();
		} else {
			loadVotes();
		}
	}

	@Override
	public void onLoadMore() {
		
	}

}

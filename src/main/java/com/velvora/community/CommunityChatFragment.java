/*
 * Runs one community discussion thread: a header describing the thread, a paged pull-to-refresh
 * list of chats, an input box for posting, and a menu for deleting, liking and sharing to QQ or
 * QZone. onCreate prepares the shared helpers and settles thematicId. onCreateView wires the views
 * and, when online, starts loadThematic and loadChats. Network replies go to the four
 * ResponseCallback fields built with this fragment. Paging state (currentPage, totalPages,
 * isLoadingMore) is shared by onRefresh, onLoadMore, loadChats and those callbacks. Share results
 * come back through the ShareSDK listener methods, which post to handleMessage.
 */
package com.velvora.community;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.alibaba.fastjson.JSON;
import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.ChatActionListener;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.CommunityChatBean;
import com.velvora.community.model.ShareModel;
import com.velvora.community.model.ThematicBean;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanResponse;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.CommunitySharePopupWindow;
import com.velvora.easyofflinelib.service.EventTracker;
import com.mob.tools.utils.UIHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("deprecation")
public class CommunityChatFragment extends Fragment implements Handler.Callback,
		View.OnClickListener, PlatformActionListener, XListView.IXListViewListener,
		ChatActionListener {

	InputMethodManager inputMethodManager = null;
	/**
	 * Every thread, chat-list, post and like request sends this id; onCreate may replace it with
	 * the intent extra.
	 */
	private String thematicId = "56d4145a0cf2a666048ad45f";// default thematic id
	/**
	 * When true, the back button opens a confirmation dialog instead of finishing the activity;
	 * clearInputState resets it to false.
	 */
	boolean showExitWarning = false;
	private PopupWindow moreMenuPopup;
	private ImageView thematicHeaderImage;
	TextView thematicHeaderTitle;
	View occupyView;
	TextView thematicHeaderNum;
	TextView thematicHeaderContent;
	ProgressDialog progressDialog;
	/**
	 * Built by the share click in onClick; shareToQQ and shareToQZone read from it, so a share
	 * click must run before either of them.
	 */
	ShareParams shareParams;//分享参数
	/**
	 * While this is null the share button does nothing.
	 */
	ThematicBean thematic;
	View emptyView;
	View emptyView2;
	FrameLayout listContainer;
	TextView titleView;
	LinearLayout noNetworkLayout;
	XListView chatListView;
	private View headerView;
	EditText inputEditText;
	Button sendButton;
	ImageView backButton;
	ImageView thematicHeaderBg;
	ImageView shareButton;
	TextView thematicHeaderSnum;
	private TextView thematicTypeView;
	/**
	 * Upper bound for onLoadMore: another page is requested only while currentPage is below this
	 * value.
	 */
	int totalPages;
	/**
	 * 1-based page number that loadChats sends; callers set it before calling, onRefresh resets it
	 * to 1 and onLoadMore adds one.
	 */
	int currentPage = 1;
	/**
	 * List position recorded by onChatDelete together with selectedChatId.
	 */
	int selectedIndex;
	List<CommunityChatBean> chatList;
	com.velvora.community.adapter.ChatAdapter chatAdapter;
	RelativeLayout listLayout;
	CircleImageViewva inputProfileImage;
	int lastLoadedPage;
	/**
	 * Set after a load-more request is queued; stopListRefresh clears it.
	 */
	boolean isLoadingMore;
	CommunitySharePopupWindow sharePopupWindow;
	boolean isFirstLoad = true;
	int retryCount;
	private DisplayImageOptions headImageOptions;
	private TextView deleteTextView;
	// 1:发送讨论；2:删除讨论
	int pendingAction;
	/**
	 * Value of pendingAction for a send; the delete branch stores the literal 2.
	 */
	static final int CHAT = 1;
	private Button refreshButton;
	private String selectedChatId;
	DisplayImageOptions thematicImageOptions;
	/**
	 * Computed in onCreateView as the header image height minus the title bar height; for a 200px
	 * image and a 48px title this is 152px.
	 */
	float titleOffset;
	/**
	 * Set by onZanClick and changed in place by updateVoteState, so the adapter can show the new
	 * like state before the server answers.
	 */
	private CommunityChatBean selectedChat;
	boolean isFlagSet;
	private int headerImageHeight;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chatList = new ArrayList<CommunityChatBean>();
		progressDialog = DialogUtils.createLoadingDialog(getActivity());
		// ShareSDK is started here, before any share popup can appear, because shareToQQ and
		// shareToQZone look up platforms through it.
		ShareSDK.initSDK(getActivity());
		inputMethodManager = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		headImageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
		thematicImageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.thematic_default);
		// Replaces the field's initial value every time the fragment is created, with the id the
		// hosting activity's intent carries, when it carries one.
		String extraThematicId = getActivity().getIntent().getStringExtra("thematic_id");
		if (extraThematicId != null) {
			thematicId = extraThematicId;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name must match the one passed to onPageStart in onResume so the analytics page
		// time pairs up.
		MobclickAgent.onPageEnd("themeChat_page");
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("themeChat_page");
		MobclickAgent.onResume(getActivity());
	}

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The header is inflated with no parent and added to the list as a header row, so its
		// views are looked up from headerView and not from rootView.
		headerView = inflater.inflate(R.layout.thematic_header, null);
		View rootView = inflater.inflate(R.layout.layout_community_chat, container,false);
		backButton = (ImageView) rootView.findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
		shareButton = (ImageView) rootView.findViewById(R.id.iv_share);
		shareButton.setOnClickListener(this);
		if (AppVariant.isAbroadApp()) {
			backButton.setImageResource(R.drawable.back_abroad);
			shareButton.setImageResource(R.drawable.share_abroad);
		}else {
			backButton.setImageResource(R.drawable.back_white);
			shareButton.setImageResource(R.drawable.share_white);
		}
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		chatListView = (XListView) rootView.findViewById(R.id.lv_list);
		chatListView.addHeaderView(headerView);
		chatAdapter = new com.velvora.community.adapter.ChatAdapter(getActivity(), this);
		chatListView.setXListViewListener(this);
		// The list starts with only pull-to-refresh enabled and stays hidden until content is
		// shown.
		chatListView.setPullLoadEnable(false);
		chatListView.setPullRefreshEnable(true);
		chatListView.setVisibility(View.GONE);
		chatListView.setAdapter(chatAdapter);
		inputEditText = (EditText) rootView.findViewById(R.id.et_input);
		sendButton = (Button) rootView.findViewById(R.id.btn_send);
		inputProfileImage = (CircleImageViewva) rootView
				.findViewById(R.id.input_profile_image);
		// With no head_url, a built-in avatar resource is chosen from the userId; otherwise the
		// image is loaded, using the head placeholder while it downloads.
		UserInfo userInfo = UserInfo.getInstance(getActivity());
		if (userInfo != null) {
			String headUrl = userInfo.head_url;
			if (TextUtils.isEmpty(headUrl)) {
				inputProfileImage
						.setImageResource(MiscUtil.getHeadResId(userInfo.userId
								+ ""));
			} else {
				ImageLoader.getInstance().displayImage(headUrl,
						inputProfileImage,headImageOptions);
			}
		}
		listContainer = (FrameLayout) rootView.findViewById(R.id.fl_layout);
		noNetworkLayout = (LinearLayout) rootView
				.findViewById(R.id.no_network_layout);
		listLayout = (RelativeLayout) rootView.findViewById(R.id.rl_list);
		refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(new ChatRetryClickListener(this));
		occupyView = rootView.findViewById(R.id.occupyView);
		emptyView = rootView.findViewById(R.id.empty_view);
		emptyView2 = rootView.findViewById(R.id.empty_view2);
		thematicHeaderTitle = (TextView) headerView
				.findViewById(R.id.tv_thematic_header_title);
		thematicHeaderNum = (TextView) headerView
				.findViewById(R.id.tv_thematic_header_num);
		thematicHeaderImage = (ImageView) headerView
				.findViewById(R.id.iv_thematic_header_img);
		thematicHeaderContent = (TextView) headerView
				.findViewById(R.id.tv_thematic_header_content);
		thematicHeaderSnum = (TextView) headerView
				.findViewById(R.id.tv_thematic_header_snum);
		thematicTypeView = (TextView) headerView
				.findViewById(R.id.tv_thematic_type);
		thematicHeaderBg = (ImageView) headerView.findViewById(R.id.iv_thematic_header_bg);
		listContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new GlobalLayoutListener(this));
		// Pixel sizes come from dimension resources, so titleOffset follows screen density.
		headerImageHeight
				= getResources().getDimensionPixelSize(R.dimen.thematic_header_img_height);
		titleOffset = headerImageHeight 
				- (getResources().getDimensionPixelSize(R.dimen.title_height));
		sharePopupWindow = new CommunitySharePopupWindow(getActivity());
		sharePopupWindow.initPopupWindow();
		// The share popup gets its own dismiss and button listeners; its buttons lead to shareToQQ
		// and shareToQZone, which need shareParams.
		sharePopupWindow.setOnDismissListener(new ChatInputPopupDismissListener(this));
		sharePopupWindow.setOnBtnclickListener(new ChatShareListener(this));

		// Full-screen delete/cancel sheet; being focusable and outside-touchable lets a tap
		// outside dismiss it.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_postdetail_more, null);
		moreMenuPopup = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		moreMenuPopup.setBackgroundDrawable(new BitmapDrawable());
		moreMenuPopup.setOutsideTouchable(true);
		moreMenuPopup.setFocusable(true);
		// This ARGB colour, black at alpha 0xB0 (about 69% opaque), replaces the empty
		// BitmapDrawable set above and dims the screen behind the sheet.
		ColorDrawable cd = new ColorDrawable(0xB0000000);
		moreMenuPopup.setBackgroundDrawable(cd);
		moreMenuPopup.setOnDismissListener(new ChatPopupDismissListener(this));
		// Both the blank area and the cancel text go to the same onClick branch, which dismisses
		// the sheet and hides emptyView.
		view.findViewById(R.id.blank).setOnClickListener(this);
		deleteTextView = (TextView) view.findViewById(R.id.tv_delete);
		deleteTextView.setOnClickListener(this);
		TextView cancelText = (TextView) view.findViewById(R.id.tv_cancel);
		cancelText.setOnClickListener(this);

		// Data loads only when a connection exists; otherwise the no-network layout shows, and its
		// refresh button is handled by ChatRetryClickListener.
		if (NetworkUtils.isConnected(getActivity())) {
			noNetworkLayout.setVisibility(View.GONE);
			loadThematic();
			loadChats();
		} else {
			noNetworkLayout.setVisibility(View.VISIBLE);
		}
		// The night-mode preference chooses the header image and is also handed to the scroll
		// listener.
		boolean isNightMode = PreferenceUtil.getBoolean2(getActivity(), "night_style");
		if (isNightMode) {
			thematicHeaderImage.setImageResource(R.drawable.thematic_chat_img_night);
		}else {
			thematicHeaderImage.setImageResource(R.drawable.thematic_chat_img);
		}
		thematicTypeView.setText("条发言");
		emptyView.setOnClickListener(this);
		emptyView2.setOnClickListener(this);
		inputEditText.setOnClickListener(this);
		inputEditText.addTextChangedListener(new ChatInputWatcher(this));
		sendButton.setOnClickListener(this);
		chatListView.setOnScrollListener(new ChatListScrollListener(this, isNightMode));
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Posts thread id and input text as a form body; the text is sent exactly as typed.
		if (id == R.id.btn_send) {
			EventTracker.logEvent(getActivity(), "themeChat_send");
			if (getActivity() == null) {
				return;
			}
			if (!NetworkUtils.isConnected(getActivity())) {
				ToastUtils.showShort(getActivity(), R.string.no_network);
				return;
			}
			StringBuilder sb = new StringBuilder(ServerConfig.communityUrl);
			sb.append("/thematic/chats");
			Map<String, Object> postParams = new HashMap<String, Object>();
			postParams.put("thematic_id", thematicId);
			postParams.put("content", inputEditText.getText().toString());
			ApiStringRequest request = new ApiStringRequest(
					getActivity(),
					Request.Method.POST,
					sb.toString(),
					postParams,
					new ApiResponseListener(sendResponseListener, getActivity(), "/thematic/chats", true));
			request.addHeader("Cookie", UserInfo.getInstance(getActivity())
					.requestCookieKey());
			// Each request asks for a forced update with a zero-second cache expiry, so a fresh
			// server reply is requested every time.
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
			// Send and delete both report to sendResponseListener; pendingAction is the field here
			// that records which of them was queued last.
			pendingAction = CHAT;
		} else if (id == R.id.empty_view) {
			// Tapping the overlay shown behind popups toggles the soft keyboard.
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else if (id == R.id.iv_back) {
			if (getActivity() != null) {
				// With a warning pending, a two-button dialog is shown and not dismissable by
				// outside touch; its yes and no buttons get their own listeners.
				if (showExitWarning) {
					LayoutInflater inflater = LayoutInflater.from(getActivity());
					View dialogView = inflater.inflate(R.layout.layout_rob_warn_dialog, null);
					Dialog dialog = new Dialog(getActivity(), R.style.customDialog);
					dialog.setCanceledOnTouchOutside(false);
					dialog.setContentView(dialogView);
					dialog.show();
					TextView msgView = (TextView) dialogView.findViewById(R.id.tv_content);
					msgView.setText(R.string.chat_is_back);
					LinearLayout layout1 = (LinearLayout) dialogView.findViewById(R.id.ll_layout1);
					LinearLayout layout2 = (LinearLayout) dialogView.findViewById(R.id.ll_layout2);
					layout1.setVisibility(View.VISIBLE);
					layout2.setVisibility(View.GONE);
					Button okBtn = (Button) dialogView.findViewById(R.id.btn_yes);
					Button cancelBtn = (Button) dialogView.findViewById(R.id.btn_no);
					cancelBtn.setOnClickListener(new ChatDialogCancelListener(this, dialog));
					okBtn.setOnClickListener(new ChatDialogCancelFinishListener(this, dialog));
				} else {
					getActivity().finish();
				}
			}
		} else if (id == R.id.iv_share) {
			EventTracker.logEvent(getActivity(), "theme_share");
			if (thematic == null) {
				return;
			}
			if (UserInfo.getInstance(getActivity()) == null) {
				return;
			}
			String url;
			// The share link differs only in the app_name query value, chosen by app variant.
			if (AppVariant.isAbroadApp()) {
				url = "http://share.example/thematic/chats" + "?thematic_id="
						+ thematic.getThematic_id() + "&app_name=abroad";
			} else if (AppVariant.isIeltsApp()) {
				url = "http://share.example/thematic/chats" + "?thematic_id="
						+ thematic.getThematic_id() + "&app_name=ieltsezj";
			} else {
				url = "http://share.example/thematic/chats" + "?thematic_id="
						+ thematic.getThematic_id() + "&app_name=toefl";
			}
			ShareModel shareModel = new ShareModel();
			shareModel
					.setImageUrl("http://share.example/image/common/chats.png");// 公共模块
			// 分享主题聊天的图标地址
			String synopsis = Html.fromHtml(thematic.getSynopsis()).toString();
			String content;
			if (synopsis.length() > 140) {
				content = synopsis.substring(0, 137) + "...";
			} else {
				content = synopsis;
			}
			shareModel.setText(content);
			shareModel.setTitle("【轻聊】" + thematic.getTitle());
			shareModel.setUrl(url);
			Platform.ShareParams sp = new Platform.ShareParams();
			sp.setTitle(shareModel.getTitle());
			sp.setText(shareModel.getText());
			sp.setUrl(shareModel.getUrl());
			sp.setImageUrl(shareModel.getImageUrl());
			// Kept for shareToQQ and shareToQZone, which copy these values into platform-specific
			// parameters.
			shareParams = sp;
			sharePopupWindow.showAtLocation(listContainer, Gravity.BOTTOM, 0,
					0);
			// emptyView2 is shown behind the share popup while it is open.
			emptyView2.setVisibility(View.VISIBLE);
		} else if (id == R.id.et_input) {
			EventTracker.logEvent(getActivity(), "themeChat_input");
		} else if (id == R.id.tv_cancel || id == R.id.blank) {
			moreMenuPopup.dismiss();
			emptyView.setVisibility(View.GONE);
		} else if (id == R.id.tv_delete) {
			EventTracker.logEvent(getActivity(), "themeChat_delete");
			moreMenuPopup.dismiss();
			emptyView.setVisibility(View.GONE);
			if (getActivity() == null) {
				return;
			}
			if (!NetworkUtils.isConnected(getActivity())) {
				ToastUtils.showShort(getActivity(), R.string.no_network);
				return;
			}
			StringBuilder delChatSb = new StringBuilder(ServerConfig.communityUrl);
			delChatSb.append("/thematic/chats");
			// Deletes the chat recorded by onChatDelete; the id travels in the query string and
			// the request has no body.
			delChatSb.append("?thematic_chat_id=").append(selectedChatId);
			ApiStringRequest delRequest = new ApiStringRequest(
					getActivity(),
					Request.Method.DELETE,
					delChatSb.toString(),
					null,
					new ApiResponseListener(sendResponseListener, getActivity(), "/thematic/chats", true));
			delRequest.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
			delRequest.setForceUpdate(true);
			delRequest.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(delRequest);
			pendingAction = 2;
		}
	}

	/**
	 * QQ takes the link as titleUrl; results return through onComplete, onError or onCancel on
	 * this fragment.
	 */
	void shareToQQ() {
		if (getActivity() == null) {
			return;
		}
		ShareParams sp = new ShareParams();
		sp.setTitle(shareParams.getTitle());
		sp.setTitleUrl(shareParams.getUrl());
		sp.setText(shareParams.getText());
		sp.setImageUrl(shareParams.getImageUrl());
		Platform qq = ShareSDK.getPlatform(getActivity(), QQ.NAME);
		qq.setPlatformActionListener(this);
		qq.share(sp);
	}

	void shareToQZone() {
		if (getActivity() == null) {
			return;
		}
		ShareParams sp = new ShareParams();
		sp.setTitle(shareParams.getTitle());
		sp.setTitleUrl(shareParams.getUrl());
		sp.setText(shareParams.getText());
		sp.setImageUrl(shareParams.getImageUrl());
		// QZone also needs a comment, site name and site URL; the site URL reuses the share link.
		sp.setComment("我对此分享内容的评论");
		sp.setSite("学习助手");
		sp.setSiteUrl(shareParams.getUrl());
		Platform qzone = ShareSDK.getPlatform(getActivity(), "QZone");
		qzone.setPlatformActionListener(this);
		qzone.share(sp);
	}

	/**
	 * Static and changes no fragment state; a null parse result or null data ends it quietly.
	 */
	static void parseZanResponse(String json) {
		ZanResponse response = JSON.parseObject(json, ZanResponse.class);
		if (response != null) {
			ZanData data = response.getData();
			if (data != null) {
				// result is not used
				"1".equals(data.getState());
			}
		}
	}

	@SuppressWarnings("unchecked")
	final void loadThematic() {
		if (getActivity() == null) {
			return;
		}
		if (!NetworkUtils.isConnected(getActivity())) {
			ToastUtils.showShort(getActivity(), R.string.no_network);
			return;
		}

		StringBuilder sb = new StringBuilder(ServerConfig.communityUrl);
		sb.append("/thematic/thematic?thematic_id=").append(thematicId);
		ApiStringRequest request = new ApiStringRequest(
				getActivity(),
				Request.Method.GET,
				sb.toString(),
				null,
				new ApiResponseListener(thematicResponseListener, getActivity(), "/thematic/thematic", true));
		request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
		request.setForceUpdate(true);
		request.setCacheExpireTime(TimeUnit.SECONDS, 0);
		NetworkManager.addRequest(request);
	}

	@SuppressWarnings("unchecked")
	final void loadChats() {
		if (getActivity() == null) {
			return;
		}
		if (!NetworkUtils.isConnected(getActivity())) {
			ToastUtils.showShort(getActivity(), R.string.no_network);
			return;
		}
		StringBuilder sb = new StringBuilder(ServerConfig.communityUrl);
		sb.append("/thematic/chats")
				.append("?thematic_id=").append(thematicId)
				.append("&page=").append(currentPage + "");
		ApiStringRequest request = new ApiStringRequest(
				getActivity(),
				Request.Method.GET,
				sb.toString(),
				null,
				new ApiResponseListener(chatsResponseListener, getActivity(), "/thematic/chats", true));
		request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
		request.setForceUpdate(true);
		request.setCacheExpireTime(TimeUnit.SECONDS, 0);
		NetworkManager.addRequest(request);
	}

	@Override
	public void onRefresh() {
		currentPage = 1;
		loadChats();
		loadThematic();
	}

	/**
	 * Ends both the refresh and load-more indicators and clears isLoadingMore.
	 */
	final void stopListRefresh() {
		chatListView.stopRefresh();
		chatListView.stopLoadMore();
		isLoadingMore = false;
	}

	@Override
	public void onLoadMore() {
		if (currentPage < totalPages) {
			currentPage += 1;
			loadChats();
			isLoadingMore = true;
		} else {
			ToastUtils.showShort(getActivity(), R.string.nodata_respond);
			stopListRefresh();
		}
	}

	/**
	 * Updates the selected chat locally: a vote sets is_vote to 1 and adds one to vote_num;
	 * removing the vote sets it to 0 and subtracts one, never going below zero ("5" becomes "4",
	 * "0" stays "0"). A vote_num that is not an integer is left as it is. The list redraws only if
	 * selectedChat is an object the adapter renders.
	 */
	private void updateVoteState(boolean vote) {
		if (vote) {
			selectedChat.setIs_vote("1");
			if (NumberUtils.isInteger(selectedChat.getVote_num())) {
				int num = Integer.parseInt(selectedChat.getVote_num());
				selectedChat.setVote_num((num + 1) + "");
			}
		} else {
			selectedChat.setIs_vote("0");
			if (NumberUtils.isInteger(selectedChat.getVote_num())) {
				int num = Integer.parseInt(selectedChat.getVote_num());
				num = num - 1;
				if (num < 0) {
					num = 0;
				}
				if (num == 0) {
					selectedChat.setVote_num("0");
				} else {
					selectedChat.setVote_num(String.valueOf(num));
				}
			}
		}
		if (chatAdapter != null) {
			DebugLog.debugWithTag("summer", chatList.toString());
			chatAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public final void onZanClick(String chatId, String isVote, CommunityChatBean chat) {
		selectedChat = chat;
		DebugLog.debugWithTag("summer", "isVote:" + isVote);
		if (chatId == null) {
			return;
		}
		if (getActivity() == null) {
			return;
		}
		if (!NetworkUtils.isConnected(getActivity())) {
			ToastUtils.showShort(getActivity(), R.string.no_network);
			return;
		}
		StringBuilder url = new StringBuilder(ServerConfig.communityUrl);
		url.append("/thematic/praise");
		
		// Undoing a like uses DELETE with the id in the query string and no body; a new like uses
		// POST with the id in the body.
		if ("1".equals(isVote)) {
			url.append("?thematic_chat_id=").append(chatId);
			EventTracker.logEvent(getActivity(), "themeChat_cancelLike");
		}else {
			EventTracker.logEvent(getActivity(), "themeChat_like");
		}
		// The local flip is based on the chat's stored is_vote and not on the isVote argument, and
		// it happens before the server replies.
		if ("1".equals(selectedChat.getIs_vote())) {
			updateVoteState(false);
		}else {
			updateVoteState(true);
		}
		
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("thematic_chat_id", chatId);
		ApiStringRequest request = new ApiStringRequest(
				getActivity(),
				"1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST,
				url.toString(),
				"1".equals(isVote) ? null : postParams,
				new ApiResponseListener(praiseResponseListener, getActivity(), "/thematic/praise", true));
		request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
		request.setForceUpdate(true);
		request.setCacheExpireTime(TimeUnit.SECONDS, 0);
		NetworkManager.addRequest(request);
	}

	@Override
	public final void onChatDelete(int position, String chatId) {
		emptyView.setVisibility(View.VISIBLE);
		moreMenuPopup.showAtLocation(listContainer, Gravity.BOTTOM, 0, 0);
		selectedIndex = position;
		selectedChatId = chatId;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 3;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform platform, int action,HashMap<String, Object> res) {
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
		// On error the Throwable takes the platform's place in obj.
		msg.obj = t;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
			sharePopupWindow.dismiss();
		}
		switch (msg.arg1) {
		case 1:
			if (getActivity() != null) {
				Toast.makeText(getActivity(), R.string.gre_exp_share_success,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			if (getActivity() != null) {
				Toast.makeText(getActivity(), R.string.gre_exp_share_fail,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 3:
			if (getActivity() != null) {
				Toast.makeText(getActivity(), R.string.gre_exp_share_cancel,
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
		return false;
	}

	/**
	 * Estimates how far the list has scrolled, treating every row as tall as the first visible
	 * child. Position 0 with top -30 gives 30. Position 1 is treated as 0, so top -10 gives 10.
	 * Position 3 with top -20, a 100px row and a 48px title gives 48 + 20 + 300 = 368.
	 */
	public final int getChatListScrollOffset() {
		View view = chatListView.getChildAt(0);
		int offset = 0;
		if (view != null) {
			int position = chatListView.getFirstVisiblePosition();
			int top = view.getTop();
			if (position >= 2) {
				offset = getResources().getDimensionPixelSize(R.dimen.title_height);
			}else if (position == 1) {
				position = 0;
			}
			offset = offset + (-top) + position * view.getHeight();
		}
		return offset;
	}

	// After a chat is sent: no draft is left to warn about, and the list reloads from page 1
	static void clearInputState(CommunityChatFragment fragment) {
		// Only resets state; it sends no request and does not reload the list itself.
		fragment.showExitWarning = false;
		fragment.currentPage = 1;
		fragment.setSendButtonVisible(false);
	}

	// The first page has arrived: later loads show no progress dialog
	static void handleFirstLoad(CommunityChatFragment fragment) {
		fragment.isFirstLoad = false;
	}

	// Shows the send button while there is input, otherwise the profile image
	void setSendButtonVisible(boolean visible) {
		// occupyView appears together with the profile image whenever the send button is hidden,
		// and disappears when the send button shows.
		if (visible) {
			sendButton.setVisibility(View.VISIBLE);
			occupyView.setVisibility(View.GONE);
			inputProfileImage.setVisibility(View.GONE);
		} else {
			sendButton.setVisibility(View.GONE);
			occupyView.setVisibility(View.VISIBLE);
			inputProfileImage.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * These callbacks are created with the fragment itself as a field initializer, so they exist
	 * before onCreateView sends the first request.
	 */
	private ResponseCallback sendResponseListener = new ChatSendCallback(this);
	private ResponseCallback thematicResponseListener = new ThematicCallback(this);
	private ResponseCallback chatsResponseListener = new ChatListCallback(this);
	private ResponseCallback praiseResponseListener = new ChatActionCallback(this);
	private Handler handler = new Handler();

}

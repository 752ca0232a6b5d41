/*
 * Runs the screen where a user writes a community post with a title, body text, chosen photos and
 * tags, uploads it, and then offers to share the new post on a social platform before closing the
 * host activity. When the view is created, intent extras can preselect a tag and a university, and
 * a network request fetches hot tags; refreshLabels lays out the selected and fetched tags. Photos
 * live in the static Bimp.tempSelectBitmap list, which is redrawn on resume and cleared in
 * onDestroy. handleMessage gets two kinds of message: what 1 carries the upload result and opens
 * MyPostDialog, and MSG_ACTION_CALLBACK carries the ShareSDK outcome that ends the flow. isSendMap
 * records whether photos were involved and goes back in the result intent.
 */
package com.velvora.community;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler.Callback;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSONObject;
import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import android.text.Html;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.PhotoGridAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.model.CommunityNewsBean;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.model.PostInfo;
import com.velvora.community.model.ShareModel;
import com.velvora.community.upload.UploadTask;
import com.velvora.community.helper.ListUtils;
import com.velvora.community.widget.FlowLayout;
import com.velvora.community.widget.MyPostDialog;
import com.velvora.community.widget.photoviews.activity.AlbumActivity;
import com.velvora.community.widget.photoviews.utils.Bimp;
import com.velvora.easyofflinelib.service.StatEventType;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.widget.AppWarnDialog;
import com.mob.tools.utils.UIHandler;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 发文章
 */
public class PostMessageFragment extends Fragment implements Callback,
		OnClickListener, PlatformActionListener {
	/**
	 * Gets a suffix from NetworkManager.appendSuffix and is then used as the tag of the hot-tag
	 * request.
	 */
	private static final String TAG = PostMessageFragment.class
			.getSimpleName();
	Context context;
	private TextView moreTagView;
	private Button postButton;
	private Button refreshButton;
	private FlowLayout labelLayout;
	/**
	 * Built only when the intent carries both tag_id and tag_title, and added to selectedTags at
	 * once so it starts out checked.
	 */
	private HashTagBean initialTag;
	/*
	 * 要发的帖子id
	 */
	String postId;
	private HorizontalScrollView galleryScrollView;
	private GridView gridView;
	private PhotoGridAdapter imageAdapter;
	private ScrollView contentScrollView;
	private LinearLayout noNetworkLayout;
	/**
	 * 图片添加按钮
	 */
	private ImageView galleryAddView;
	/* 
	 * 发帖标题
	 */
	EditText titleEdit;
	/*
	 * 发帖内容
	 */
	EditText contentEdit;

	/**
	 * Built in sharePost and then changed by each platform branch, which appends its own channel
	 * parameter, so one object holds the final share data.
	 */
	ShareParams shareParams;

	private AppWarnDialog giveUpDialog;
	
	ProgressDialog progressDialog;
	/*
	 * 选择的标签列表
	 */
	
	List<HashTagBean> selectedTags = new ArrayList<HashTagBean>();
	/*
	 * 将要显示的标签列表
	 */
	
	List<HashTagBean> candidateTags = new ArrayList<HashTagBean>();
	/**
	 * Rebuilt from scratch on every refreshLabels call: selected tags first, then the candidates
	 * that are not selected.
	 */
	private List<HashTagBean> displayTags = new ArrayList<HashTagBean>();
   
	/**
	 * Read from the intent extra university_id, and sent with the post only when it is not empty.
	 */
	private String universityId;
	

	/**
	 * Created only after a successful upload in handleMessage. It is dismissed on share success,
	 * on an empty platform key and on the finish paths of sharePost.
	 */
	MyPostDialog postDialog;
	/**
	 * Shown while a share is in flight and dismissed in handleMessage for every share outcome:
	 * success, error or cancel.
	 */
	ProgressDialog shareProgressDialog;
	/**
	 * String flag, "1" once photos are selected on back or attached on submit, and reset to "0" on
	 * the abroad cancel paths. It goes out as the is_sendMap extra and into MyPostDialog.
	 */
	String isSendMap="0";

	/**
	 * 分享帖子，platform 为空时直接关闭页面
	 */
	final void sharePost(PostInfo postInfo, String platform) {
		// Builds a per-variant link from the post id and the current user id, picks the first post
		// image or a variant default image, and sends the share to the platform named by the key.
		// A null post, platform or user, or an empty key, only dismisses postDialog and finishes
		// the activity with RESULT_OK.
		UserInfo userInfo = UserInfo.getInstance(getActivity());
		if (postInfo != null && platform != null && userInfo != null) {
			String shareUrl;
			if (AppVariant.isAbroadApp()) {
				shareUrl = "http://wap.community.example/community/abroadPost?post_id="
						+ postInfo.getData().getPost_id()
						+ "&app_name=abroad&share_id=" + userInfo.userId;
			} else if (AppVariant.isIeltsApp()) {
				shareUrl = "http://wap.community.example/community/ieltsPost?post_id="
						+ postInfo.getData().getPost_id()
						+ "&app_name=ieltsezj&share_id=" + userInfo.userId;
			} else {
				shareUrl = "http://wap.community.example/community/post?post_id="
						+ postInfo.getData().getPost_id()
						+ "&app_name=toefl&share_id=" + userInfo.userId;
			}
			ShareModel shareModel = new ShareModel();
			String defaultImageUrl;
			if (AppVariant.isAbroadApp()) {
				defaultImageUrl = "http://wap.community.example/image/abroad.png";
			} else if (AppVariant.isIeltsApp()) {
				defaultImageUrl = "http://wap.community.example/image/ielts.png";
			} else {
				defaultImageUrl = "http://wap.community.example/image/default.png";
			}
			List<String> images = postInfo.getData().getImages();
			// The post's first image is preferred; an empty or null image list falls back to the
			// variant's default picture.
			shareModel.setImageUrl(!ListUtils.isEmpty(images) ? images.get(0) : defaultImageUrl);
			// The content was sent with newlines turned into <br>, so Html.fromHtml strips the
			// markup back to plain text. A 200-character text becomes its first 137 characters
			// plus "...", 140 in all; a text of exactly 140 characters is kept as is.
			String text = Html.fromHtml(postInfo.getData().getContent()).toString();
			// 分享文字最多140字
			shareModel.setText(text.length() > 140 ? text.substring(0, 137) + "..." : text);
			shareModel.setTitle(postInfo.getData().getTitle());
			shareModel.setUrl(shareUrl);
			ShareParams params = new ShareParams();
			params.setTitle(shareModel.getTitle());
			params.setText(shareModel.getText());
			params.setUrl(shareModel.getUrl());
			params.setImageUrl(shareModel.getImageUrl());
			// Kept in the field so the branches below can read getUrl() and append their channel.
			shareParams = params;
			// An empty key still builds shareParams but takes the finish path instead of sharing.
			if (!TextUtils.isEmpty(platform)) {
				shareProgressDialog = DialogUtils.createLoadingDialog(context);
				shareProgressDialog.setMessage("正在分享...");
				shareProgressDialog.show();
				if (platform.equals("qq")) {
					// Each platform has a channel code: qq 3, qzone 5, wechat 1, wechat_circle 2,
					// weibo 4. The same code goes into the tracked event and into "&channel=N" on
					// the link, so post 42 shared to QQ in the default variant gets
					// ".../post?post_id=42&app_name=toefl&share_id=<user>&channel=3" as its title
					// URL.
					Map<String, String> eventParams = StatEventType.SOCIAL_POST_SYNC.buildParams(postId, "3");
					EventTracker.logEventWithParameters(getActivity(), "social_cardDetail_share_QQ", eventParams);
					if (getActivity() != null) {
						// QQ and QZone put the channel on the title URL and leave the url field
						// unchanged; the WeChat and Weibo branches append it to the url itself.
						shareParams.setTitleUrl(shareParams.getUrl() + "&channel=3");
						Platform qq = ShareSDK.getPlatform(getActivity(), QQ.NAME);
						qq.setPlatformActionListener(this);
						qq.share(shareParams);
					}
				} else if (platform.equals("qzone")) {
					Map<String, String> eventParams = StatEventType.SOCIAL_POST_SYNC.buildParams(postId, "5");
					EventTracker.logEventWithParameters(getActivity(), "social_cardDetail_share_QQZone", eventParams);
					if (getActivity() != null) {
						shareParams.setTitleUrl(shareParams.getUrl() + "&channel=5");
						shareParams.setComment("我对此分享内容的评论");
						Platform qzone = ShareSDK.getPlatform(getActivity(), QZone.NAME);
						qzone.setPlatformActionListener(this);
						qzone.share(shareParams);
					}
				} else if (platform.equals("wechat")) {
					Map<String, String> eventParams = StatEventType.SOCIAL_POST_SYNC.buildParams(postId, "1");
					EventTracker.logEventWithParameters(getActivity(), "social_cardDetail_share_weiChat", eventParams);
					Platform wechat = ShareSDK.getPlatform(getActivity(), Wechat.NAME);
					// Both WeChat branches set share type 4 before sharing.
					shareParams.setShareType(4);
					shareParams.setUrl(shareParams.getUrl() + "&channel=1");
					wechat.setPlatformActionListener(this);
					wechat.share(shareParams);
				} else if (platform.equals("wechat_circle")) {
					Map<String, String> eventParams = StatEventType.SOCIAL_POST_SYNC.buildParams(postId, "2");
					EventTracker.logEventWithParameters(getActivity(), "social_cardDetail_share_friendCircle", eventParams);
					Platform moments = ShareSDK.getPlatform(getActivity(), WechatMoments.NAME);
					shareParams.setUrl(shareParams.getUrl() + "&channel=2");
					shareParams.setShareType(4);
					moments.setPlatformActionListener(this);
					moments.share(shareParams);
				} else if (platform.equals("weibo")) {
					Map<String, String> eventParams = StatEventType.SOCIAL_POST_SYNC.buildParams(postId, "4");
					EventTracker.logEventWithParameters(getActivity(), "social_cardDetail_share_sina", eventParams);
					Platform weibo = ShareSDK.getPlatform(getActivity(), SinaWeibo.NAME);
					shareParams.setUrl(shareParams.getUrl() + "&channel=4");
					// Weibo gets its text replaced by the title, a full stop, a newline and the
					// channel-tagged link, so the link is part of the text.
					shareParams.setText(shareParams.getTitle() + "。\n" + shareParams.getUrl());
					weibo.SSOSetting(true);
					weibo.setPlatformActionListener(this);
					weibo.share(shareParams);
				}
			} else {
				// Empty key: the post is already published, so the screen closes with RESULT_OK
				// and no intent data.
				postDialog.dismiss();
				((Activity) context).setResult(Activity.RESULT_OK);
				((Activity) context).finish();
			}
		} else {
			postDialog.dismiss();
			((Activity) context).setResult(Activity.RESULT_OK);
			((Activity) context).finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cached so that later code can cast it to Activity to set the result and finish; it is
		// set in onCreate, before any of that runs.
		context = getActivity();
		// Paired with ShareSDK.stopSDK in onDestroy.
		ShareSDK.initSDK(getActivity());// 初始化

		progressDialog = DialogUtils.createLoadingDialog(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_postmessage, null);
		// The tag extras must both be non-empty to preselect a tag; university_id is stored even
		// if empty and checked later in submitPost.
		String tag_title = getActivity().getIntent().getStringExtra("tag_title");
		String tag_id = getActivity().getIntent().getStringExtra("tag_id");
		universityId = getActivity().getIntent().getStringExtra("university_id");
		if (!TextUtils.isEmpty(tag_id) && !TextUtils.isEmpty(tag_title)) {
			initialTag = new HashTagBean(tag_id, tag_title);
			selectedTags.add(initialTag);
		}
		View backButton = view.findViewById(R.id.tv_back_btn);
		backButton.setOnClickListener(this);
		titleEdit = (EditText) view.findViewById(R.id.et_post_title);
		titleEdit.addTextChangedListener(textWatcher);
		titleEdit.setOnTouchListener(touchListener);
		contentEdit = (EditText) view.findViewById(R.id.et_post_content);
		contentEdit.setOnTouchListener(touchListener);
		galleryAddView = (ImageView) view.findViewById(R.id.iv_gallery_add);
		galleryAddView.setOnClickListener(this);
		postButton = (Button) view.findViewById(R.id.btn_postmessage);
		postButton.setOnClickListener(this);
		moreTagView = (TextView) view.findViewById(R.id.post_more_tag);
		moreTagView.setOnClickListener(this);
		labelLayout = (FlowLayout) view
				.findViewById(R.id.flow_layout_add_label);
		// The tag flow layout is told to display 3 lines.
		labelLayout.setDisplayLines(3);

		galleryScrollView = (HorizontalScrollView) view
				.findViewById(R.id.hs_gallery_view);
		gridView = (GridView) view.findViewById(R.id.gv_post);
		// The adapter is built here but attached to the grid only when refreshGallery finds at
		// least one image.
		imageAdapter = new PhotoGridAdapter(context, new PostImageListener(this));
		contentScrollView = (ScrollView) view.findViewById(R.id.sv_content);
		noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
		
		refreshButton = (Button) view.findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(this);
		// Two-button confirm dialog, shown by the back button when the draft has text or images;
		// exitListenr handles the answer.
		giveUpDialog = new AppWarnDialog(getActivity(), R.style.customDialog);
        giveUpDialog.setOneButton(false);
        giveUpDialog.setMessage(R.string.giveup_post);
        giveUpDialog.setYesButton(R.string.dialog_yes);
        giveUpDialog.setNoButton(R.string.dialog_no);
        giveUpDialog.setListener(exitListenr);
		// Hot tags load on every view creation and again from the refresh button on the no-network
		// page.
		loadHotTags();
		return view;
	}

	/**
	 * 加载热门标签
	 */
	private void loadHotTags() {
		// Swaps between the content page and the no-network page before any request is made.
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			contentScrollView.setVisibility(View.VISIBLE);
			noNetworkLayout.setVisibility(View.GONE);
			if (!NetworkUtils.isNetworkAvailable(getActivity())) {
				ToastUtils.showToast(getActivity(), R.string.no_network);
				return;
			}
			// GET to communityUrl plus /community/hottags; the response goes to responseListener
			// wrapped in ApiResponseListener, which is given the path string
			// "/community/recommend".
			StringBuilder url = new StringBuilder(ServerConfig.communityUrl)
					.append("/community/hottags");
			ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET,
					url.toString(), null, new ApiResponseListener(
							responseListener, getActivity(), "/community/recommend",
							false));
			// Sends the user's cookie key so the server sees the logged-in session.
			request.addHeader("Cookie", UserInfo.getInstance(getActivity())
					.requestCookieKey());
			request.setTag(NetworkManager.appendSuffix(TAG));
			// Asks for a forced update with a cache expiry of zero seconds, so a cached copy
			// should not stand in for a fresh load.
			request.setForceUpdate(true);
			request.setCacheExpireTime(TimeUnit.SECONDS, 0);
			NetworkManager.addRequest(request);
		}else {
			contentScrollView.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 热门标签加载回调
	 */
	private ResponseCallback responseListener = new HotTagsCallback(this);

	/**
	 * 装载标签
	 */
	final void refreshLabels() {
		// Selected tags are moved to the front and the rest keep server order: candidates [A, B,
		// C] with selected [B, D] give [B, D, A, C]. removeAll and contains rely on HashTagBean
		// equality.
		labelLayout.removeAllViews();
		displayTags.clear();
		displayTags.addAll(candidateTags);
		displayTags.removeAll(selectedTags);
		displayTags.addAll(0, selectedTags);
		for (int i = 0; i < displayTags.size(); i++) {
			// Each tag gets its own inflated checkbox with 5 dp margins on the top, right and
			// bottom; selected tags start checked and take the theme colour.
			CheckBox labelView = (CheckBox) LayoutInflater.from(getActivity())
					.inflate(R.layout.layout_label_checkbox_item, null);
			MarginLayoutParams mlp = new MarginLayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			mlp.setMargins(0, DensityUtils.dp2px(getActivity(), 5),
					DensityUtils.dp2px(getActivity(), 5),
					DensityUtils.dp2px(getActivity(), 5));
			HashTagBean tag = displayTags.get(i);
			if (selectedTags.contains(tag)) {
				labelView.setChecked(true);
				labelView.setTextColor(getActivity().getResources().getColor(R.color.main_theme_color));
			}
			labelView.setLayoutParams(mlp);
			labelView.setText(tag.getTag_name());
			// The HashTagBean is attached as the view tag, and each checkbox gets a
			// LabelCheckListener bound to this fragment.
			labelView.setTag(tag);
			labelView.setOnCheckedChangeListener(new LabelCheckListener(this));
			labelLayout.addView(labelView);
		}
	}

	/**
	 * 刷新图片列表
	 */
	final void refreshGallery() {
		// Reads the shared static image list, so images picked in the album screen appear once
		// onResume calls this method.
		if (Bimp.tempSelectBitmap.size() == 0) {
			galleryScrollView.setVisibility(View.GONE);
			galleryAddView.setVisibility(View.VISIBLE);
		} else {
			galleryAddView.setVisibility(View.GONE);
			galleryScrollView.setVisibility(View.VISIBLE);
			// One column more than the image count, capped at 9 columns. For example, 3 images
			// give 4 columns, 4 × 87 = 348 dp wide (82 dp image plus 5 dp gap each); 9 images give
			// 9 columns and 783 dp.
			int imageNum= Bimp.tempSelectBitmap.size()==9?9:Bimp.tempSelectBitmap.size()+1;
			int totalWidth = DensityUtils.dp2px(context, imageNum*(82 + 5));
			int imageWidth = DensityUtils.dp2px(context, 82);
			LinearLayout.LayoutParams mls = new LinearLayout.LayoutParams(totalWidth,
					LinearLayout.LayoutParams.MATCH_PARENT);
			gridView.setLayoutParams(mls);
			gridView.setColumnWidth(imageWidth);
			gridView.setHorizontalSpacing(DensityUtils.dp2px(context, 5));
			gridView.setStretchMode(GridView.NO_STRETCH);
			gridView.setNumColumns(imageNum);
			gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			gridView.setAdapter(imageAdapter);
		}
	}

	@Override
	public void onClick(View v) {

		// Back with any title text, content text or image asks for confirmation first; an empty
		// draft closes at once.
		if (v.getId() == R.id.tv_back_btn) {
			if (titleEdit.getText().length() > 0
					|| contentEdit.getText().length() > 0||Bimp.tempSelectBitmap.size()>0) {
				// Set before the dialog so a later confirmed exit on the abroad variant still
				// reads the current value. That exit path overwrites it with "0".
				if (Bimp.tempSelectBitmap.size()>0) {
					isSendMap="1";
				}
             giveUpDialog.show();
			} else {
				if (getActivity()!=null) {
					// Only the abroad variant returns an intent, with is_sendMap "0" and type
					// "cacel"; other variants finish without setting a result.
					if (AppVariant.isAbroadApp()) {
						isSendMap="0";
						Intent intent=new Intent();
						intent.putExtra("is_sendMap", isSendMap);
						intent.putExtra("type", "cacel");
		                getActivity().setResult(Activity.RESULT_OK,intent);
					 }
					getActivity().finish();
				}
				
			}
		} else if (v.getId() == R.id.iv_gallery_add) {
			EventTracker.logEvent(getActivity(),
					"social_topic_postCard_picChoice");
			// Started without a request code; chosen images come back through
			// Bimp.tempSelectBitmap and show up on resume.
			Intent pictureIntent = new Intent(context, AlbumActivity.class);
			pictureIntent.putExtra("folderName", context.getResources()
					.getString(R.string.ablum_film));
			startActivity(pictureIntent);
		} else if (v.getId() == R.id.btn_postmessage) {
			EventTracker.logEvent(getActivity(),
					"social_topic_postCard_post");
			submitPost();
		} else if (v.getId() == R.id.post_more_tag) {
			EventTracker.logEvent(getActivity(),
					"social_cardPost_moreClick");
			// Request code 2 matches case 2 in onActivityResult. The current selection goes out as
			// a Serializable list, so the picker can start from it.
			Intent tagIntent = BaseFragmentActivity.createIntent(
					context, R.layout.fragment_add_label);
			tagIntent.putExtra("tag_list", (Serializable) selectedTags);
			startActivityForResult(tagIntent, 2);
		}else if (v.getId() == R.id.btn_refresh) {
			loadHotTags();
		}

	}

	/**
	 * 提交帖子
	 */
	private void submitPost() {
		// Stops when detached, when offline, or when the content is empty; the title and the tags
		// may be empty.
		if (getActivity()==null) {
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			ToastUtils.showToast(getActivity(), R.string.no_network);
			return;

		}
		if (contentEdit.getText().length() == 0) {
			DialogUtils.showWarnDialog(context, R.string.content_cannot_null);
			return;
		}
		StringBuilder url = new StringBuilder(ServerConfig.communityUrl)
				.append("/community/tagposts");
		Map<String, String> params = new HashMap<String, String>();
		// Tag ids are sent as a JSON array string built by toTagIdsJson.
		params.put("tags_id", toTagIdsJson(selectedTags));
		params.put("title", titleEdit.getText().toString());
	    // Newlines become <br> in the body, which sharePost later undoes with Html.fromHtml.
	    params.put("content", contentEdit.getText().toString().replaceAll("\n", "<br>"));
	    if(!TextUtils.isEmpty(universityId)){
	    	params.put("university_id", universityId);
	    }

		   Map<String, File> files = new HashMap<String, File>();
		    
			 // Each image becomes a multipart file named by its index: two images go as image[0]
			 // and image[1].
			 for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
			        File fileImage = new File(Bimp.tempSelectBitmap.get(i).imagePath);
			        files.put("image["+i+"]", fileImage);
			    }
			   
			    if (files.size()>0) {
			    	isSendMap="1";
				}
		// Hands the fields and files to UploadTask with a listener bound to this fragment;
		// submitPost returns without waiting for the upload.
		UploadTask task = new UploadTask(context, url.toString(),
				params, files, new PostUploadListener(this));
		task.execute();


	}

	/**
	 * 将标签列表转化为json格式
	 * @param list 标签列表
	 */
	private static String toTagIdsJson(List<HashTagBean> list) {
		// Wraps each id in quotes and puts commas only between ids: ids 7 and 12 give ["7","12"],
		// and an empty list gives [].
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++) {
			if (i == list.size() - 1) {
				sb.append("\"" + list.get(i).getTag_id() + "\"");
			} else {
				sb.append("\"" + list.get(i).getTag_id() + "\",");
			}

		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start here pairs with page end in onPause for Umeng page stats.
		MobclickAgent.onPageStart("social_cardPost"); // 统计页面
		MobclickAgent.onResume(getActivity());
		// Picks up images added or removed while the album screen was in front.
		refreshGallery();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("social_cardPost"); // 保证 onPageEnd 在 onPause 之前调用
		MobclickAgent.onPause(getActivity());

	}

	/**
	 * 文本框监听器
	 */
	private TextWatcher textWatcher = new TitleLengthWatcher2(this);

	/**
	 * Shared by the title and content fields; it is a TitleTouchListener bound to this fragment.
	 */
	private OnTouchListener touchListener = new TitleTouchListener(this);

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The image list is static, so clearing it keeps the next post screen from starting with
		// these photos.
		Bimp.tempSelectBitmap.clear();//清空得到的图片
		if (getActivity()!=null) {
			ShareSDK.stopSDK(getActivity());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK is ignored. Request code 1 either finishes the screen,
		// when isFinish is true, or restores the title and content from the extras.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				if (data.getBooleanExtra("isFinish", false)) {
					getActivity().finish();
				} else {
					titleEdit.setText(data.getStringExtra("title"));
					contentEdit.setText(data.getStringExtra("content"));
				}
				break;
			case 2:
				// The picker's list replaces the selection entirely, then the labels are rebuilt
				// so the chosen tags lead and show as checked.
				selectedTags.clear();
				selectedTags.addAll((List<HashTagBean>) data
						.getSerializableExtra("tag_list"));
				refreshLabels();

				break;
			}

		}

	}

	/**
	 * Marks share callbacks so that handleMessage can tell them apart from upload results, which
	 * use what 1.
	 */
	private static final int MSG_ACTION_CALLBACK = 2;

	 @Override
		public void onCancel(Platform platform, int action) {
			// ShareSDK outcomes are forwarded through UIHandler to handleMessage. arg1 holds the
			// outcome (1 complete, 2 error, 3 cancel), arg2 the action, and obj the platform or
			// the throwable.
			Message msg = new Message();
			msg.what = MSG_ACTION_CALLBACK;
			msg.arg1 = 3;
			msg.arg2 = action;
			msg.obj = platform;
			UIHandler.sendMessage(msg, this);
		
	}

	@Override
	public void onError(Platform platform, int action,Throwable throwable) {
		throwable.printStackTrace();
		Message msg = new Message();
		msg.what = MSG_ACTION_CALLBACK;
		msg.arg1 = 2;
		msg.arg2 = action;
		msg.obj = throwable;
		UIHandler.sendMessage(msg, this);
	
}
	
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		Message msg = new Message();
		msg.what = MSG_ACTION_CALLBACK;
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}
	
	 @Override  
	    public boolean handleMessage(Message msg) {
		 // shareProgressDialog must already exist here, which holds because only sharePost starts
		 // shares after creating it.
		 if (msg.what == MSG_ACTION_CALLBACK) {
	            shareProgressDialog.dismiss();
	            switch(msg.arg1) {
	                case 1: {
	                    if (getActivity()!=null) {
	                    	Toast.makeText(getActivity(), R.string.share_success, Toast.LENGTH_SHORT).show();
	                    	postDialog.dismiss();
	                    	 // On success the abroad variant returns is_sendMap and type "send";
	                    	 // other variants set RESULT_OK with no data, and then the activity
	                    	 // finishes.
	                    	 if (AppVariant.isAbroadApp()) {
	                    		 Intent intent=new Intent();
	 							intent.putExtra("is_sendMap", isSendMap);
	 							intent.putExtra("type", "send");
	 			                ((Activity) context).setResult(Activity.RESULT_OK,intent);	
	 			         
							}else {
								
								 ((Activity) context).setResult(Activity.RESULT_OK);	
							}
	 			            ((Activity) context).finish();
						}
	                	
	                } break;
	                // Failure and cancel only show a toast; postDialog is not dismissed and the
	                // activity stays open.
	                case 2: {
	                    if (getActivity()!=null) {
	                    	Toast.makeText(getActivity(), R.string.share_fail, Toast.LENGTH_SHORT).show();
						}
	                	
	                } break;
	                case 3: {
	                    if (getActivity()!=null) {
	                    	Toast.makeText(getActivity(), R.string.share_cancel, Toast.LENGTH_SHORT).show();
						}
	                    	
	                } break;
	            }
	        }
		 else if (msg.what == 1) {
	        	// Upload result: arg1 1 means success with the response JSON string in obj; any
	        	// other value shows the failure toast.
	        	switch (msg.arg1) {
				case 1:
					// postId is updated only when the response parses and carries data; otherwise
					// it keeps its earlier value.
					PostInfo postInfo = JSONObject.parseObject((String) msg.obj,PostInfo.class);
					
	      			if (postInfo != null) {
						CommunityNewsBean postdata = postInfo.getData();
						if (postdata != null) {
							postId = postdata.getPost_id();
						}
					}
	      			
	      			Toast.makeText(getActivity(), R.string.post_successed, Toast.LENGTH_SHORT).show();
	      			
	      		// The dialog gets a PostSharePickListener bound to the parsed PostInfo, plus the
	      		// post id, the tag JSON and isSendMap.
	      		postDialog = new MyPostDialog(context,new PostSharePickListener(this,postInfo),postId,toTagIdsJson(selectedTags),isSendMap);
      			postDialog.show();
                  
					break;
				case 2:
                    Toast.makeText(getActivity(), R.string.post_fail, Toast.LENGTH_SHORT).show();
					break;
				default:
                    Toast.makeText(getActivity(), R.string.post_fail, Toast.LENGTH_SHORT).show();
					break;
				}
	        
	    }
		// Returns false for every message, after handling both kinds.
		return false;
	    }
	 
	 /**
	  * Yes closes the screen, on the abroad variant with the same "cacel" result intent as an
	  * empty back press; No does nothing in this callback.
	  */
	 AppWarnDialog.IParentCallBack exitListenr=new AppWarnDialog.IParentCallBack() {
	        @Override
	        public void getYesButtonClick() {
	        	if (getActivity()!=null) {
	        		 if (AppVariant.isAbroadApp()) {
	        			 isSendMap="0";
	        			 Intent intent=new Intent();
 						intent.putExtra("is_sendMap", isSendMap);
 						intent.putExtra("type", "cacel");
 		                 getActivity().setResult(Activity.RESULT_OK,intent);
					 }
						getActivity().finish();
				}
	        }

	        @Override
	        public void getNoButtonClick() {

	        }
	    };
	
}

/*
 * Shows one community post with its liked-user avatars and paged comments, and lets the signed-in
 * user like, favorite, comment or reply, report, delete and share it. onCreateView reads the post
 * id from the activity intent and builds the list header and both popups. It then either sends the
 * post request or opens the login screen, and in the second case onResume sends the request once
 * login has happened. Every network call is a Cookie-carrying ApiStringRequest handed to
 * NetworkManager: reads go to their own callbacks, while all write actions share actionCallback,
 * with requestType recording which action was sent last. Like and favorite change the screen
 * before their request is sent, whereas the handle*Result helpers update comments and counts, or
 * close the page, only after the response reports state "1", and ShareSDK results come back as
 * messages to handleMessage, which shows a toast.
 */
package com.velvora.community;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.alibaba.fastjson.JSON;
import com.duowan.mobile.netroid.Request;
import com.velvora.baselib.network.ApiResponseListener;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.flavor.AppVariant;
import com.velvora.baselib.request.ApiStringRequest;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.adapter.CommentListAdapter;
import com.velvora.community.adapter.ZanListAdapter;
import com.velvora.community.config.ServerConfig;
import com.velvora.community.helper.ListUtils;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.CommentBean;
import com.velvora.community.model.CommentUser;
import com.velvora.community.model.PostDetailData;
import com.velvora.community.model.PostInfoEvent;
import com.velvora.community.model.ReplyBean;
import com.velvora.community.model.ShareModel;
import com.velvora.community.model.ZanData;
import com.velvora.community.model.ZanListBean;
import com.velvora.community.model.ZanResponse;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.community.widget.CommunitySharePopupWindow;
import com.velvora.community.widget.FlowLayout;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.StatEventType;
import com.velvora.login.LoginActivity;
import com.mob.tools.utils.UIHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PostDetailFragment extends Fragment implements Handler.Callback, View.OnClickListener, AdapterView.OnItemClickListener, PlatformActionListener {

    /**
     * Passed through NetworkManager.appendSuffix, so every request this fragment sends carries the
     * same tag.
     */
    static final String TAG = PostDetailFragment.class.getSimpleName();

    private LinearLayout postDetailLayout;

    LinearLayout noNetworkLayout;//无网络界面布局
    private Button refreshButton;

    LinearLayout allThematicLayout;//社区主题帖子类表布局

    XListView listView;
    FrameLayout contentLayout;
    View dimView;
    View emptyInputView;
    /**
     * Page number that loadComments puts in the comment URL; it starts at 1, and resetPageNo sets
     * it back to 1.
     */
    int pageNo = 1;
    int totalPage;
    /**
     * The default value is replaced in onCreateView by the intent's "post_id" extra before any
     * request uses it; the id goes into every request URL or body sent from here.
     */
    String postId = "30";

    /**
     * Read from the intent; when either this flag or isFromTAProfile is true, tapping the author
     * header does not open the author's profile.
     */
    boolean isFromMsg;
    boolean isFromTAProfile;
    /**
     * Read from the intent's "click_comment" extra.
     */
    boolean clickComment;

    List<CommentBean> comments;
    CommentListAdapter commentAdapter;

    List<ZanListBean> zanList;
    /**
     * True means the next send is a top-level comment with comment_user_id and comment_floor_id
     * both "0". False means a reply that sends replyUserId and replyFloorId. handleCommentResult
     * sets it back to true after a reply succeeds.
     */
    boolean isNewComment;
    String replyUserId;//回复的楼主id
    String replyFloorId;//回复的楼主的评论id
    String replyNickName;//回复的楼主的昵称
    /**
     * Used by both the reply and the delete handlers only after a check that it is below
     * comments.size().
     */
    int replyPosition;//被回复评论在列表中的位置
    /**
     * Id of a single reply. It is sent as comment_id when commentDeleteMode is not 0, and it is
     * matched against reply ids to find the entry to remove locally.
     */
    String replyCommentId;
    /**
     * 0 deletes a whole comment using replyFloorId and removes it from comments; any other value
     * deletes one reply using replyCommentId and removes it from that comment's reply list.
     */
    int commentDeleteMode;
    /**
     * Set just before each write request that goes through the shared actionCallback: 1 vote, 2
     * favorite, 3 comment or reply, 4 report, 5 delete post, 6 delete comment. Each new action
     * overwrites the previous value.
     */
    int requestType;
    int loadMode;//0 首次加载，1 下拉刷新，2 上拉加载

    InputMethodManager inputMethodManager = null;
    boolean isKeyboardShow;
    int keyboardHeight;
    int visibleHeight;

    /**
     * Decides what the tv_delete row does: 0 deletes the post, 1 reports it, 2 deletes a comment
     * or reply. It is set by showMoreMenu.
     */
    private int moreMenuType;

    /**
     * True after onCreateView sends a signed-out user to LoginActivity; onResume clears it and
     * loads the post once UserInfo reports a login.
     */
    private boolean waitingForLogin;

    private PopupWindow morePopupWindow;
    /**
     * The single action row of the more popup, relabeled by showMoreMenu as either delete or
     * report.
     */
    private TextView deleteTextView;

    private ImageView backButton;
    private ImageView shareButton;
    private ImageView moreButton;

    private RelativeLayout personInfoLayout;
    TextView nicknameTextView;
    CircleImageViewva profileImage;

    LinearLayout inputLayout;
    EditText inputEditText;
    Button sendButton;
    ImageView collectButton;

    ZanListAdapter zanAdapter;

    PostDetailData postDetail;

    /**
     * Filled in onCreate from a 40dp size converted to pixels.
     */
    private String avatarSizeParam = "";

    /**
     * Replaced in onCreate with a value built from the screen size when the fragment is attached.
     */
    String imageSizeParam = "@70q.jpg";

    CommunitySharePopupWindow sharePopupWindow;
    /**
     * Built by the share button branch of onClick; shareToQQ and shareToQZone read it, so it must
     * be set before either is called.
     */
    Platform.ShareParams shareParams;

    /**
     * Each callback object is given this fragment, so responses can act on its fields.
     */
    private ResponseCallback postDetailCallback = new PostDetailCallback(this);

    ResponseCallback photoCallback = new ZanListCallback(this);

    ResponseCallback commentListCallback = new CommentListCallback(this);

    private ResponseCallback actionCallback = new PostDetailActionCallback(this);

    ProgressDialog progressDialog;

    DisplayImageOptions headOptions;
    DisplayImageOptions coverOptions;

    View occupyView;
    CircleImageViewva inputProfileImage;

    View headView;
    LinearLayout schoolLinearLayout;
    View schoolLine;

    TextView tvPostTitle;
    WebView webView;
    FlowLayout flowLayoutPostLabel;
    TextView tvTime;
    ImageView zanImage;
    GridView gridView;
    private TextView tvZanAndCommitNum;
    View photoLine;
    ImageView instructorICON;
    LinearLayout allImageLayout;
    LinearLayout allLableTopic;

    TextView saySomeTextView;


    /**
     * Handler built around this fragment.
     */
    Handler handler = new PostDetailHandler(this);

    /**
     * 加载点赞用户头像列表
     */
    static void loadZanList(PostDetailFragment fragment) {
        // Does nothing when the fragment is detached or offline, and shows no toast in that case,
        // unlike loadComments. The response goes to photoCallback.
        if (fragment.getActivity() != null && NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            // With postId "30" the URL becomes communityUrl followed by
            // "/community/voteuserphoto?post_id=30".
            StringBuilder builder = new StringBuilder(ServerConfig.communityUrl)
                    .append("/community/voteuserphoto?post_id=").append(fragment.postId);
            ApiStringRequest request = new ApiStringRequest(
                    fragment.getActivity(),
                    Request.Method.GET,
                    builder.toString(),
                    null,
                    new ApiResponseListener(fragment.photoCallback, fragment.getActivity(), "/community/voteuserphoto", true));
            // The Cookie header comes from the signed-in UserInfo; every request in this class
            // adds it the same way.
            request.addHeader("Cookie", UserInfo.getInstance(fragment.getActivity()).requestCookieKey());
            request.setTag(NetworkManager.appendSuffix(TAG));
            // Forced update with a zero cache lifetime, so the response is fetched from the
            // network rather than served from cache; every request here uses this pair.
            request.setForceUpdate(true);
            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
            NetworkManager.addRequest(request);
        }
    }

    /**
     * 让网页里的图片自适应宽度，并且点击时交给imagelistner打开
     */
    static void addImageClickListener(PostDetailFragment fragment) {
        // The script sets each img to full width and auto height and makes a click call
        // window.imagelistner.openImage with the image src. That name must match the one
        // registered with addJavascriptInterface in onCreateView, and it only runs because
        // JavaScript is enabled there.
        fragment.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  { objs[i].style.width='100%'; objs[i].style.height='auto';    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
    }

    static void shareToQQ(PostDetailFragment fragment) {
        // shareParams is read without a null check, so the share button must already have built
        // it.
        if (fragment.getActivity() != null) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(fragment.shareParams.getTitle());
            // The share URL already holds a query string, so channel=3 is appended with '&'; QZone
            // uses channel=5 instead.
            sp.setTitleUrl(fragment.shareParams.getUrl() + "&channel=3");
            sp.setText(fragment.shareParams.getText());
            sp.setImageUrl(fragment.shareParams.getImageUrl());
            Platform platform = ShareSDK.getPlatform(fragment.getActivity(), QQ.NAME);
            // This fragment is the listener, so onComplete, onError and onCancel receive the
            // outcome.
            platform.setPlatformActionListener(fragment);
            platform.share(sp);
        }
    }

    static void shareToQZone(PostDetailFragment fragment) {
        if (fragment.getActivity() != null) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(fragment.shareParams.getTitle());
            sp.setTitleUrl(fragment.shareParams.getUrl() + "&channel=5");
            sp.setText(fragment.shareParams.getText());
            sp.setImageUrl(fragment.shareParams.getImageUrl());
            // QZone gets a fixed comment text in addition to the fields copied from shareParams.
            sp.setComment("我对此分享内容的评论");
            Platform platform = ShareSDK.getPlatform(fragment.getActivity(), QZone.NAME);
            platform.setPlatformActionListener(fragment);
            platform.share(sp);
        }
    }

    static void showCommentMoreMenu(PostDetailFragment fragment) {
        // Opens the popup in comment-delete mode (type 2). commentDeleteMode and replyFloorId or
        // replyCommentId must already describe the target before the delete row is tapped.
        fragment.showMoreMenu(2);
    }

    /**
     * 发送评论或回复成功之后的处理
     */
    static void handleCommentResult(PostDetailFragment fragment, String result) {
        // fastjson parses the reply into ZanResponse. Only data state "1" counts as success; any
        // other response leaves the input text and the reply mode unchanged so the same text can
        // be sent again.
        ZanResponse response = JSON.parseObject(result, ZanResponse.class);
        if (response != null && fragment.getActivity() != null) {
            ZanData data = response.getData();
            if (data != null && "1".equals(data.getState())) {
                // Hides the keyboard only when the input method manager exists and is active.
                if (fragment.inputMethodManager != null && fragment.inputMethodManager.isActive()) {
                    fragment.inputMethodManager.hideSoftInputFromWindow(fragment.inputLayout.getWindowToken(), 0);
                }
                // For a top-level comment the list is refreshed from the server instead of
                // inserting the comment locally, and the count is increased by one.
                if (fragment.isNewComment) {
                    fragment.listView.startRefresh();
                    fragment.increaseCommentCount();
                } else {
                    fragment.increaseCommentCount();
                    // For a reply a local ReplyBean is appended to the replied comment, so no
                    // reload is needed. The position check skips the insert if the list has
                    // changed size in the meantime.
                    if (fragment.comments != null && fragment.replyPosition < fragment.comments.size()) {
                        CommentBean commentBean = fragment.comments.get(fragment.replyPosition);
                        List<ReplyBean> replies = commentBean.getComments();
                        // A comment with no replies yet gets a new list, attached to the bean so
                        // the adapter sees it.
                        if (replies == null) {
                            replies = new ArrayList<>();
                            commentBean.setComments(replies);
                        }
                        ReplyBean reply = new ReplyBean();
                        reply.setPost_id(fragment.postId);
                        // Author fields come from the signed-in user, so the local reply looks
                        // like one fetched from the server.
                        UserInfo userInfo = UserInfo.getInstance(fragment.getActivity());
                        if (userInfo != null) {
                            reply.setIs_certified(userInfo.is_certified);
                            reply.setU_id("" + userInfo.userId);
                            reply.setPhoto(userInfo.head_url);
                            reply.setNick_name(userInfo.nickName);
                        }
                        fragment.replyNickName.equals(commentBean.getNick_name());
                        // The content is read from the input before the input is cleared further
                        // down in this method.
                        reply.setContent(fragment.inputEditText.getText().toString());
                        CommentUser commentUser = new CommentUser();
                        commentUser.setNick_name(fragment.replyNickName);
                        commentUser.setU_id(fragment.replyUserId);
                        reply.setComment_user(commentUser);
                        // The timestamp uses the yyyy-MM-dd HH:mm:ss pattern in the device's
                        // default time zone, not a server time.
                        reply.setAdd_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        // The server's comment_id is stored so that a later delete of this reply
                        // can find it in handleDeleteCommentResult.
                        reply.setComment_id(data.getComment_id());
                        replies.add(reply);
                        fragment.commentAdapter.notifyDataSetChanged();
                        // After a successful reply the input returns to top-level comment mode
                        // with the default hint.
                        fragment.isNewComment = true;
                        fragment.inputEditText.setHint("我也说一句");
                    }
                }
                // The input is cleared only on success, in both branches.
                fragment.inputEditText.setText("");
            }
        }
    }

    /**
     * 举报成功之后的提示
     */
    static void handleReportResult(PostDetailFragment fragment, String result) {
        // Shows a success toast only for state "1"; any failure passes silently.
        ZanResponse response = JSON.parseObject(result, ZanResponse.class);
        if (response != null && fragment.getActivity() != null) {
            ZanData data = response.getData();
            if (data != null && "1".equals(data.getState())) {
                ToastUtils.showToast(fragment.getActivity(), R.string.postdetail_tip_success);
            }
        }
    }

    /**
     * 删除帖子成功之后通知并关闭页面
     */
    static void handleDeleteResult(PostDetailFragment fragment, String result) {
        // On state "1" it sets RESULT_OK with post_id and is_delete extras and posts a
        // PostInfoEvent for the deleted id. It finishes the activity even when postDetail is null,
        // and in that case it sends no result or event.
        ZanResponse response = JSON.parseObject(result, ZanResponse.class);
        if (response != null && fragment.getActivity() != null) {
            ZanData data = response.getData();
            if (data != null && "1".equals(data.getState())) {
                ToastUtils.showToast(fragment.getActivity(), R.string.postdetail_delete_success);
                if (fragment.postDetail != null) {
                    Intent intent = new Intent();
                    String deletedPostId = fragment.postDetail.getPost_id();
                    intent.putExtra("post_id", deletedPostId);
                    intent.putExtra("is_delete", true);
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    EventBus.getDefault().post(new PostInfoEvent(deletedPostId, true));
                }
                fragment.getActivity().finish();
            }
        }
    }

    /**
     * 删除评论或回复成功之后刷新列表，评论数量-1
     */
    static void handleDeleteCommentResult(PostDetailFragment fragment, String result) {
        // -1 stays as a sentinel when no reply matches, which makes the range check below skip the
        // removal.
        int removeIndex = -1;
        ZanResponse response = JSON.parseObject(result, ZanResponse.class);
        if (response != null && fragment.getActivity() != null) {
            ZanData data = response.getData();
            if (data != null && "1".equals(data.getState())) {
                // Mode 0 removes the whole comment at replyPosition and hands the list back to the
                // adapter before redrawing.
                if (fragment.commentDeleteMode == 0) {
                    if (fragment.comments != null && fragment.replyPosition < fragment.comments.size()) {
                        fragment.comments.remove(fragment.replyPosition);
                        fragment.commentAdapter.setComments(fragment.comments);
                        fragment.commentAdapter.notifyDataSetChanged();
                    }
                } else if (fragment.comments != null && fragment.replyPosition < fragment.comments.size()) {
                    List<ReplyBean> replies = fragment.comments.get(fragment.replyPosition).getComments();
                    String commentId = fragment.replyCommentId;
                    if (!TextUtils.isEmpty(commentId) && !ListUtils.isEmpty(replies)) {
                        // Scans every reply and keeps the last match; for reply ids [a, b, c] and
                        // replyCommentId "b", removeIndex ends as 1.
                        for (int index = 0; index < replies.size(); index++) {
                            if (commentId.equals(replies.get(index).getComment_id())) {
                                removeIndex = index;
                            }
                        }
                    }
                    if (replies != null && removeIndex < replies.size() && removeIndex >= 0) {
                        replies.remove(removeIndex);
                        fragment.commentAdapter.notifyDataSetChanged();
                    }
                }
                // The post's comment count drops by one in either mode, clamped at zero: "0" gives
                // -1, which becomes 0. A non-integer count is left unchanged.
                if (fragment.postDetail != null) {
                    String commentNumStr = fragment.postDetail.getComment_num();
                    if (NumberUtils.isInteger(commentNumStr)) {
                        int commentNum = Integer.parseInt(commentNumStr) - 1;
                        int newCommentNum = commentNum >= 0 ? commentNum : 0;
                        fragment.postDetail.setComment_num(String.valueOf(newCommentNum));
                        fragment.refreshCountText();
                    }
                }
            }
        }
    }

    static int resetPageNo(PostDetailFragment fragment) {
        // Sets pageNo back to the first page and returns that value.
        fragment.pageNo = 1;
        return 1;
    }

    /**
     * 加载评论列表
     */
    static void loadComments(PostDetailFragment fragment) {
        // Detached: nothing happens. Offline: a no-network toast is shown. Otherwise the page of
        // comments is requested and the response goes to commentListCallback.
        if (fragment.getActivity() != null) {
            if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                ToastUtils.showToast(fragment.getActivity(), R.string.no_network);
            } else {
                // With postId "30" and pageNo 2 the path is
                // "/community/tagcomment?post_id=30&page=2".
                StringBuilder builder = new StringBuilder(ServerConfig.communityUrl)
                        .append("/community/tagcomment?post_id=").append(fragment.postId).append("&page=").append(fragment.pageNo);
                ApiStringRequest request = new ApiStringRequest(
                        fragment.getActivity(),
                        Request.Method.GET,
                        builder.toString(),
                        null,
                        new ApiResponseListener(fragment.commentListCallback, fragment.getActivity(), "/community/tagcomment", true));
                request.addHeader("Cookie", UserInfo.getInstance(fragment.getActivity()).requestCookieKey());
                request.setTag(NetworkManager.appendSuffix(TAG));
                request.setForceUpdate(true);
                request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                NetworkManager.addRequest(request);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both lists are created here so they exist when onCreateView passes them to their
        // adapters.
        this.comments = new ArrayList<>();
        this.zanList = new ArrayList<>();

        // The fragment starts in top-level comment mode.
        this.isNewComment = true;

        this.progressDialog = DialogUtils.createLoadingDialog(getActivity());

        this.headOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
        this.coverOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.course_list_small_default);

        if (getActivity() != null) {
            // Stays null when the fragment is detached, which is why the keyboard-hiding code
            // checks it first.
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

            // ShareSDK is started here and stopped in onDestroy.
            ShareSDK.initSDK(getActivity());

            int screenWidth = ScreenUtils.getScreenWidth(getActivity());

            int screenHeight = ScreenUtils.getScreenHeight(getActivity());

            // If dip2px turns 40dp into 120 pixels, the suffix is "@120w_120h.jpg".
            this.avatarSizeParam = "@" + DensityUtils.dip2px(getActivity(), 40.0F) + "w" + "_" + DensityUtils.dip2px(getActivity(), 40.0F) + "h.jpg";

            // On a 1080 by 1920 screen this gives "@1080w_1920h_70q.jpg".
            this.imageSizeParam = "@" + screenWidth + "w" + "_" + screenHeight + "h_70q.jpg";

            // With ADJUST_RESIZE the window shrinks when the keyboard opens, so contentLayout is
            // laid out again and the global layout listener added below is triggered.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_postdetail, container, false);

        // The intent extra replaces the default post id; this line assumes the fragment is
        // attached.
        postId = getActivity().getIntent().getStringExtra("post_id");

        this.isFromMsg = getActivity().getIntent().getBooleanExtra("isFromMsg", false);

        this.isFromTAProfile = getActivity().getIntent().getBooleanExtra("isFromTAProfile", false);

        this.clickComment = getActivity().getIntent().getBooleanExtra("click_comment", false);

        this.postDetailLayout = (LinearLayout) view.findViewById(R.id.ll_postdetail_layout);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.refreshButton = (Button)view.findViewById(R.id.btn_refresh);
        // The refresh button on the no-network screen calls loadPostDetail again.
        this.refreshButton.setOnClickListener(this);

        this.backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
        this.backButton.setOnClickListener(this);

        this.collectButton = (ImageView) view.findViewById(R.id.iv_postdetail_collect);
        this.shareButton = (ImageView)view.findViewById(R.id.iv_postdetail_share);
        this.moreButton = (ImageView)view.findViewById(R.id.iv_postdetail_more);

        this.collectButton.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);

        this.listView = (XListView)view.findViewById(R.id.lv_list);
        this.contentLayout = (FrameLayout)view.findViewById(R.id.fl_layout);
        this.dimView = view.findViewById(R.id.empty_view);
        this.emptyInputView = view.findViewById(R.id.empty_view2);
        // Shown only while the input has text; tapping it toggles the keyboard.
        this.emptyInputView.setOnClickListener(this);

        this.inputLayout = (LinearLayout)view.findViewById(R.id.ll_input);
        this.inputProfileImage = (CircleImageViewva) view.findViewById(R.id.input_profile_image);
        this.occupyView = view.findViewById(R.id.occupyView);
        this.inputEditText = (EditText)view.findViewById(R.id.et_input);
        // The watcher is given this fragment.
        this.inputEditText.addTextChangedListener(new PostCommentWatcher(this));

        this.sendButton = (Button)view.findViewById(R.id.btn_send);
        this.sendButton.setOnClickListener(this);

        this.commentAdapter = new CommentListAdapter(getActivity());
        this.commentAdapter.setComments(comments);
        // Taps inside the comment list are passed to PostReplyListener, which is given this
        // fragment.
        this.commentAdapter.setCallback(new PostReplyListener(this));

        this.headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_postdetail_headview, null);
        // The list header that holds the post body starts hidden, as does the webView.
        this.headView.setVisibility(View.GONE);
        this.profileImage = (CircleImageViewva) headView.findViewById(R.id.profile_image);
        this.nicknameTextView = (TextView)headView.findViewById(R.id.tv_nickname);
        this.instructorICON = (ImageView) headView.findViewById(R.id.approve_teacher);
        this.personInfoLayout = (RelativeLayout)headView.findViewById(R.id.rl_postPersonInfo);
        this.personInfoLayout.setOnClickListener(this);
        this.tvTime = (TextView)headView.findViewById(R.id.tv_time);
        this.tvPostTitle = (TextView)headView.findViewById(R.id.tv_postTitle);
        this.webView = (WebView)headView.findViewById(R.id.webView);
        this.allImageLayout = (LinearLayout)headView.findViewById(R.id.ll_allImages);
        this.flowLayoutPostLabel= (FlowLayout) headView.findViewById(R.id.flow_layout_post_label);
        this.allLableTopic = (LinearLayout)headView.findViewById(R.id.ll_allTags);
        this.zanImage = (ImageView)headView.findViewById(R.id.iv_zan);
        this.zanImage.setOnClickListener(this);

        this.tvZanAndCommitNum = (TextView)headView.findViewById(R.id.tv_zanAndCommitNum);
        // Before the post is loaded postDetail is null, so this shows zero for both counts.
        this.refreshCountText();
        this.gridView = (GridView)headView.findViewById(R.id.gv_photo);
        this.gridView.setOnItemClickListener(this);
        this.photoLine = headView.findViewById(R.id.photo_line);

        this.zanAdapter = new ZanListAdapter(getActivity());
        // The adapter is handed the same zanList that updateZanState changes; after a removal that
        // method assigns a new list, so it hands that list to the adapter again.
        this.zanAdapter.setZanList(this.zanList);
        this.gridView.setAdapter(this.zanAdapter);

        this.saySomeTextView = (TextView)headView.findViewById(R.id.tv_saySome);
        this.schoolLinearLayout = (LinearLayout)headView.findViewById(R.id.ll_school_layout);
        this.schoolLine = headView.findViewById(R.id.line_school);
        this.allThematicLayout = (LinearLayout)headView.findViewById(R.id.ll_all_thematic_layout);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the image script in addImageClickListener and for the
        // imagelistner interface to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// webview滚动条风格
        webView.setHorizontalScrollBarEnabled(false);// 水平滚动条不显示
        webView.setVerticalScrollBarEnabled(false);// 垂直滚动条不显示
        webView.setHorizontalScrollbarOverlay(false);
        webView.setVerticalScrollbarOverlay(false);
        // A stored night-style flag chooses between the night and day background colors of the
        // webView.
        boolean isNightStyle = PreferenceUtil.getBoolean2(getActivity(), "night_style");
        if (getActivity() != null) {
            if (isNightStyle) {
                webView.setBackgroundColor(getActivity().getResources().getColor(R.color.webview_bg_night_color));
            } else {
                webView.setBackgroundColor(getActivity().getResources().getColor(R.color.webview_bg_day_color));
            }
        }
        webSettings.setAppCacheEnabled(false);
        // Together with the disabled app cache, the post HTML is never served from the WebView
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Text in the webView is drawn at 90 percent of the normal size.
        webSettings.setTextZoom(90);
        webView.setVisibility(View.GONE);

        // The interface is registered as "imagelistner", the exact name the injected script calls.
        webView.addJavascriptInterface(new PostDetailContext(this, getActivity()), "imagelistner");

        webView.setWebViewClient(new PostDetailWebViewClient(this, (byte) 0));

        // The header is added before setAdapter; on older Android versions a ListView header added
        // after setAdapter is not accepted.
        this.listView.addHeaderView(headView);
        this.listView.setAdapter(commentAdapter);
        // Pull-to-refresh and load-more both start off; the refresh listener is attached anyway.
        this.listView.setPullRefreshEnable(false);
        this.listView.setPullLoadEnable(false);
        this.listView.setXListViewListener(new PostDetailRefreshListener(this));

        // Watches layout changes of contentLayout, which ADJUST_RESIZE causes whenever the
        // keyboard opens or closes.
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        // 分享弹窗
        this.sharePopupWindow = new CommunitySharePopupWindow(getActivity());
        // The share popup is built once here and reused for every share tap.
        this.sharePopupWindow.initPopupWindow();
        this.sharePopupWindow.setOnDismissListener(new PostDetailDismissListener(this));
        this.sharePopupWindow.setOnBtnclickListener(new PostShareClickListener(this));

        // 更多弹窗
        View moreView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_postdetail_more, null);
        // The more popup fills the screen; the blank area and the cancel row close it through
        // onClick.
        this.morePopupWindow = new PopupWindow(moreView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable together with outside-touchable and focusable lets taps outside
        // the content and the back key dismiss the popup.
        this.morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.morePopupWindow.setOutsideTouchable(true);
        this.morePopupWindow.setFocusable(true);
        this.morePopupWindow.setAnimationStyle(R.style.exitStyle);
        this.morePopupWindow.setOnDismissListener(new PopupDismissListener(this));
        moreView.findViewById(R.id.blank).setOnClickListener(this);
        this.deleteTextView = (TextView)moreView.findViewById(R.id.tv_delete);
        this.deleteTextView.setOnClickListener(this);
        TextView cancelTextView = (TextView)moreView.findViewById(R.id.tv_cancel);
        cancelTextView.setOnClickListener(this);

        // A signed-out user is sent to LoginActivity without loading the post; onResume loads it
        // after login.
        if(getActivity() != null && !UserInfo.getInstance(getActivity()).isLogin()){

            waitingForLogin = true;
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }else {

            loadPostDetail();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The Umeng page start and resume calls pair with the end and pause calls in onPause under
        // the same page name.
        if(getActivity() != null){
            //友盟统计的页面统计方法(对Fragment)
            MobclickAgent.onPageStart("social_cardDetail");
            MobclickAgent.onResume(getActivity());

            // Runs only once after login, because the flag is cleared before the load.
            if(waitingForLogin && UserInfo.getInstance(getActivity()).isLogin()){
                waitingForLogin = false;
                loadPostDetail();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if(getActivity() != null){
            //友盟统计的页面统计方法(对Fragment)
            MobclickAgent.onPageEnd("social_cardDetail");
            MobclickAgent.onPause(getActivity());
        }

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (getActivity() != null) {
            // Pairs with initSDK in onCreate.
            ShareSDK.stopSDK(getActivity());
        }
        DebugLog.debug("PostDetailFragment onDestroy");

        // Only the image layout of the header is released here.
        releaseView(allImageLayout);

        // Asks the runtime for a garbage collection; the runtime may ignore it.
        System.gc();
    }

    /**
     * 内存回收
     *
     * @param view
     */
    private void releaseView(View view) {
        // Detaches background drawable callbacks so drawables no longer refer to their views. It
        // recurses into every child first and then removes the children. The view passed in must
        // not be null.
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseView(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    private void loadPostDetail(){

        // Online: the list is shown, the no-network layout is hidden and the post is requested,
        // with the response going to postDetailCallback. Offline: only the no-network layout with
        // its refresh button is shown.
        if(NetworkUtils.isNetworkAvailable(getActivity())){

            listView.setVisibility(View.VISIBLE);
            postDetailLayout.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            if(getActivity() != null){
                if(!NetworkUtils.isNetworkAvailable(getActivity())){

                    ToastUtils.showToast(getActivity(), R.string.no_network);
                }else {

                    // With postId "30" the path is "/community/tagpost?post_id=30".
                    StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/tagpost").append("?").append("post_id=").append(postId);

                    ApiStringRequest request = new ApiStringRequest(
                            getActivity(),
                            Request.Method.GET,
                            builder.toString(),
                            null,
                            new ApiResponseListener(postDetailCallback, getActivity(), "/community/tagpost", true));

                    request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                    request.setTag(NetworkManager.appendSuffix(TAG));
                    request.setForceUpdate(true);
                    request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                    NetworkManager.addRequest(request);
                }
            }

        }else {

            listView.setVisibility(View.GONE);
            postDetailLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {

        // All clickable views in the page and both popups share this listener, and the view id
        // chooses the branch.
        if(view.getId() == R.id.navi_back_btn){

            goBack();

        }else if(view.getId() == R.id.iv_zan){
            if(this.postDetail != null){

                if(getActivity() != null){

                    if(!NetworkUtils.isNetworkAvailable(getActivity())){

                        ToastUtils.showToast(getActivity(), R.string.no_network);

                    }else{

                        // Is_vote "1" means the user has already liked the post. Unliking then
                        // sends DELETE with post_id in the query and no body; liking sends POST
                        // with post_id in the body.
                        String isVote = this.postDetail.getIs_vote();

                        StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/vote");

                        if("1".equals(isVote)){

                            builder.append("?").append("post_id=").append(this.postId);

                            // 统计--社区-卡片详情-点赞取消
                            Map<String, String> zanCancelParams = StatEventType.SOCIAL_POSTDETAIL_ZANCANCEL.buildParams(this.postId);
                            EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_zanCancel", zanCancelParams);
                        }else {

                            // 统计--社区-卡片详情-点赞
                            Map<String, String> zanParams = StatEventType.SOCIAL_POSTDETAIL_ZAN.buildParams(this.postId);
                            EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_zanAdd", zanParams);
                        }

                        Map<String, Object> params = new HashMap<>();
                        params.put("post_id", this.postId);

                        // The like state is changed on screen before the request is sent, so the
                        // icon and count flip at once. For example, a liked post with vote_num "5"
                        // shows 4 right after the tap.
                        this.requestType = 1;
                        if(this.postDetail != null){

                            if("1".equals(isVote)){
                                this.updateZanState(false);
                            }else {
                                this.updateZanState(true);
                            }
                        }

                        ApiStringRequest request = new ApiStringRequest(
                                getActivity(),
                                "1".equals(isVote) ? Request.Method.DELETE : Request.Method.POST,
                                builder.toString(),
                                "1".equals(isVote) ? null : params,
                                new ApiResponseListener(actionCallback, getActivity(), "/community/vote", true));

                        request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                        request.setTag(NetworkManager.appendSuffix(TAG));
                        request.setForceUpdate(true);
                        request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                        NetworkManager.addRequest(request);
                    }

                }
            }
        }else if(view.getId() == R.id.iv_postdetail_collect){
            if(this.postDetail != null){

                if(getActivity() != null){

                    if(!NetworkUtils.isNetworkAvailable(getActivity())){

                        ToastUtils.showToast(getActivity(), R.string.no_network);

                    }else{

                        // Same pattern as the like branch: "1" means already favorited, so the
                        // request is DELETE with a query string; otherwise it is POST with a body.
                        // The icon changes before the response arrives.
                        String isFavorite = this.postDetail.getIs_favorite();

                        StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/favorite");

                        if("1".equals(isFavorite)){

                            builder.append("?").append("post_id=").append(this.postId);

                            // 统计--社区-卡片详情-取消收藏
                            Map<String, String> removeCollectParams = StatEventType.SOCIAL_POSTDETAIL_COLLECTIONCANCEL.buildParams(this.postId);
                            EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_collectionCancel", removeCollectParams);
                        }else {

                            // 统计--社区-卡片详情-添加收藏
                            Map<String, String> collectParams = StatEventType.SOCIAL_POSTDETAIL_COLLECTION.buildParams(this.postId);
                            EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_collectionAdd", collectParams);
                        }

                        Map<String, Object> params = new HashMap<>();
                        params.put("post_id", this.postId);

                        // Marks the pending write as a favorite change for actionCallback.
                        this.requestType = 2;
                        if("1".equals(isFavorite)){
                            this.updateCollectState(false);
                        }else {
                            this.updateCollectState(true);
                        }

                        ApiStringRequest request = new ApiStringRequest(
                                getActivity(),
                                "1".equals(isFavorite) ? Request.Method.DELETE : Request.Method.POST,
                                builder.toString(),
                                "1".equals(isFavorite) ? null : params,
                                new ApiResponseListener(actionCallback, getActivity(), "/community/favorite", true) );

                        request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                        request.setTag(NetworkManager.appendSuffix(TAG));
                        request.setForceUpdate(true);
                        request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                        NetworkManager.addRequest(request);
                    }
                }
            }
        }else if(view.getId() == R.id.iv_postdetail_share){
            // 统计--卡片详情-分享
            EventTracker.logEvent(getActivity(), "social_cardDetail_share");
            if(this.postDetail != null){
                UserInfo userInfo = UserInfo.getInstance(getActivity());
                if (userInfo != null) {
                    String shareUrl;
                    // The share page depends on the app variant, and share_id carries the current
                    // user's id.
                    if(AppVariant.isAbroadApp()){
                        shareUrl = "http://wap.community.example/community/abroadPost?" + "post_id=" + this.postId + "&app_name=abroad" + "&share_id=" + userInfo.userId;
                    } else if (AppVariant.isIeltsApp()) {
                        shareUrl = "http://wap.community.example/community/ieltsPost?" + "post_id=" + this.postId + "&app_name=ieltsezj" + "&share_id=" + userInfo.userId;
                    } else {
                        shareUrl = "http://wap.community.example/community/post?" + "post_id=" + this.postId + "&app_name=toefl" + "&share_id=" + userInfo.userId;
                    }
                    ShareModel sm = new ShareModel();
                    String shareImageUrl;
                    if(AppVariant.isAbroadApp()){
                        shareImageUrl = "http://wap.community.example/image/abroad.png";
                    } else if (AppVariant.isIeltsApp()) {
                        shareImageUrl = "http://wap.community.example/image/ielts.png";
                    } else {
                        shareImageUrl = "http://wap.community.example/image/logo.png";
                    }
                    List<String> pictures = this.postDetail.getImages();
                    // The first post image is shared when there is one; otherwise the variant's
                    // default image is used.
                    sm.setImageUrl(ListUtils.isEmpty(pictures) ? shareImageUrl : pictures.get(0));
                    // fromHtml drops the markup so the share text is plain text.
                    String shareDesc = Html.fromHtml(this.postDetail.getContent()).toString();
                    // Longer text is cut to 137 characters plus "...", so a 200-character
                    // description becomes exactly 140 characters.
                    sm.setText(shareDesc.length() > 140 ? shareDesc.substring(0, 137) + "..." : shareDesc);
                    sm.setTitle(this.postDetail.getTitle());
                    sm.setUrl(shareUrl);

                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(sm.getTitle());
                    sp.setText(sm.getText());
                    sp.setUrl(sm.getUrl());
                    sp.setImageUrl(sm.getImageUrl());

                    // Kept for shareToQQ and shareToQZone, which read it when a platform is chosen
                    // in the popup.
                    this.shareParams = sp;
                    this.sharePopupWindow.showAtLocation(this.contentLayout, Gravity.BOTTOM, 0, 0);
                    this.dimView.setVisibility(View.VISIBLE);
                }
            }
        }else if(view.getId() == R.id.iv_postdetail_more){

            // Type 0 turns into delete or report inside showMoreMenu, depending on who wrote the
            // post.
            this.showMoreMenu(0);

        }else if(view.getId() == R.id.btn_send){

            if(this.postDetail != null && getActivity() != null){

                // A stored "is_community_banned" value of "1" blocks sending; a missing value
                // counts as "0".
                String isCommunityBanned = PreferenceUtil.getDefaultString(getActivity(), "is_community_banned", "0");

                if("1".equals(isCommunityBanned)){

                    ToastUtils.showToast(getActivity(), R.string.user_community_banned);
                }else {

                    String content = inputEditText.getText().toString();

                    // Empty input is ignored without a message.
                    if(!TextUtils.isEmpty(content)){

                        if(!NetworkUtils.isNetworkAvailable(getActivity())){

                            ToastUtils.showToast(getActivity(), R.string.no_network);
                        }else {

                            StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/comment");

                            Map<String, Object> params = new HashMap<>();
                            params.put("post_id", this.postId);
                            params.put("content", content);

                            // A new comment sends "0" for both the target user and the floor id; a
                            // reply sends the stored reply ids.
                            if(this.isNewComment){

                                // 统计--社区-卡片详情-评论送出
                                Map<String, String> commentParams = StatEventType.SOCIAL_POSTDETAIL_COMMENTSEND.buildParams(this.postId, "0", "0");
                                EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_comment_sendCo", commentParams);

                                params.put("comment_user_id", "0");
                                params.put("comment_floor_id", "0");
                            }else {

                                // 统计--社区-卡片详情--回复
                                Map<String, String> commentParams = StatEventType.SOCIAL_POSTDETAIL_REPLY.buildParams(this.postId, this.replyUserId, this.replyFloorId);
                                EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_reply", commentParams);

                                params.put("comment_user_id", this.replyUserId);
                                params.put("comment_floor_id", this.replyFloorId);
                            }

                            // Marks the pending write as a comment for actionCallback, whose
                            // result handling ends in handleCommentResult.
                            this.requestType = 3;
                            ApiStringRequest request = new ApiStringRequest(
                                    getActivity(),
                                    Request.Method.POST,
                                    builder.toString(),
                                    params,
                                    new ApiResponseListener(actionCallback, getActivity(), "/community/comment", true));

                            request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                            request.setTag(NetworkManager.appendSuffix(TAG));
                            // Only the comment request turns off retries; the other requests here
                            // keep the default.
                            request.disableRetry();
                            request.setForceUpdate(true);
                            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                            NetworkManager.addRequest(request);
                        }
                    }
                }
            }

        }else if(view.getId() == R.id.rl_postPersonInfo){

            if(getActivity() != null){
                if(!(this.postDetail == null)){
                    // The author's profile opens only when the page was not reached from a message
                    // or from a profile.
                    if(!this.isFromMsg && !this.isFromTAProfile){
                        // 统计--社区-卡片详情-头部点击
                        EventTracker.logEvent(getActivity(), "social_cardDetail_headerClick");

                        Intent taIntent = BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_taprofile);
                        taIntent.putExtra("user_id", this.postDetail.getU_id());
                        startActivity(taIntent);
                    }
                }
            }

        }else if(view.getId() == R.id.tv_cancel || view.getId() == R.id.blank){

            // Closing the more popup also hides the dim overlay that showMoreMenu turned on.
            this.morePopupWindow.dismiss();
            this.dimView.setVisibility(View.GONE);

        }else if(view.getId() == R.id.empty_view2){

            // Toggles the soft keyboard with HIDE_NOT_ALWAYS.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }else if(view.getId() == R.id.tv_delete){

            this.morePopupWindow.dismiss();
            this.dimView.setVisibility(View.GONE);
            // The same row does one of three things, chosen by the moreMenuType that showMoreMenu
            // stored.
            if(this.moreMenuType == 0){

                // 统计--社区-卡片详情-删除
                Map<String, String> deleteParams = StatEventType.SOCIAL_POSTDETAIL_DELETE.buildParams(this.postId);
                EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_delete", deleteParams);

                if(this.postDetail != null){

                    if(getActivity() != null){
                        if(!NetworkUtils.isNetworkAvailable(getActivity())){

                            ToastUtils.showToast(getActivity(), R.string.no_network);
                        }else {

                            // Deleting the post sends DELETE with post_id in the query;
                            // handleDeleteResult handles a success.
                            StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/tagposts");

                            builder.append("?").append("post_id=").append(this.postId);

                            this.requestType = 5;
                            ApiStringRequest request = new ApiStringRequest(
                                    getActivity(),
                                    Request.Method.DELETE,
                                    builder.toString(),
                                    null,
                                    new ApiResponseListener(actionCallback, getActivity(), "/community/tagposts", true) );

                            request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                            request.setTag(NetworkManager.appendSuffix(TAG));
                            request.setForceUpdate(true);
                            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                            NetworkManager.addRequest(request);
                        }
                    }

                }

            }else if(this.moreMenuType == 1){

                // 统计--社区-卡片详情-举报
                Map<String, String> reportParams = StatEventType.SOCIAL_POSTDETAIL_REPORT.buildParams(this.postId);
                EventTracker.logEventWithParameters(this.getActivity(), "social_cardDetail_report", reportParams);

                if(this.postDetail != null){

                    if(getActivity() != null){
                        if(!NetworkUtils.isNetworkAvailable(getActivity())){

                            ToastUtils.showToast(getActivity(), R.string.no_network);
                        }else {

                            // The report is a POST with post_id in the body; handleReportResult
                            // shows the toast on success.
                            StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/report");

                            Map<String, Object> params = new HashMap<>();
                            params.put("post_id", this.postId);

                            this.requestType = 4;
                            ApiStringRequest request = new ApiStringRequest(
                                    getActivity(),
                                    Request.Method.POST,
                                    builder.toString(),
                                    params,
                                    new ApiResponseListener(actionCallback, getActivity(), "/community/report", true));

                            request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                            request.setTag(NetworkManager.appendSuffix(TAG));
                            request.setForceUpdate(true);
                            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                            NetworkManager.addRequest(request);
                        }
                    }
                }
            }else if(this.moreMenuType == 2){

                if(this.postDetail != null){

                    if(getActivity() != null){
                        if(!NetworkUtils.isNetworkAvailable(getActivity())){

                            ToastUtils.showToast(getActivity(), R.string.no_network);
                        }else {

                            StringBuilder builder = new StringBuilder(ServerConfig.communityUrl).append("/community/tagcomment");

                            // Mode 0 deletes a whole comment by its floor id; any other mode
                            // deletes one reply by its comment id.
                            if(this.commentDeleteMode == 0){

                                builder.append("?").append("comment_id=").append(this.replyFloorId);
                            }else {

                                builder.append("?").append("comment_id=").append(this.replyCommentId);
                            }

                            this.requestType = 6;
                            ApiStringRequest request = new ApiStringRequest(
                                    getActivity(),
                                    Request.Method.DELETE,
                                    builder.toString(),
                                    null,
                                    new ApiResponseListener(actionCallback, getActivity(), "/community/tagcomment", true));

                            request.addHeader("Cookie", UserInfo.getInstance(getActivity()).requestCookieKey());
                            request.setTag(NetworkManager.appendSuffix(TAG));
                            request.setForceUpdate(true);
                            request.setCacheExpireTime(TimeUnit.SECONDS, 0);
                            NetworkManager.addRequest(request);
                        }
                    }
                }
            }

        } else if(view.getId() == R.id.btn_refresh){
            // Retries the post load from the no-network screen.
            loadPostDetail();
        }
    }

    public final void goBack(){

        // Hides the keyboard first, then returns the current comment and vote counts, post id and
        // like state through setResult and a PostInfoEvent. It finishes the activity even when the
        // post never loaded, and then no result or event is sent.
        if(getActivity() != null){
            if(this.inputMethodManager!=null && this.inputMethodManager.isActive()){
                this.inputMethodManager.hideSoftInputFromWindow(this.inputLayout.getWindowToken(), 0);
            }

            if(this.postDetail != null){
                Intent data = new Intent();
                String commentNum = this.postDetail.getComment_num();
                String voteNum = this.postDetail.getVote_num();
                String postId = this.postDetail.getPost_id();
                String isVote = this.postDetail.getIs_vote();
                data.putExtra("comment_num", commentNum);
                data.putExtra("vote_num", voteNum);
                data.putExtra("post_id", postId);
                data.putExtra("is_vote", isVote);
                getActivity().setResult(Activity.RESULT_OK, data);

                EventBus.getDefault().post(new PostInfoEvent(commentNum, voteNum, postId, isVote));
            }

            getActivity().finish();
        }

    }

    /**
     * 点赞和取消点赞之后列表的刷新
     *
     * @param isVoted
     */
    private void updateZanState(boolean isVoted){
        int voteNum;

        // Liking sets is_vote to "1", adds one to the count, puts the user's avatar first in the
        // grid and shows the grid and its line. The count changes only when vote_num is an
        // integer, while the icon changes in every case.
        if(isVoted){

            this.postDetail.setIs_vote("1");
            this.zanImage.setImageResource(R.drawable.postdetail_zaned);
            // vote_number加1
            String voteNumStr = this.postDetail.getVote_num();
            if(NumberUtils.isInteger(voteNumStr)){
                voteNum = Integer.parseInt(voteNumStr);
                this.postDetail.setVote_num("" + (voteNum + 1));
                this.refreshCountText();
            }

            // 在列表里添加自己头像
            ZanListBean zanListBean = new ZanListBean();
            UserInfo userInfo = UserInfo.getInstance(getActivity());
            if(userInfo != null){
                zanListBean.setNick_name(userInfo.nickName);
                zanListBean.setPhoto(userInfo.head_url);
                zanListBean.setU_id("" + userInfo.userId);
            }
            // Inserting at index 0 puts the user's own avatar first.
            this.zanList.add(0, zanListBean);
            this.zanAdapter.setZanList(this.zanList);
            this.zanAdapter.notifyDataSetChanged();

            // 如果原来的数量为0，点赞之后让GridView显示，并且让虚线也显示
            this.gridView.setVisibility(View.VISIBLE);
            this.photoLine.setVisibility(View.VISIBLE);

        }else {

            this.postDetail.setIs_vote("0");
            this.zanImage.setImageResource(R.drawable.postdetail_unzan);
            // vote_number减1
            String voteNumStr = this.postDetail.getVote_num();
            // Unliking lowers the count and clamps it at zero: "0" gives -1, which is stored as
            // "0".
            if(NumberUtils.isInteger(voteNumStr)){
                voteNum = Integer.parseInt(voteNumStr);
                voteNum = voteNum - 1;
                if(voteNum < 0){
                    voteNum = 0;
                }
                if(voteNum == 0){
                    this.postDetail.setVote_num("0");
                }else {
                    this.postDetail.setVote_num(String.valueOf(voteNum));
                }
                this.refreshCountText();
            }

            // 在列表里删除自己头像
            UserInfo userInfo = UserInfo.getInstance(getActivity());
            if(userInfo != null){
                // removeByUserId returns the list that is assigned back to zanList, and that list
                // is handed to the adapter again.
                this.zanList = ListUtils.removeByUserId(userInfo.userId + "", this.zanList);
                this.zanAdapter.setZanList(this.zanList);
                this.zanAdapter.notifyDataSetChanged();
                // 如果列表里已经没有点赞人头像，让GridView消失，并且让虚线也消失
                if(ListUtils.isEmpty(this.zanList)){
                    this.gridView.setVisibility(View.GONE);
                    this.photoLine.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * 点赞and评论刷新数量
     */
    final void refreshCountText() {

        // A missing post or a non-integer count shows as zero.
        int _vote_num = 0;
        int _comment_num = 0;
        if(this.postDetail != null){

            if(NumberUtils.isInteger(this.postDetail.getVote_num())){
                _vote_num = Integer.parseInt(this.postDetail.getVote_num());
            }
            if(NumberUtils.isInteger(this.postDetail.getComment_num())){
                _comment_num = Integer.parseInt(this.postDetail.getComment_num());
            }

        }
        // This HTML-colored text is replaced by the span version set at the end of this method.
        this.tvZanAndCommitNum.setText(Html.fromHtml("共有<font color='#ffb200'>" + _vote_num + "</font>个赞，"
                                                      + "<font color='#ffb200'>" + _comment_num + "</font>条评论"));

        String mShowMessage = "共有" + _vote_num + "个赞，" + _comment_num + "条评论";
        String zanMessage = String.valueOf(_vote_num);
        String commentMessage = String.valueOf(_comment_num);
        // The prefix holds no digits, so the first match of the vote number is always the vote
        // count itself.
        int indexZan = mShowMessage.indexOf(zanMessage);
        int lastZan = indexZan + zanMessage.length();
        // 从点赞数之后开始查找，避免两个数字相同时定位到点赞数上
        int indexComment = mShowMessage.indexOf(commentMessage, lastZan);
        int lastComment = indexComment + commentMessage.length();
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(mShowMessage);
        // Both numbers get the main theme color.
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_theme_color)), indexZan, lastZan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_theme_color)), indexComment, lastComment, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        this.tvZanAndCommitNum.setText(mSpannableStringBuilder);

    }

    /**
     * 收藏和取消收藏之后的刷新
     *
     * @param isFavorite
     */
    private void updateCollectState(boolean isFavorite){

        // Only the stored flag and the icon change here; the request is sent by the caller.
        if(isFavorite){

            this.postDetail.setIs_favorite("1");
            this.collectButton.setImageResource(R.drawable.postdetail_collected);
        }else {

            this.postDetail.setIs_favorite("0");
            this.collectButton.setImageResource(R.drawable.postdetail_collect);
        }

    }

    /**
     * 发送评论成功之后评论数量+1
     */
    final void increaseCommentCount(){
        int commentNum;
        // Adds one to the comment count only when it is a valid integer, then redraws the count
        // text; a non-integer count is left as it is.
        if(this.postDetail != null){
            String commentNumStr = this.postDetail.getComment_num();
            if(NumberUtils.isInteger(commentNumStr)){
                commentNum = Integer.parseInt(commentNumStr);
                commentNum = commentNum + 1;
                if(commentNum < 0){
                    commentNum = 0;
                }
                this.postDetail.setComment_num(String.valueOf(commentNum));
                this.refreshCountText();
            }
        }
    }

    /**
     * 显示更多菜单
     */
    private void showMoreMenu(int type){
        // Type 0 returns without showing the popup when the post or the user is missing. Otherwise
        // the author gets delete (0) and anyone else gets report (1). Type 2 keeps 2 and shows the
        // delete label.
        this.moreMenuType = type;

        if(type == 0){

            if(this.postDetail == null){
                return;
            }

            UserInfo userInfo = UserInfo.getInstance(getActivity());
            if(userInfo == null){
                return;
            }

            // The author check compares the signed-in user's id, as a string, with the post's
            // u_id.
            if((userInfo.userId + "").equals(postDetail.getU_id())){

                this.deleteTextView.setText(R.string.postdetail_delete);
                this.moreMenuType = 0;
            }else {

                this.deleteTextView.setText(R.string.postdetail_tip);
                this.moreMenuType = 1;
            }
        }else if(type == 2){

            this.deleteTextView.setText(R.string.postdetail_delete);
        }

        // The dim overlay is hidden again when the popup is cancelled or its action row is tapped.
        this.dimView.setVisibility(View.VISIBLE);

        this.morePopupWindow.showAtLocation(this.contentLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message msg = new Message();
        // All three share outcomes use what 2; arg1 tells them apart (1 success, 2 error, 3
        // cancel), and arg2 carries the platform action.
        msg.what = 2;
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        // UIHandler passes the message to this fragment's handleMessage.
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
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
        // Unlike the other two outcomes, obj holds the Throwable, so handleMessage can check its
        // class name.
        msg.obj = t;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The share popup is closed first for every outcome.
        if(this.sharePopupWindow != null && this.sharePopupWindow.isShowing()){
            this.sharePopupWindow.dismiss();
        }
        switch (msg.arg1) {
            case 1: {
                // 成功
                if(getActivity() != null){
                    Toast.makeText(getActivity(), R.string.gre_exp_share_success, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 2: {
                // 失败
                if(getActivity() != null){

                    // When the error's class name is one of the two listed names, a
                    // client-unavailable message is shown; any other error gets the generic
                    // failure toast.
                    String expName = msg.obj.getClass().getSimpleName();
                    if ("WechatClientNotExistException".equals(expName)
                            || "WechatTimelineNotSupportedException".equals(expName)) {
                        Toast.makeText(getActivity(), R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), R.string.gre_exp_share_fail, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case 3: {
                // 取消
                if(getActivity() != null){
                    Toast.makeText(getActivity(), R.string.gre_exp_share_cancel, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
        // Returns false for every message.
        return false;
    }

    @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tap in the avatar grid opens that user's profile; the position is checked against
        // zanList so an out-of-range tap does nothing.
        if(this.zanList != null){
            if(position < this.zanList.size()){
                Intent intent = BaseFragmentActivity.createIntent(getActivity(), R.layout.fragment_taprofile);
                intent.putExtra("user_id", this.zanList.get(position).getU_id());
                startActivity(intent);
            }
        }
    }

    /**
     * 输入框有内容时显示发送按钮，否则显示头像
     */
    static void updateInputState(PostDetailFragment fragment, boolean hasInput) {
        // With text, the send button and the keyboard-toggle overlay are shown and the input
        // avatar and spacer are hidden; with no text the opposite set is shown.
        if (hasInput) {
            fragment.sendButton.setVisibility(View.VISIBLE);
            fragment.occupyView.setVisibility(View.GONE);
            fragment.inputProfileImage.setVisibility(View.GONE);
            fragment.emptyInputView.setVisibility(View.VISIBLE);
        } else {
            fragment.sendButton.setVisibility(View.GONE);
            fragment.occupyView.setVisibility(View.VISIBLE);
            fragment.inputProfileImage.setVisibility(View.VISIBLE);
            fragment.emptyInputView.setVisibility(View.GONE);
        }
    }

}

/*
 * Runs one lesson screen: it shows the lesson's slide pages in a WebView, plays a live stream when
 * a URL is set, and carries chat, likes, questions and in-page payment. onCreate reads the
 * "lesson_id" extra and builds the shared lists, adapter and caches. It then binds the chat views
 * and requests lesson info, configures the WebView, starts the playback timer and joins the IM
 * group for the lesson. Server replies arrive through the ResponseCallback fields, and timed work
 * goes through mainHandler as numbered messages. After an IM login, onLoginSuccess loads the
 * red-star count and the event list, opens the topic socket and starts the IM manager. A rotation
 * inflates the layout again and rebinds everything through initLandscapeViews; onBackPressed in
 * portrait and onDestroy share the teardown, with the exiting flag stopping onDestroy from
 * repeating the parts already done.
 */
package com.velvora.framework;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import b.a.a.c;

import cn.nodemedia.LivePlayer;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.framework.util.BaseCallback;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.chat.ChatSession;
import com.velvora.framework.config.AppConfig;
import com.velvora.framework.download.DownloadManager;
import com.velvora.framework.download.DownloadService;
import com.velvora.framework.event.ChatEventCenter;
import com.velvora.framework.event.LiveStateEvent;
import com.velvora.framework.event.LoadingEvent;
import com.velvora.framework.event.LoginEventCenter;
import com.velvora.framework.event.PlayerEvent;
import com.velvora.framework.im.TimHelper;
import com.velvora.framework.listener.MessageListener;
import com.velvora.framework.model.ChatMessage;
import com.velvora.framework.model.CustomMessage;
import com.velvora.framework.model.EventBean;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.framework.model.OtherUserInfo;
import com.velvora.framework.model.OtherUserResponse;
import com.velvora.framework.model.PptBean;
import com.velvora.framework.model.RecordPptData;
import com.velvora.framework.model.PptQuestion;
import com.velvora.framework.model.TUserInfo;
import com.velvora.framework.util.ChatScrollListener;
import com.velvora.framework.util.ChildEventAdapter;
import com.velvora.framework.util.FlagUtil;
import com.velvora.framework.util.IMManager;
import com.velvora.framework.util.InputLengthFilter;
import com.velvora.framework.util.LivePlaybackTimer;
import com.velvora.framework.util.MediaCacheHelper;
import com.velvora.framework.util.PlaybackClock;
import com.velvora.framework.util.SessionTracker;
import com.velvora.framework.util.StatisticsParams;
import com.velvora.framework.view.BreathImageView;
import com.velvora.framework.view.CircleImageView;
import com.velvora.framework.view.LandscapePayDialog;
import com.velvora.framework.view.NoticeDialog;
import com.velvora.framework.view.ObservableWebView;
import com.velvora.framework.view.OptionDialog;
import com.velvora.framework.view.PayDialog;
import com.velvora.framework.view.fruitkiller.BladePoint;
import com.velvora.framework.view.fruitkiller.MyBladeView2;
import com.velvora.framework.view.heartvote.HeartLikeSurfaceView;
import com.velvora.paythem.alipay.AlipayResultEvent;
import com.velvora.baselib.util.ClickGuard;
import com.velvora.framework.util.PageTagUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.umeng.analytics.MobclickAgent;
import com.wilddog.client.DataSnapshot;
import com.wilddog.client.SyncReference;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own view clicks and receives chat-message and IM-state callbacks through the
 * interfaces it implements, so every listener set on a view in this class points back to onClick.
 */
public class PlayCourseActivity extends FragmentActivity
  implements View.OnClickListener, MessageListener, IMManager.IMListener
{

  LinearLayout payOkLayout;

  private ImageView payOkImage;

  private LinearLayout progressLayout;

  /**
   * Height of originLayout measured when the talk button opens the input box; it is taken before
   * the keyboard appears.
   */
  int chatHeight;

  int layoutHeight;

  TextView progressText;

  TextView courseNumText;

  CircleImageView teacherHeadView;

  TextView teacherNameText;

  ImageView switchImage;

  private ListView chatListView;

  private List<ChatMessage> chatMessages;

  private ChatAdapter chatAdapter;

  View shadowView;

  /**
   * While true, the talk button does nothing and playLikeAnimation draws no hearts.
   */
  boolean inputShowing;

  String statusText;

  /**
   * Last count written by increaseRedstar; it is clamped so it never shows a negative number.
   */
  int redstarCount;

  ChatSession chatSession;

  private MyBladeView2 bladeView;

  DisplayImageOptions defaultHeadOptions;

  int screenHeight;

  boolean chatReady;

  private b.a.a.a.a_2 websocketClient;

  ProgressDialog loadingDialog;

  /**
   * Slides of the lesson; pptIndex selects the one loadPpt shows and updatePptBody edits, and both
   * do nothing when the index is at or past the end.
   */
  List<PptBean> pptList;

  GoodsInfo goodsInfo;

  /**
   * Despite the name, holds the last PlaybackClock second seen by playLikeAnimation, and
   * sameNetworkCount counts the extra hearts drawn in that same second.
   */
  private int lastNetworkState;

  private int sameNetworkCount;

  PptQuestion currentQuestion;

  /**
   * Position in eventList of the event being played; advanceEvent moves it on and
   * initLandscapeViews resets it to 0.
   */
  int currentEventIndex;

  private CircleImageView lastMessageHeader;

  List<EventBean> eventList;

  long startTimeMillis;

  long lastTimeMillis;

  RecordPptData courseData;

  NoticeDialog noticeDialog;

  OptionDialog alertDialog;

  LandscapePayDialog landscapePayDialog;

  PayDialog portraitPayDialog;

  int pptIndex;

  String liveUrl;

  String lessonId;

  DownloadManager downloadManager;

  /**
   * Folder whose file URL is used as the WebView base, so relative paths in a slide body resolve
   * against it.
   */
  String pptDirPath;

  boolean pageLoaded;

  boolean videoReady;

  /**
   * Set when onBackPressed has already stopped the player, the sync listener and the chat session,
   * so onDestroy skips doing those again.
   */
  boolean exiting;

  private TranslateAnimation slideInAnimation;

  /**
   * Maps a sender id to a ChatMessage holding that sender's name and photo; OtherUserCallback
   * fills it so later messages from the same sender need no user-info request.
   */
  private Map<String, ChatMessage> userMessageCache;

  /**
   * Compared with each message's sender id to tell the user's own messages from others and colour
   * them.
   */
  String myUserSignature;

  MediaCacheHelper resourceHolder;

  int errorCount;

  int fetchCount;

  int pendingCount;

  /**
   * Cleared by showNextEvent once the index runs past the end of eventList.
   */
  boolean eventPlaying;

  /**
   * 0 makes sendMessage build a text element; any other value sends the text wrapped in a custom
   * element.
   */
  int messageType;

  boolean isPortrait;

  /**
   * Used by BladeChildListener to scale incoming points from a 1280-wide layout to this screen.
   */
  int screenWidth;

  private ChatScrollListener scrollListener;

  int spareCount;

  SyncReference syncReference;

  BladeChildListener childListener;

  /**
   * Text copies of the red-star count and network speed, written back into the new views by
   * refreshCourseInfo after a rotation.
   */
  String redstarNumStr;

  /**
   * Becomes true on the first successful payment result, so a second success event cannot repeat
   * the animation and statistics.
   */
  boolean payDone;

  /**
   * True from a PlayerEvent until a payment result arrives; while it holds, onResume and onPause
   * resume and pause SessionTracker with the activity.
   */
  private boolean payPending;

  String networkSpeedStr;

  ObservableWebView webView;

  LinearLayout titleLayout;

  TextView titleText;

  private ImageView backImage;

  TextView timeText;

  BreathImageView questionImage;

  LinearLayout chatLayout;

  private CircleImageView myHeaderImage;

  EditText messageEdit;

  TextView sendText;

  LinearLayout bottomChatLayout;

  private ScrollView chatScroll;

  private LinearLayout chatContainer;

  LinearLayout redstarLayout;

  TextView redstarNumText;

  ImageView talkImage;

  private HeartLikeSurfaceView likeView;

  ImageView belowWebImage;

  RelativeLayout originLayout;

  ImageView networkImage;

  TextView networkSpeedText;

  private LivePlaybackTimer playbackTimer;

  private final String appTag = "learnapp";

  InputMethodManager inputMethodManager = null;

  /**
   * Progress value checked by hideLoadingIfReady; the loading dialog is closed only at 100 or
   * more.
   */
  int loadProgress = 0;

  String loadingTip = "";

  Handler mainHandler = new PlayCourseHandler(this);

  /**
   * Sent with the lesson id when startListening requests the chat status.
   */
  String lastLessonKey = "";
  private String presetId = "1969";
  private String presetKey = "353328";

  Handler delayHandler = new PlayCourseDelayHandler(this);

  /**
   * Each callback is created with a reference to this activity so the reply can update its fields
   * and views.
   */
  private ResponseCallback lessonInfoCallback = new LessonInfoCallback(this);
  private ResponseCallback eventCallback = new EventListCallback(this);
  ResponseCallback chatHistoryCallback = new ChatHistoryCallback(this);
  private ResponseCallback chatStatusCallback = new ChatStatusCallback(this);
  private ResponseCallback overviewCallback = new OverviewCallback(this);
  private ResponseCallback redstarCallback = new RedstarCountCallback(this);
  private ResponseCallback zanCallback = new ZanCallback(this);
  private ResponseCallback questionCallback = new QuestionCallback(this);
  private ResponseCallback goodsCallback = new GoodsInfoCallback(this);

  /**
   * Fetches the profile of a sender not yet in userMessageCache, then caches it and adds the
   * waiting message to the chat list.
   */
  class OtherUserCallback extends BaseCallback
  {
    private String senderId;
    private String content;
    /**
     * Captured when the callback is built, so the photo goes into the header of the bubble that
     * triggered the request even if newer messages have replaced lastMessageHeader since.
     */
    private CircleImageView header = PlayCourseActivity.this.lastMessageHeader;

    public OtherUserCallback(String userId, String message)
    {
      this.senderId = userId;
      this.content = message;
    }

    @Override
    public void onSuccess(String resultString)
    {
      try
      {
        OtherUserResponse resultJson = JSON.parseObject(resultString, OtherUserResponse.class);
        // Appending "" turns the status into a string, so a numeric or textual 200 both pass,
        // while a missing status becomes "null" and is rejected.
        if ((resultJson == null) || (!"200".equals(resultJson.getStatus_code() + ""))) return;
        OtherUserInfo otherUserInfo = resultJson.data;
        ChatMessage messageRecord = new ChatMessage();
        messageRecord.senderPhoto = otherUserInfo.photo;
        messageRecord.senderName = otherUserInfo.nick_name;
        messageRecord.user_signature = PlayCourseActivity.this.myUserSignature;
        messageRecord.content = this.content;
        messageRecord.senderId = this.senderId;
        // Cached before adding to the list so messages arriving after this reply from the same
        // sender take the cached path in onNewMessage.
        PlayCourseActivity.this.userMessageCache.put(this.senderId, messageRecord);
        // Passes whether the list is currently scrolled to the bottom, letting the adapter decide
        // whether to follow the new message.
        PlayCourseActivity.this.chatAdapter.addMessage(messageRecord, PlayCourseActivity.this.scrollListener.isAtBottom());
        ImageLoader.getInstance().displayImage(otherUserInfo.photo, this.header, PlayCourseActivity.this.defaultHeadOptions);
      } catch (Exception e) {
        DebugLog.debug("json数据异常");
        DebugLog.logException(e);
      }
    }
  }

  /**
   * Binds the chat views, sets the user's own head image and input rules, hooks up TIM status and
   * chat events, and finally requests lesson info; onCreate calls it only after lessonId has been
   * read and found non-empty.
   */
  private void initChatViews()
  {
    this.inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
    this.originLayout = ((RelativeLayout)findViewById(R.id.course_origin_layout));
    this.chatLayout = ((LinearLayout)findViewById(R.id.ll_course_chat));
    this.myHeaderImage = ((CircleImageView)findViewById(R.id.et_iv_course_my_header));
    this.messageEdit = ((EditText)findViewById(R.id.edit_course_my_message));
    this.sendText = ((TextView)findViewById(R.id.tv_send));
    this.bottomChatLayout = ((LinearLayout)findViewById(R.id.ll_bottom_chat));
    this.chatScroll = ((ScrollView)findViewById(R.id.sl_chat));
    this.chatContainer = ((LinearLayout)findViewById(R.id.ll_chatLayout));
    this.redstarLayout = ((LinearLayout)findViewById(R.id.ll_course_redstar));
    this.redstarNumText = ((TextView)findViewById(R.id.tv_course_redstar_num));
    this.talkImage = ((ImageView)findViewById(R.id.iv_talk));

    String head_url = UserInfo.getInstance(this).head_url;

    // A blank head URL, such as "   ", falls back to a built-in head picked from the user id
    // instead of loading an image.
    if (TextUtils.isEmpty(head_url.trim()))
      this.myHeaderImage.setImageResource(MiscUtil.getHeadResId(UserInfo.getInstance(this).userId + ""));
    else {
      ImageLoader.getInstance().displayImage(head_url, this.myHeaderImage, defaultHeadOptions);
    }
    // Replaces any filters already on the box with the single length filter.
    this.messageEdit.setFilters(new InputFilter[] { new InputLengthFilter(this) });
    this.sendText.setOnClickListener(this);
    this.talkImage.setOnClickListener(this);
    this.messageEdit.addTextChangedListener(new MessageTextWatcher(this));
    this.redstarLayout.setOnClickListener(this);
    // Must come after originLayout is bound, since the layout listener is attached to its view
    // tree.
    bindLayoutListener();

    // Cleared again in onDestroy so TIM does not keep a listener that refers to this destroyed
    // activity.
    TIMManager.getInstance().setUserStatusListener(new TimStatusListener(this));

    ChatEventCenter.getInstance().init();

    // Runs last so every view the lesson-info reply may touch is already bound.
    loadLessonInfo();
  }

  // Strips line breaks typed into the message box
  void fillMessageText(String raw)
  {
    // Text without a newline is left alone; for "hi\nthere" the box becomes "hithere" and the
    // cursor is put back at position 7, since setText moves it.
    if (raw.contains("\n")) {
      String purified = raw.replace("\n", "");
      this.messageEdit.setText(purified);
      this.messageEdit.setSelection(purified.length());
    }
  }

  private void bindLayoutListener()
  {
    // Called again after each rotation because setContentView creates a new originLayout, and the
    // old listener stays on the discarded tree.
    this.originLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ChatLayoutListener(this));
  }

  public ListView getChatListView()
  {
    return this.chatListView;
  }

  final void loginTim()
  {
    // Uses the id and signature held by TUserInfo; the result comes back through TimLoginCallback.
    TimHelper.login(TUserInfo.getInstance().getId(), TUserInfo.getInstance().getUserSig(), new TimLoginCallback(this));
  }

  final void startListening()
  {
    // A fresh listener is created before the request so the reply can attach it, and onBackPressed
    // and onDestroy remove this same instance from syncReference.
    this.childListener = new BladeChildListener();
    CourseApi.getChatStatus(this, this.lessonId, this.lastLessonKey, this.chatStatusCallback);
  }

  private void loadLessonInfo()
  {
    CourseApi.getLessonInfo(this, this.lessonId, this.lessonInfoCallback);
  }

  private void loadEvents()
  {
    CourseApi.getEvents(this, this.lessonId, this.eventCallback);
  }

  final void loadOverview()
  {
    CourseApi.getOverview(this, this.lessonId, this.overviewCallback);
  }

  void loadQuestionAnswer(PptQuestion question)
  {
    // A null question sends no request.
    if (question != null)
      CourseApi.getQuestion(this, this.lessonId, question.question_id, question.source, this.questionCallback);
  }

  private void zanLesson()
  {
    // When offline, only a toast is shown: no local increment and no request.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      ToastUtils.show(this, R.string.no_network);
      return;
    }
    // The count and a heart are updated locally first, so the screen responds without waiting for
    // the server reply handled by zanCallback.
    increaseRedstar();
    EventTracker.logEventWithParameters(this, "course_onLesson_zan",
            StatisticsParams.build("course_onLesson_zan", this.lessonId, "", "course_onLesson"));
    CourseApi.addRedstar(this, this.lessonId, this.zanCallback);
  }

  final void loadRedstarCount()
  {
    CourseApi.getRedstarCount(this, this.lessonId, this.redstarCallback);
  }

  void loadOtherUserInfo(String userId, String message)
  {
    CourseApi.getUserInfo(this, userId, new OtherUserCallback(userId, message));
  }

  void parseGoodsInfo(String goodsJson)
  {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      ToastUtils.show(this, R.string.no_network);
      return;
    }
    // An empty string does nothing; a parse failure is logged and goodsInfo keeps its earlier
    // value, and a JSON that parses to null ends in the same catch.
    if (!TextUtils.isEmpty(goodsJson))
      try {
        goodsInfo = JSON.parseObject(goodsJson, GoodsInfo.class);
        // The goods id just parsed picks which goods record is requested.
        CourseApi.getGoodsInfo(this, goodsInfo.goods_id, this.goodsCallback);
      } catch (Exception fe) {
        DebugLog.logException(fe);
      }
  }

  final void connectWebsocket()
  {
    // The socket path gets two random parts, e.g. base + "123/abcdefghij"-style segments: three
    // digits, then eight characters, then "/websocket", so each connection uses a new path.
    websocketClient = c.a(org.a.a_2.class,
            AppConfig.WEBSOCKET_URL + FlagUtil.randomNumber(3) + "/" + FlagUtil.randomString(8) + "/websocket");
    websocketClient.a();
    websocketClient.b().subscribe(new SocketLifecycleSubscriber(this));

    // Subscribes to "/topic/" plus the lesson id with the user id and login key; the same topic
    // string is used again when the socket is closed on exit.
    websocketClient.a("/topic/" + this.lessonId, this.lessonId, UserInfo.getInstance(this).userId + "", UserInfo.getInstance(this).login_key)
            .subscribe(new TopicSubscriber(this));
  }

  @SuppressLint({"JavascriptInterface"})
  private void initViews()
  {
    this.webView = ((ObservableWebView)findViewById(R.id.webView));
    this.titleLayout = ((LinearLayout)findViewById(R.id.ll_title));
    this.titleText = ((TextView)findViewById(R.id.tv_title));
    this.timeText = ((TextView)findViewById(R.id.tv_time));
    this.backImage = ((ImageView)findViewById(R.id.iv_back));
    this.backImage.setOnClickListener(this);
    this.loadingDialog = DialogUtils.createLoadingDialog(this);
    this.questionImage = ((BreathImageView)findViewById(R.id.iv_question_show));
    this.questionImage.setOnClickListener(this);
    this.progressText = ((TextView)findViewById(R.id.tv_progress));
    this.courseNumText = ((TextView)findViewById(R.id.tv_course_num));
    this.likeView = ((HeartLikeSurfaceView)findViewById(R.id.likeview));
    this.belowWebImage = ((ImageView)findViewById(R.id.iv_below_webView));
    this.teacherHeadView = ((CircleImageView)findViewById(R.id.iv_teacherHead));
    this.teacherNameText = ((TextView)findViewById(R.id.tv_teacherName));
    this.networkImage = ((ImageView)findViewById(R.id.iv_network_status));
    this.networkSpeedText = ((TextView)findViewById(R.id.tv_network_speed));
    this.payOkLayout = ((LinearLayout)findViewById(R.id.ll_payOk));
    this.payOkImage = ((ImageView)findViewById(R.id.iv_ok));
    this.progressLayout = ((LinearLayout)findViewById(R.id.ll_progress));
    this.switchImage = ((ImageView)findViewById(R.id.iv_switch));

    if (this.switchImage != null) {
      this.switchImage.setOnClickListener(this);
    }

    this.chatListView = ((ListView)findViewById(R.id.lv_chat_content));
    // The adapter works on the activity's own list, so messages added before a rotation are still
    // there when the list is rebound.
    this.chatAdapter.setData(this.chatMessages);
    this.chatListView.setAdapter(this.chatAdapter);
    this.scrollListener = new ChatScrollListener(this.chatAdapter);
    this.chatListView.setOnScrollListener(this.scrollListener);

    this.shadowView = findViewById(R.id.shadow);
    this.shadowView.setOnClickListener(this);
    this.bladeView = ((MyBladeView2)findViewById(R.id.myBladeView));

    WebSettings webSettings = this.webView.getSettings();
    // Slides need JavaScript, and leaveFullscreen and onBackPressed call the page's audioStop
    // function through it.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    if (Build.VERSION.SDK_INT >= 17) {
      // From API 17 the page may start media without a tap; older versions lack this setting.
      webSettings.setMediaPlaybackRequiresUserGesture(false);
    }
    webSettings.setAllowFileAccess(true);
    webSettings.setAllowContentAccess(true);
    if (Build.VERSION.SDK_INT >= 16) {
      // Pages may read local files, but a file URL may not read other files or other origins;
      // these setters exist only from API 16.
      webSettings.setAllowFileAccessFromFileURLs(false);
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    webSettings.setAppCacheEnabled(false);
    // With no app cache and LOAD_NO_CACHE, each slide is rendered from what loadPpt passes in
    // rather than from stored copies.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    // Colour 0 is fully transparent, so whatever lies behind the WebView shows through the page.
    this.webView.setBackgroundColor(0);

    if (Build.VERSION.SDK_INT == 19)
      this.webView.setLayerType(1, null);
    // Mode 2 is OVER_SCROLL_NEVER, so the page shows no overscroll glow or bounce.
    this.webView.setOverScrollMode(2);
    this.webView.setWebViewClient(new CourseWebViewClient(this));
    this.webView.setOnLongClickListener(new CourseLongClickListener(this));
    this.webView.setWebChromeClient(new CourseWebChromeClient(this));
    this.titleLayout.setVisibility(0);

    this.titleLayout.setOnClickListener(this);
    this.chatLayout.setOnClickListener(this);
    this.webView.setOnScrollChangedCallback(new CourseScrollListener(this));
    // The timer posts its ticks to mainHandler; onBackPressed and onDestroy stop it and remove
    // pending LivePlaybackTimer.TICK messages.
    this.playbackTimer = new LivePlaybackTimer(this, this.mainHandler);
    this.playbackTimer.start();

    IMManager.getInstance(this).setListener(this);
    // The listener is set before joining so no callback for the lesson group is missed.
    IMManager.getInstance(this).joinGroup(this.lessonId);
  }

  // Rebuilds the views after the layout was reloaded on rotation
  private void initLandscapeViews()
  {
    this.webView = ((ObservableWebView)findViewById(R.id.webView));
    this.titleLayout = ((LinearLayout)findViewById(R.id.ll_title));
    this.titleText = ((TextView)findViewById(R.id.tv_title));
    if (!this.isPortrait) {
      this.titleText.setVisibility(0);
    }
    this.timeText = ((TextView)findViewById(R.id.tv_time));
    this.backImage = ((ImageView)findViewById(R.id.iv_back));
    this.backImage.setOnClickListener(this);
    // The old dialog is cancelled before a new one is made, so it is not left showing with nothing
    // holding it.
    if ((this.loadingDialog != null) && (this.loadingDialog.isShowing()))
      this.loadingDialog.cancel();
    this.loadingDialog = DialogUtils.createLoadingDialog(this);
    this.questionImage = ((BreathImageView)findViewById(R.id.iv_question_show));
    this.questionImage.setOnClickListener(this);
    this.progressText = ((TextView)findViewById(R.id.tv_progress));
    this.courseNumText = ((TextView)findViewById(R.id.tv_course_num));
    this.likeView = ((HeartLikeSurfaceView)findViewById(R.id.likeview));
    this.belowWebImage = ((ImageView)findViewById(R.id.iv_below_webView));
    this.teacherHeadView = ((CircleImageView)findViewById(R.id.iv_teacherHead));
    this.teacherNameText = ((TextView)findViewById(R.id.tv_teacherName));
    this.networkImage = ((ImageView)findViewById(R.id.iv_network_status));
    this.networkSpeedText = ((TextView)findViewById(R.id.tv_network_speed));
    this.payOkLayout = ((LinearLayout)findViewById(R.id.ll_payOk));
    this.payOkImage = ((ImageView)findViewById(R.id.iv_ok));
    this.progressLayout = ((LinearLayout)findViewById(R.id.ll_progress));
    this.switchImage = ((ImageView)findViewById(R.id.iv_switch));

    if (this.switchImage != null) {
      this.switchImage.setOnClickListener(this);
    }

    // The chat list and the shadow are rebound only in portrait.
    if (isPortrait) {
      this.chatListView = ((ListView)findViewById(R.id.lv_chat_content));
      this.chatAdapter.setData(this.chatMessages);
      this.chatListView.setAdapter(this.chatAdapter);
      // refresh redraws the rebound list with the messages already held.
      this.chatAdapter.refresh();
      this.scrollListener = new ChatScrollListener(this.chatAdapter);
      this.chatListView.setOnScrollListener(this.scrollListener);
      this.shadowView = findViewById(R.id.shadow);
      this.shadowView.setOnClickListener(this);
    }
    this.bladeView = ((MyBladeView2)findViewById(R.id.myBladeView));

    WebSettings webSettings = this.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    if (Build.VERSION.SDK_INT >= 17) {
      webSettings.setMediaPlaybackRequiresUserGesture(false);
    }
    webSettings.setAllowFileAccess(true);
    webSettings.setAllowContentAccess(true);
    if (Build.VERSION.SDK_INT >= 16) {
      webSettings.setAllowFileAccessFromFileURLs(false);
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    webSettings.setAppCacheEnabled(false);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    this.webView.setBackgroundColor(0);

    if (Build.VERSION.SDK_INT == 19)
      this.webView.setLayerType(1, null);
    this.webView.setOverScrollMode(2);

    // The rebuilt WebView gets the Reloaded client classes instead of those set by initViews.
    this.webView.setWebViewClient(new ReloadedWebViewClient(this));
    this.webView.setOnLongClickListener(new ReloadedLongClickListener(this));
    this.webView.setWebChromeClient(new ReloadedWebChromeClient(this));

    this.titleLayout.setVisibility(0);

    this.titleLayout.setOnClickListener(this);

    // Listens for scrolling of the WebView
    this.webView.setOnScrollChangedCallback(new ReloadedScrollListener(this));

    this.originLayout = ((RelativeLayout)findViewById(R.id.course_origin_layout));
    this.chatLayout = ((LinearLayout)findViewById(R.id.ll_course_chat));
    this.chatLayout.setOnClickListener(this);
    this.myHeaderImage = ((CircleImageView)findViewById(R.id.et_iv_course_my_header));
    this.messageEdit = ((EditText)findViewById(R.id.edit_course_my_message));
    this.sendText = ((TextView)findViewById(R.id.tv_send));

    this.bottomChatLayout = ((LinearLayout)findViewById(R.id.ll_bottom_chat));
    this.chatScroll = ((ScrollView)findViewById(R.id.sl_chat));
    this.chatContainer = ((LinearLayout)findViewById(R.id.ll_chatLayout));
    this.redstarLayout = ((LinearLayout)findViewById(R.id.ll_course_redstar));
    this.redstarNumText = ((TextView)findViewById(R.id.tv_course_redstar_num));
    this.talkImage = ((ImageView)findViewById(R.id.iv_talk));

    String head_url = UserInfo.getInstance(this).head_url;

    if (TextUtils.isEmpty(head_url.trim()))
      this.myHeaderImage.setImageResource(MiscUtil.getHeadResId(UserInfo.getInstance(this).userId + ""));
    else {
      ImageLoader.getInstance().displayImage(head_url, this.myHeaderImage, defaultHeadOptions);
    }

    this.messageEdit.setFilters(new InputFilter[] { new InputLengthFilter(this) });
    this.sendText.setOnClickListener(this);
    this.talkImage.setOnClickListener(this);
    this.messageEdit.addTextChangedListener(new ReloadedTextWatcher(this));
    this.redstarLayout.setOnClickListener(this);
    // The new originLayout needs its own layout listener.
    bindLayoutListener();

    // Redraws the current slide in the new WebView.
    loadPpt();
    // Playback of events restarts from an empty list at index 0 rather than resuming where it
    // stopped.
    this.currentEventIndex = 0;

    if (this.eventList != null) {
      this.eventList.clear();
    }

    // Chat history is requested again to refill the rebuilt views.
    CourseApi.getChatHistory(this, this.lessonId, this.chatHistoryCallback);
    // The player is set up and started again on the stored URL, and does nothing when no URL is
    // set.
    initLivePlayer();
    refreshCourseInfo();
  }

  void refreshCourseInfo()
  {
    // Without lesson data only the counters and network icon are restored.
    if (courseData != null) {
      titleText.setText(courseData.course_name);
      courseNumText.setText(courseData.course_num);
      this.teacherNameText.setText(courseData.teacher_name);
      if (!TextUtils.isEmpty(courseData.teacher_img))
        ImageLoader.getInstance().displayImage(courseData.teacher_img, this.teacherHeadView, this.defaultHeadOptions);
      if (!TextUtils.isEmpty(courseData.background_url)) {
        ImageLoader.getInstance().displayImage(courseData.background_url, this.belowWebImage);
      }
    }
    this.redstarNumText.setText(this.redstarNumStr);
    this.networkSpeedText.setText(this.networkSpeedStr);
    // The network icon is always reset to its normal picture here.
    this.networkImage.setImageResource(R.drawable.network_well);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);

    if (newConfig.orientation == 2)
    {
      DebugLog.debug("横屏");
      this.isPortrait = false;
      setContentView(R.layout.layout_play_course);
      initLandscapeViews();
    }
    else if (newConfig.orientation == 1)
    {
      DebugLog.debug("竖屏");
      this.isPortrait = true;
      setContentView(R.layout.layout_play_course);
      initLandscapeViews();
    }
  }

  @Override
  public void onClick(View v)
  {
    // In landscape the back icon leaves fullscreen instead of leaving the lesson.
    if (v.getId() == R.id.iv_back) {
      EventTracker.logEvent(this, "course_onLesson_back");
      EventTracker.logEventWithParameters(this, "course_onLesson_back",
              StatisticsParams.build("course_onLesson_back", this.lessonId, "", "course_onLesson"));
      if (!isPortrait)
      {
        leaveFullscreen();
      }
      else
        onBackPressed();
    }
    else if (v.getId() == R.id.iv_question_show) {
      // Falls back to the question stored on the icon's tag by loadPpt.
      if (this.currentQuestion == null) this.currentQuestion = ((PptQuestion)this.questionImage.getTag());
      if (this.currentQuestion != null) {
        EventTracker.logEvent(this, "course_onLesson_clickQuestion");
        this.inputMethodManager.hideSoftInputFromWindow(this.messageEdit.getWindowToken(), 0);
        // The question is shown 100 ms later, after the keyboard has been asked to hide.
        mainHandler.postDelayed(new ShowQuestionRunnable(this), 100L);
      }
    }
    else if (v.getId() == R.id.ll_course_redstar) {
      EventTracker.logEvent(this, "course_onLesson_zan");
      // Rapid repeated taps are ignored so each like sends only one request.
      if (!ClickGuard.isRapidClick()) {
        zanLesson();
      }
    }
    else if (v.getId() == R.id.tv_send) {
      EventTracker.logEvent(this, "course_onLesson_send");
      sendMessage();
    } else if (v.getId() == R.id.iv_talk) {
      EventTracker.logEvent(this, "course_onLesson_inputWords");
      if (!this.inputShowing) {
        // The height is recorded before the input box opens; then message 117 is queued on
        // mainHandler after 500 ms.
        this.chatHeight = this.originLayout.getMeasuredHeight();
        setChatInputMode(true);
        this.mainHandler.sendEmptyMessageDelayed(117, 500L);
      }
    }
    else if (v.getId() == R.id.iv_switch) {
      leaveFullscreen();
    }
    else if (v.getId() == R.id.shadow) {
      // Tapping the shadow only hides the keyboard.
      this.inputMethodManager.hideSoftInputFromWindow(this.messageEdit.getWindowToken(), 0);
    }
  }

  private void leaveFullscreen()
  {
    if (this.webView != null) {
      webView.loadUrl("javascript:audioStop()");
    }
    this.inputMethodManager.hideSoftInputFromWindow(this.messageEdit.getWindowToken(), 0);
    this.mainHandler.removeMessages(115);
    this.mainHandler.postDelayed(new SwitchScreenRunnable(this), 100L);
  }

  final void increaseRedstar()
  {
    // The count is read back from the displayed text, e.g. "41" becomes 42; non-numeric text is
    // left as it is, but a heart is still drawn.
    String withdrawn = this.redstarNumText.getText().toString();
    if (MiscUtil.isNumeric(withdrawn)) {
      this.redstarCount = (Integer.parseInt(withdrawn) + 1);
      // Catches int overflow: text "2147483647" plus one wraps to a negative number and is shown
      // as 0.
      if (this.redstarCount < 0) {
        this.redstarCount = 0;
      }
      this.redstarNumText.setText(this.redstarCount + "");
    }

    playLikeAnimation();
  }

  /**
   * Closes each dialog only if it exists and is showing.
   */
  final void dismissDialogs()
  {
    if ((this.noticeDialog != null) && (this.noticeDialog.isShowing())) {
      this.noticeDialog.dismiss();
    }
    if ((this.alertDialog != null) && (this.alertDialog.isShowing())) {
      this.alertDialog.dismiss();
    }
    if ((this.landscapePayDialog != null) && (this.landscapePayDialog.isShowing())) {
      this.landscapePayDialog.dismiss();
    }
    if ((this.portraitPayDialog != null) && (this.portraitPayDialog.isShowing()))
      this.portraitPayDialog.dismiss();
  }

  // Shows at most seven hearts per clock value
  private void playLikeAnimation()
  {
    // With seven taps in the same second, the first resets the count to 0 and draws, the next six
    // raise it to 1..6 and draw, and the seventh reaches 7 and returns.
    if (this.inputShowing) return;
    int networkState = PlaybackClock.currentSecond();
    if (networkState != this.lastNetworkState) {
      this.sameNetworkCount = 0;
      this.lastNetworkState = networkState;
    } else {
      this.sameNetworkCount += 1;
      if (this.sameNetworkCount > 6) {
        return;
      }
    }
    this.likeView.addHeart();
  }

  void handleExitCode(int code)
  {
    // Navigates for the code, then runs the usual back handling, which in landscape only leaves
    // fullscreen.
    Navigator.navigate(this, code);
    onBackPressed();
  }

  final void updatePptBody(String replaceContent)
  {
    System.out.println("replaceCurrentList前:" + replaceContent);
    // The cleaned body replaces the current slide's stored body; it is not shown until loadPpt
    // runs again.
    String purified = FlagUtil.purify(replaceContent);
    System.out.println("replaceCurrentList后:" + purified);
    if ((this.pptList != null) && (this.pptIndex < this.pptList.size()))
      this.pptList.get(this.pptIndex).body = purified;
  }

  final void loadPpt()
  {
    try
    {
      // Missing WebView or slide list, or an index past the end, leaves the screen unchanged.
      if ((this.webView == null) || (this.pptList == null) || (this.pptIndex >= this.pptList.size())) {
        return;
      }

      // The WebView is hidden here while the new page loads, and this method does not show it
      // again.
      this.webView.setVisibility(View.INVISIBLE);
      PptBean ppt = this.pptList.get(this.pptIndex);
      // The viewport meta variant is used only when FlagUtil.useViewport() is true; both
      // variants remove margins and hide body overflow.
      final String compatHead = FlagUtil.useViewport() ? "<!DOCTYPE html><html lang='en'><head><meta charset='utf-8'><meta http-equiv='X-UA-Compatible' content='IE=edge'><meta name='format-detection' content='telephone=no'><meta id='MobileViewport' name='viewport' content='width=device-width, target-densitydpi=device-dpi, initial-scale=1, user-scalable=no'><meta name='format-detection' content='email=no'/><title></title><style>*{margin:0;padding:0}</style></head><body style='overflow:hidden'>" : "<!DOCTYPE html><html lang='en'><head><meta charset='utf-8'><meta http-equiv='X-UA-Compatible' content='IE=edge'><meta name='format-detection' content='telephone=no'><meta name='format-detection' content='email=no'/><title></title><style>*{margin:0;padding:0}</style></head><body style='overflow:hidden'>";
      this.webView.loadDataWithBaseURL("file://" + this.pptDirPath + "/", compatHead + ppt.body + "</body></html>", "text/html", "utf-8", "");

      this.currentQuestion = ppt.question;
      // A slide with no question or an empty question id hides the icon and stops its breathing
      // effect.
      if ((this.currentQuestion == null) || (TextUtils.isEmpty(this.currentQuestion.question_id)))
      {
        this.questionImage.setVisibility(View.GONE);
        this.questionImage.stopBreath();
      } else {
        this.questionImage.setVisibility(View.VISIBLE);
        this.questionImage.startBreath();
        // The question is also stored on the icon so onClick can recover it when currentQuestion
        // is null.
        this.questionImage.setTag(this.currentQuestion);
      }
    }
    catch (Exception e) {
      DebugLog.logException(e);
    }
  }

  final void initLivePlayer()
  {
    // An empty URL means no player is set up at all.
    if (!TextUtils.isEmpty(this.liveUrl)) {
      LivePlayer.init(this);
      LivePlayer.setDelegate(new LivePlayerDelegate(this));
      LivePlayer.setUIVIew(null);
      LivePlayer.setBufferTime(300);
      LivePlayer.setMaxBufferTime(1000);
      LivePlayer.subscribe(true);
      LivePlayer.startPlay(this.liveUrl);
    }
  }

  final void showToast(String msg)
  {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  final void showNextEvent()
  {
    // An empty or missing list does nothing.
    if (MiscUtil.isEmpty(this.eventList)) return;
    if (this.currentEventIndex < this.eventList.size()) {
      String first = EventBean.getEventCodeByContent(this.eventList.get(this.currentEventIndex));
      // A "course_live_begin" event is not shown; playback moves straight to the next event.
      if ("course_live_begin".equals(first)) {
        advanceEvent();
      } else {
        Message msg = this.mainHandler.obtainMessage();
        msg.what = 112;
        msg.arg1 = 210;
        // Other events go to mainHandler as message 112 with arg1 210 after 250 ms, with the prev
        // and next markers both replaced by the bold marker.
        msg.obj = this.eventList.get(this.currentEventIndex).content.replace("course_live_prev", "course_live_bold").replace("course_live_next", "course_live_bold");
        this.mainHandler.sendMessageDelayed(msg, 250L);
      }
    } else {
      // Past the last event the list is emptied and playback marked as stopped.
      this.eventList.clear();
      this.eventPlaying = false;
    }
  }

  final void advanceEvent() {
    if (MiscUtil.isEmpty(this.eventList)) return;
    // Moves one event forward and plays it; the empty check stops it acting on a cleared list.
    this.currentEventIndex += 1;
    showNextEvent();
  }

  @Override
  public void onBackPressed()
  {
    EventTracker.logEventWithParameters(this, "course_red_overView", StatisticsParams.build("course_red_overView", this.lessonId));
    // In landscape, back only leaves fullscreen; the lesson stays open.
    if (!isPortrait) {
      leaveFullscreen();
    }
    else {
      // Set first so onDestroy knows this teardown has run.
      exiting = true;

      if (this.syncReference != null) {
        this.syncReference.removeEventListener(this.childListener);
      }
      if (this.webView != null) {
        webView.loadUrl("javascript:audioStop()");
      }
      if (this.eventList != null) {
        this.eventList.clear();
      }

      if (this.playbackTimer != null) {
        this.playbackTimer.stop();
      }
      // The socket is unsubscribed from the lesson topic, closed and set to null so onDestroy does
      // not close it again.
      if (websocketClient != null) {
        websocketClient.a("/topic/" + this.lessonId, "" + UserInfo.getInstance(this).userId, this.lessonId);
        websocketClient.c();
        websocketClient = null;
      }

      try {
        // Errors from stopping the player are ignored so the rest of the teardown still runs.
        LivePlayer.stopPlay();
      } catch (Exception ignored) {
      }
      if (this.chatSession != null) {
        this.chatSession.close();
      }
      // Pending message 114 and timer ticks are removed before finish so none run during shutdown.
      this.mainHandler.removeMessages(114);
      this.mainHandler.removeMessages(LivePlaybackTimer.TICK);
      finish();
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();

    MobclickAgent.onPageStart("course_onLesson");

    if (this.playbackTimer != null) {
      this.playbackTimer.resume();
    }
    // Session tracking follows the activity only while a payment is pending.
    if (this.payPending)
      SessionTracker.getInstance(this).resume();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd("course_onLesson");

    if (this.chatSession != null) {
      this.chatSession.pause();
    }
    if (this.playbackTimer != null) {
      this.playbackTimer.pause();
    }
    if (this.payPending)
      SessionTracker.getInstance(this).pause();
  }

  public void clearUserSession()
  {
    // Clears the stored TIM id and then signals logout.
    TUserInfo.getInstance().setId(null);
    LoginEventCenter.getInstance().logout();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();

    // Matches the register in onCreate, which runs even when lessonId is missing.
    EventBus.getDefault().unregister(this);
    SessionTracker.getInstance(this).stop();
    if ((this.loadingDialog != null) && (this.loadingDialog.isShowing()))
      this.loadingDialog.cancel();
    if (this.resourceHolder != null) this.resourceHolder.clear();
    if (this.userMessageCache != null) this.userMessageCache.clear();
    if (this.playbackTimer != null) this.playbackTimer.stop();

    // Reached with a live socket only when onBackPressed did not already close it.
    if (this.websocketClient != null) {
      websocketClient.a("/topic/" + this.lessonId, "" + UserInfo.getInstance(this).userId, this.lessonId);
      websocketClient.c();
      this.websocketClient = null;
    }
    // Player, sync listener and chat session are stopped here only when onBackPressed did not
    // already do so.
    if (!this.exiting) {
      if (this.syncReference != null) {
        this.syncReference.removeEventListener(this.childListener);
      }
      try {
        LivePlayer.stopPlay();
      } catch (Exception ignored) {
      }
      if (this.chatSession != null) {
        this.chatSession.close();
      }
    }
    // Removes every pending message and runnable so none touch views after destruction.
    this.mainHandler.removeCallbacksAndMessages(null);
    if (this.originLayout != null) this.originLayout.removeView(this.webView);
    // The WebView is detached from its parent before it is destroyed.
    if (this.webView != null) {
      ViewGroup parent = (ViewGroup)this.webView.getParent();
      if (parent != null)
        parent.removeView(this.webView);
      this.webView.removeAllViews();
      this.webView.destroy();
    }
    IMManager.getInstance(this).release();
    // Removes the listener set in initChatViews.
    TIMManager.getInstance().setUserStatusListener(null);
  }

  public void onEventMainThread(AlipayResultEvent event)
  {
    // Payment events are handled only while this screen is the current pay page.
    if (PageTagUtil.isCurrentPage(this, "play_course_pay"))
    {
      this.progressLayout.setVisibility(View.GONE);

      // Result codes 1 and 2 count as success, but only the first time; the pay-OK animation
      // starts and message 124 is queued after 1100 ms.
      if ((event != null) && ((event.getResultCode() == 1) || (event.getResultCode() == 2)) && (!this.payDone))
      {
        List<Object> values = new ArrayList<>();
        values.add(Boolean.valueOf(true));
        values.add("course_onLesson");
        EventTracker.logEventWithParameters(this, "course_onLesson_recommendationComplete", StatisticsParams.of(Arrays.asList(new String[] { "is_success", "page_code" }), values));

        this.payPending = false;
        this.payDone = true;
        SessionTracker.getInstance(this).stop();
        this.payOkLayout.setVisibility(View.VISIBLE);
        ((AnimationDrawable)this.payOkImage.getDrawable()).start();
        this.mainHandler.sendEmptyMessageDelayed(124, 1100L);
      }
      else if (event.getResultCode() == 0) {
        List<Object> values = new ArrayList<>();
        values.add(Boolean.valueOf(false));
        values.add("course_onLesson");
        EventTracker.logEventWithParameters(this, "course_onLesson_recommendationComplete", StatisticsParams.of(Arrays.asList(new String[] { "is_success", "page_code" }), values));
        this.payPending = false;
        SessionTracker.getInstance(this).stop();
        if (this.isPortrait) {
          if ((this.portraitPayDialog != null) && (!this.portraitPayDialog.isShowing()))
            this.portraitPayDialog.show();
        }
        else if ((this.landscapePayDialog != null) && (!this.landscapePayDialog.isShowing()))
          this.landscapePayDialog.show();
      }
    }
  }

  public void onEventMainThread(PlayerEvent event)
  {
    if (PageTagUtil.isCurrentPage(this, "play_course_pay")) {
      if (event != null) {
        // Marks the payment as pending and starts session tracking with the event's data.
        this.payPending = true;
        SessionTracker.getInstance(this).start(event.data);
      }
    }
  }

  public void onEventMainThread(LoadingEvent event)
  {
    // Shows or hides the progress layout according to the event's loading flag.
    if (PageTagUtil.isCurrentPage(this, "play_course_pay"))
      if (event != null)
        if (event.isLoading())
          this.progressLayout.setVisibility(View.VISIBLE);
        else
          this.progressLayout.setVisibility(View.GONE);
  }

  void setChatInputMode(boolean visibility)
  {
    // Acts only on a real change: opening when the input box is not visible, closing when it is;
    // repeated calls with the same state do nothing.
    if ((visibility) && (this.chatLayout.getVisibility() != 0)) {
      this.bottomChatLayout.setVisibility(View.INVISIBLE);
      this.chatLayout.setVisibility(0);
      this.messageEdit.requestFocus();
      this.messageEdit.setFocusableInTouchMode(true);
      this.talkImage.setVisibility(4);
      this.redstarLayout.setVisibility(4);

      // Flag 2 is SHOW_FORCED, asking for the keyboard even though the focus was set in code.
      this.inputMethodManager.showSoftInput(this.messageEdit, 2);
    }
    else if ((!visibility) && (this.chatLayout.getVisibility() == 0)) {
      this.bottomChatLayout.setVisibility(0);
      this.chatLayout.setVisibility(4);
      this.messageEdit.clearFocus();
      this.talkImage.setVisibility(0);
      this.redstarLayout.setVisibility(0);

      this.inputMethodManager.hideSoftInputFromWindow(this.messageEdit.getWindowToken(), 0);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    // Fullscreen and no-limit flags are set before the layout is inflated.
    attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    getWindow().setAttributes(attributes);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    setContentView(R.layout.layout_play_course);

    this.isPortrait = true;
    this.videoReady = false;
    this.exiting = false;
    // Lists, adapter and cache are created before any view binding, since initViews and the chat
    // callbacks use them.
    this.userMessageCache = new HashMap<>();
    this.chatMessages = new ArrayList<>();
    this.chatAdapter = new ChatAdapter(this);
    this.resourceHolder = new MediaCacheHelper();

    EventBus.getDefault().register(this);
    EventBus.getDefault().post(new LiveStateEvent(false));

    // Type 1 means relative to the view itself: the animation moves a view up by its own height
    // over 200 ms and keeps it there.
    this.slideInAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
    this.slideInAnimation.setDuration(200L);
    this.slideInAnimation.setFillAfter(true);
    this.defaultHeadOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);

    this.lessonId = getIntent().getStringExtra("lesson_id");
    // Without a lesson id the layout stays inflated but no view is bound and no request is made.
    if (TextUtils.isEmpty(this.lessonId)) {
      return;
    }

    downloadManager = DownloadService.getDownloadManager(this.getApplicationContext());
    // Limits the shared download manager to one thread.
    this.downloadManager.setMaxDownloadThread(1);
    // Chat views are bound first, then the main views and WebView.
    initChatViews();
    this.initViews();
  }

  void handleSessionMessage(TIMMessage timMsg) {
    // A null message, or one arriving with no chat session, is dropped.
    if (timMsg == null)
      return;
    if (this.chatSession != null)
      this.chatSession.send(timMsg);
  }

  final void hideLoadingIfReady() {
    // Closes the loading dialog only once loading has reached 100.
    if ((this.loadProgress >= 100) && (this.loadingDialog != null) && (this.loadingDialog.isShowing()))
      this.loadingDialog.cancel();
  }

  @Override
  public void onLoginSuccess() {
    // Called after the IM login; message 114 is queued after 5 s, then the red-star count, events,
    // socket and IM manager are started.
    this.mainHandler.sendEmptyMessageDelayed(114, 5000L);
    loadRedstarCount();
    loadEvents();
    connectWebsocket();
    IMManager.getInstance(this).start();
  }

  @Override
  public void onKickedOut() {
    // Message 122 is queued after 200 ms and back handling runs at once.
    this.mainHandler.sendEmptyMessageDelayed(122, 200L);
    onBackPressed();
  }

  public void sendMessage() {
    // Without a chat session the user is told and nothing is sent.
    if (this.chatSession == null) {
      ToastUtils.show(this, "用户未登录");
      return;
    }
    String text = this.messageEdit.getText().toString().trim();
    // The trimmed text decides whether to send, but the element below receives the untrimmed text.
    if (!TextUtils.isEmpty(text)) {
      EventTracker.logEventWithParameters(this, "course_onLesson_send",
              StatisticsParams.build("course_onLesson_send", this.lessonId, "", "course_onLesson"));

      TIMMessage msg = new TIMMessage();
      if (this.messageType == 0) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(this.messageEdit.getText().toString());
        // A non-zero result from addElement aborts with a toast and keeps the typed text.
        if (msg.addElement(elem) != 0) {
          Toast.makeText(this, "addElement failed", Toast.LENGTH_LONG).show();
          return;
        }
      } else {
        String callbackData = CustomMessage.getJsonStr(this, this.messageEdit.getText().toString());
        TIMCustomElem elem = new TIMCustomElem();
        // The custom element carries the JSON built by CustomMessage as bytes in the platform
        // default charset.
        elem.setData(callbackData.getBytes());
        elem.setDesc("this is one custom message");
        if (msg.addElement(elem) != 0) {
          Toast.makeText(this, "addElement failed", Toast.LENGTH_LONG).show();
          return;
        }

      }

      // The message is not sent here: it is queued as message 123 after 500 ms, and the box is
      // cleared and the keyboard hidden at once.
      Message message = this.mainHandler.obtainMessage();
      message.what = 123;
      message.obj = msg;
      this.mainHandler.sendMessageDelayed(message, 500L);
      this.messageEdit.setText("");
      this.inputMethodManager.hideSoftInputFromWindow(this.messageEdit.getWindowToken(), 0);
    }
  }

  @Override
  public void onNewMessage(TIMMessage msg) {
    if (msg != null)
    {
      // A bubble is inflated for every message; it is added to the screen only in landscape, but
      // its header still receives the sender's photo.
      LinearLayout messageLayout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.course_message, null);

      this.lastMessageHeader = ((CircleImageView)messageLayout.findViewById(R.id.iv_course_last_header));

      TextView messageView = (TextView)messageLayout.findViewById(R.id.tv_course_last_message);

      CustomMessage message = CustomMessage.getMessage(msg);

      String senderId = msg.getSender();
      // Messages from the system sender are ignored.
      if ("@TIM#SYSTEM".equals(senderId)) {
        return;
      }

      boolean isSelf = (!TextUtils.isEmpty(this.myUserSignature)) && (this.myUserSignature.equals(senderId));

      if (!TextUtils.isEmpty(message.content)) {
        if (userMessageCache != null) {
          // A cached sender is shown at once; an unknown one is fetched first and appears when the
          // profile reply arrives, so it may appear after later messages.
          if (userMessageCache.containsKey(senderId)) {
            ChatMessage source = userMessageCache.get(senderId);
            ImageLoader.getInstance().displayImage(userMessageCache.get(senderId).senderPhoto, lastMessageHeader, defaultHeadOptions);
            ChatMessage output = new ChatMessage();
            output.senderPhoto = source.senderPhoto;
            output.senderName = source.senderName;
            output.user_signature = myUserSignature;
            output.content = message.content;
            output.senderId = senderId;

            chatAdapter.addMessage(output, scrollListener.isAtBottom());
          } else {
            loadOtherUserInfo(senderId, message.content);
          }
        }

        // Own messages use orange (255, 178, 0), all others white.
        if (isSelf)
          messageView.setTextColor(Color.rgb(0xff, 0xb2, 0x00));
        else {
          messageView.setTextColor(Color.WHITE);
        }

        messageView.setText(message.content);
        if (!this.isPortrait) {
          chatContainer.addView(messageLayout);
          // Keeps at most four bubbles: adding a fifth makes the count 5, the oldest is removed
          // and four remain.
          if (chatContainer.getChildCount() > 4) {
            chatContainer.removeViewAt(0);
          }
          int size = chatContainer.getChildCount();
          // Every bubble left in the container runs the shared animation again.
          for (int i = 0; i < size; i++) {
            chatContainer.getChildAt(i).startAnimation(this.slideInAnimation);
          }
          System.out.println("子布局数量：" + chatContainer.getChildCount());
        }
      }
    }
  }

  @Override
  public void onNewMessages(List<TIMMessage> msgs) {
    // Every message of a batch is shown in order; an empty batch does nothing.
    for (TIMMessage m : msgs)
      onNewMessage(m);
  }

  @Override
  public void onSendFailed(int code, String desc) {
    System.out.println("发送失败:" + code + ":" + desc);
  }

  /**
   * Receives blade points from the sync reference and draws them on the blade view.
   */
  class BladeChildListener extends ChildEventAdapter {
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
      Log.d("result", "onChildAdded！" + snapshot.toString());
      try {
        // Each value is a string "x,y"; a missing, non-string or malformed value throws and is
        // silently ignored.
        String[] parts = ((String)snapshot.getValue()).split(",");
        float x = Float.parseFloat(parts[0]);
        float y = Float.parseFloat(parts[1]);

        // Coordinates are sent for a 1280 wide screen
        float sw = PlayCourseActivity.this.screenWidth / 1280.0F;
        // Both coordinates use the width factor, keeping the shape: on a 1080-wide screen the
        // factor is 0.84375, so "640,360" becomes (540, 303.75).
        BladePoint point = new BladePoint(x * sw, y * sw);

        // Points arriving after the blade view is gone are dropped.
        if (PlayCourseActivity.this.bladeView != null)
          PlayCourseActivity.this.bladeView.addPoint(point, PlayCourseActivity.this.isPortrait);
      }
      catch (Exception ignored) {
      }
    }
  }
}

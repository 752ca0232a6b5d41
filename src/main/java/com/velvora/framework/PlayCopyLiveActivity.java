/*
 * Replays a recorded lesson: slide pages load as HTML into a WebView, the teacher's audio is
 * downloaded and played by a MediaPlayer, timed slide events are replayed from the current
 * position, and a chat overlay shows messages from an IM service. onCreate reads the lesson id and
 * type from the intent, builds the collections and player, then initSession binds the views,
 * starts a playback timer that posts to the shared handler, and logs into IM. A successful login
 * triggers the lesson status and detail requests, whose results arrive in the callback fields.
 * Once the first audio file is saved, playAudioFile prepares it asynchronously and onPrepared
 * starts playback, enables the controls and applies any pending seek. Rotation rebuilds every view
 * through initViews(true), and leaving goes through stopAndExit, with onDestroy releasing the
 * WebView and the IM session.
 */
package com.velvora.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.util.BaseCallback;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.LiveStateEvent;
import com.velvora.framework.download.DownloadInfo;
import com.velvora.framework.download.DownloadManager;
import com.velvora.framework.download.DownloadService;
import com.velvora.framework.model.ChatMessage;
import com.velvora.framework.model.CustomMessage;
import com.velvora.framework.model.EventBean;
import com.velvora.framework.model.MessageBody;
import com.velvora.framework.model.OtherUserInfo;
import com.velvora.framework.model.OtherUserResponse;
import com.velvora.framework.model.PptBean;
import com.velvora.framework.model.PptQuestion;
import com.velvora.framework.model.RecordPptData;
import com.velvora.framework.util.CollectionUtils;
import com.velvora.framework.util.ChatScrollListener;
import com.velvora.framework.util.FileNameUtil;
import com.velvora.framework.util.FlagUtil;
import com.velvora.framework.util.IMManager;
import com.velvora.framework.util.InputLengthFilter;
import com.velvora.framework.util.LivePlaybackTimer;
import com.velvora.framework.util.MediaCacheHelper;
import com.velvora.framework.util.PlaybackClock;
import com.velvora.framework.util.StatisticsParams;
import com.velvora.framework.view.BreathImageView;
import com.velvora.framework.view.CircleImageView;
import com.velvora.framework.view.ObservableWebView;
import com.velvora.framework.view.OptionDialog;
import com.velvora.framework.view.PopupDialog;
import com.velvora.framework.view.fruitkiller.MyBladeView2;
import com.velvora.framework.view.heartvote.HeartLikeSurfaceView;
import com.velvora.baselib.util.ClickGuard;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayCopyLiveActivity extends Activity implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        View.OnClickListener, IMManager.IMListener {
	private final String appTag = "demoapp";
    
	/**
	 * onDestroy clears this instance, while download targets are built from the static
	 * MediaCacheHelper.cacheDir.
	 */
	MediaCacheHelper cacheHelper;
	/**
	 * togglePlayback calls the page's audioPlay() only while this is set. loadPptPage, the start
	 * of a seek drag and stopAndExit all clear it.
	 */
	boolean jsAudioActive;
	
	String lessonId;
	String lessonType;
	   
    ObservableWebView webView;
	/**
	 * Whole seconds of the last seek, set by seekToPosition. After a rotation initViews seeks back
	 * to this value times 1000.
	 */
	int playSeconds;
	/**
	 * Gate for every click except back and the title bar. loadPptPage clears it each time a new
	 * page starts loading.
	 */
	boolean clickEnabled;
	
	OptionDialog optionDialog;
	/**
	 * Lesson metadata read by refreshCourseInfo, which skips the title, number, teacher and image
	 * fields while this is null.
	 */
	RecordPptData courseData;
	List<EventBean> events;
	List<List<String>> stringLists;
	/**
	 * Only the first URL is checked by checkAudioStatus. DownloadCallback compares its page index
	 * with the last index of this list to decide when to hide the progress text.
	 */
	List<String> audioUrls;
	/**
	 * Slide pages, indexed by pptIndex. setPptBody and loadPptPage both ignore an index at or past
	 * the end.
	 */
	List<PptBean> ppts;
	/**
	 * Question of the page on screen, taken from the page in loadPptPage. The question button
	 * falls back to the button's tag when this is null.
	 */
	PptQuestion currentQuestion;
	/**
	 * Recomputed by togglePlayback as "player was not playing". The seek bar listener reads it to
	 * decide whether to pause and resume the player around a drag.
	 */
	private boolean playing;
    MediaPlayer mediaPlayer;
    DownloadManager downloadManager;
    private DisplayImageOptions avatarOptions;
   
    
    RelativeLayout originLayout;
    boolean isPortrait;
    
    CircleImageView teacherHead;
    TextView teacherNameText;
    MyBladeView2 bladeView;
    private HeartLikeSurfaceView likeView;
    View shadowView;
    
    LinearLayout titleLayout;
    TextView titleText;
    TextView courseNumText;
    TextView timeText;
    private ImageView backButton;
    ImageView switchView;
    BreathImageView questionButton;
    TextView progressText;
    ImageView backgroundImage;
    
    private LinearLayout bottomChatLayout;
    LinearLayout redStarLayout;
    ImageView talkIcon;
    TextView redStarText;
    
    LinearLayout courseChatLayout;
    private CircleImageView myHeaderView;
    EditText messageInput;
    TextView sendText;
    String inputText="";

    private ChatScrollListener scrollListener;
    private TranslateAnimation slideAnimation;
    
    private CircleImageView lastHeaderView;
    private int lastSecondFrame;
    private int staleCount;
  
    String myUserId ;
   
    private LinearLayout chatContainer;
    LinearLayout playControlLayout;
    private ImageView playPauseIcon;
    private InputMethodManager inputMethodManager = null;
    
    SeekBar playBar;
    
    boolean chatDisabled;
    /**
     * Fixed pool of five worker threads, created with the activity.
     */
    ExecutorService executor = Executors.newFixedThreadPool(5);
    /**
     * Shared message queue for playback ticks and timed events. Message codes 111, 112, 115 to 119
     * are posted, delayed and removed throughout the activity.
     */
    Handler handler = new PlayHandler(this);
    ImageView networkIcon;
    TextView networkSpeedText;
    String starCountText;
    String networkSpeed;
    private ChatAdapter chatAdapter;
    int redStarCount;
    int frameCounter;
    private ListView chatList;
    
    /**
     * Events still to replay from the last seek position, built by seekToPosition and consumed one
     * at a time through playNextEvent.
     */
    List<EventBean> pendingEvents;
    int eventIndex;
	/**
	 * Millisecond offset applied by onPrepared when it is greater than zero, so a seek requested
	 * before the audio was ready still takes effect.
	 */
	long seekPosition;
	long lastPlayTime;
	ProgressDialog loadingDialog;
	PopupDialog popupDialog;
	List<MessageBody> messageBodies;
	private List<ChatMessage> chatMessages;
	private Map<String, ChatMessage> senderMessages;
    BitmapUtils bitmapUtils;
    int chatLayoutHeight;
    
    /**
     * Cleared on every seek and on exit.
     */
    List<Integer> playedTimestamps;
    private LivePlaybackTimer playbackTimer;
    String basePath;
    int pptIndex;
    int retryCount;
    int stateFlag;
    
	/**
	 * The three response callbacks are created once with the activity and reused for every status,
	 * question and detail request.
	 */
	private ResponseCallback redStarCallback = new RedStarCallback(this);
	private ResponseCallback questionCallback = new QuestionAnswerCallback(this);
	private ResponseCallback courseCallback = new CourseDetailCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Fullscreen without layout limits, so the slide layout can cover the status bar area.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();   
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		setContentView(R.layout.layout_play_course);
		// Must be set before initViews, which binds the chat list only in portrait.
		isPortrait = true;
	  	
		cacheHelper = new MediaCacheHelper();
		playedTimestamps = new ArrayList<Integer>();
		// Announces on the EventBus that no live state is active while this replay runs.
		EventBus.getDefault().post(new LiveStateEvent(false));
		jsAudioActive = false;
		lessonId = getIntent().getStringExtra("lesson_id");
		lessonType = getIntent().getStringExtra("lesson_type");
		// Without a lesson id no session state is created and initSession never runs, so only the
		// bare layout is shown.
		if (!TextUtils.isEmpty(lessonId)) {
			// Resets a static position shared through CollectionUtils before a new session.
			CollectionUtils.position = 0;
            avatarOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ph_head_icon);
			events = new ArrayList<EventBean>();
			messageBodies = new ArrayList<MessageBody>();
			senderMessages = new HashMap<String, ChatMessage>();
			chatMessages = new ArrayList<ChatMessage>();
			chatAdapter = new ChatAdapter(PlayCopyLiveActivity.this);
			stringLists = new ArrayList<List<String>>();
			bitmapUtils = new BitmapUtils(this);
			bitmapUtils.configDefaultLoadingImage(R.drawable.ph_head_icon);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.ph_head_icon);
			audioUrls = new ArrayList<String>();
			
			// Slides a view from its own position up by its full height (Y from 0 to -1 of itself)
			// over 200 ms. Fill-after keeps it at the end point. It is used for the landscape chat
			// rows.
			slideAnimation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
					0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, -1.0f);
			slideAnimation.setDuration(200);
			slideAnimation.setFillAfter(true);
			mediaPlayer = new MediaPlayer();
            downloadManager = DownloadService.getDownloadManager(getApplicationContext());
            // Audio downloads for the lesson run one at a time.
            downloadManager.setMaxDownloadThread(1);
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

			// Runs last because initViews hands chatMessages to chatAdapter, and both must already
			// exist.
			initSession();		
		}
	}
    

    @SuppressLint("JavascriptInterface")
	private void initSession() {
    	initViews(false);
    	playbackTimer = new LivePlaybackTimer(PlayCopyLiveActivity.this, handler);
    	playbackTimer.start();
		IMManager.getInstance(this).setListener(this);
		IMManager.getInstance(this).login(lessonId);
	}
    
    
	/**
	 * Binds every view from the content view currently set. It is called once from initSession,
	 * and again with true after each rotation, when all old view references are stale.
	 */
	private void initViews(boolean isRotating){
 		webView = (ObservableWebView) findViewById(R.id.webView);
 		titleLayout =  (LinearLayout) findViewById(R.id.ll_title);
		titleText = (TextView) findViewById(R.id.tv_title);
		timeText = (TextView) findViewById(R.id.tv_time);
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
	    loadingDialog = DialogUtils.createLoadingDialog(this);
		questionButton = (BreathImageView) findViewById(R.id.iv_question_show);
		questionButton.setOnClickListener(this);
		progressText = (TextView) findViewById(R.id.tv_progress);
		chatContainer = (LinearLayout) findViewById(R.id.ll_chatLayout);
		bottomChatLayout = (LinearLayout) findViewById(R.id.ll_bottom_chat);
		redStarLayout = (LinearLayout) findViewById(R.id.ll_course_redstar);
		redStarText = (TextView) findViewById(R.id.tv_course_redstar_num);
		talkIcon = (ImageView) findViewById(R.id.iv_talk);
		likeView = (HeartLikeSurfaceView) findViewById(R.id.likeview);
		redStarLayout.setOnClickListener(this);
		courseChatLayout = (LinearLayout) findViewById(R.id.ll_course_chat);
        myHeaderView = (CircleImageView) findViewById(R.id.et_iv_course_my_header);
		messageInput = (EditText) findViewById(R.id.edit_course_my_message);
		sendText = (TextView) findViewById(R.id.tv_send);
		// In landscape no list is bound; appendChatMessage instead stacks inflated rows in
		// chatContainer.
		if (isPortrait) {
			chatList = (ListView) findViewById(R.id.lv_chat_content);
			chatAdapter.setData(chatMessages);
			chatList.setAdapter(chatAdapter);
			chatAdapter.refresh();
			scrollListener = new ChatScrollListener(chatAdapter);
			chatList.setOnScrollListener(scrollListener);
			shadowView = findViewById(R.id.shadow);
			shadowView.setOnClickListener(this);
		}
        playControlLayout = (LinearLayout) findViewById(R.id.ll_playControll);
        playControlLayout.setOnClickListener(this);
        playPauseIcon = (ImageView) findViewById(R.id.iv_playOrPause);
        playPauseIcon.setOnClickListener(this);
		playBar = (SeekBar) findViewById(R.id.sb_play_bar);
		// Play and seek stay disabled until onPrepared has a prepared player and a duration.
		playPauseIcon.setEnabled(false);
		playBar.setEnabled(false);
		playBar.setOnSeekBarChangeListener(new SeekBarListener());
		networkIcon = (ImageView) findViewById(R.id.iv_network_status);
		networkSpeedText = (TextView) findViewById(R.id.tv_network_speed);
		courseNumText = (TextView) findViewById(R.id.tv_course_num);
		if ("brief".equals(lessonType)) {
			courseNumText.setVisibility(View.GONE);
		}
		backgroundImage = (ImageView) findViewById(R.id.iv_below_webView);
		originLayout = (RelativeLayout) findViewById(R.id.course_origin_layout);
		setupLayoutListener();
		teacherHead = (CircleImageView) findViewById(R.id.iv_teacherHead);
		teacherNameText = (TextView) findViewById(R.id.tv_teacherName);
		bladeView = (MyBladeView2) findViewById(R.id.myBladeView);
		switchView = (ImageView) findViewById(R.id.iv_switch);
		// The switch button may be absent from the inflated layout, so the listener is set only
		// when it was found.
		if(switchView != null){
			switchView.setOnClickListener(this);
		}

		// JavaScript drives page audio through audioPlay() and audioStop(). File access is allowed
		// so pages can load local resources, while file-URL cross access is turned off where the
		// API supports it, and nothing is cached.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		// Lets page media start without a user tap on API 17 and above.
		if(Build.VERSION.SDK_INT >= 17){
			settings.setMediaPlaybackRequiresUserGesture(false);
		}
		settings.setAllowFileAccess(true);
		if(Build.VERSION.SDK_INT >= 16){
			settings.setAllowFileAccessFromFileURLs(false);
			settings.setAllowUniversalAccessFromFileURLs(false);
		}
		settings.setAllowContentAccess(true);
		settings.setAppCacheEnabled(false);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setBackgroundColor(0);
		// On API 19 only, the WebView draws in software.
		if(Build.VERSION.SDK_INT == 19){
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		webView.setWebViewClient(new PlayerWebViewClient(this));
		webView.setOnLongClickListener(new WebLongClickListener(this));
		webView.setWebChromeClient(new WebChromeHandler(this));
		webView.setCallback(new JsBridge(this));
		titleLayout.setVisibility(View.VISIBLE);
		titleLayout.setOnClickListener(this);
    	String head_url = UserInfo.getInstance(this).head_url;
    	//检查是否有头像地址，有就加载，没有就使用默认头像
    	if(TextUtils.isEmpty(head_url.trim())){
    		// Fallback avatar is a built-in resource chosen from the user id.
    		myHeaderView.setImageResource(MiscUtil.getHeadResId(UserInfo.getInstance(PlayCopyLiveActivity.this).userId+""));
    	}else{
    		ImageLoader.getInstance().displayImage(head_url, myHeaderView, avatarOptions);
    	}
		// InputLengthFilter limits what can be typed into the message box.
		messageInput.setFilters(new InputFilter[]{new InputLengthFilter(this)});
		sendText.setOnClickListener(this);
		talkIcon.setOnClickListener(this);
		messageInput.addTextChangedListener(new InputTextWatcher(this));
		
		// Rotation path: the current page is reloaded into the new WebView, the replay index and
		// event list are reset, and the player seeks to the saved second. For example, playSeconds
		// 75 seeks to 75000 ms. The text views are then refilled because the new layout starts
		// blank.
		if(isRotating){
			loadPptPage();
        	eventIndex = 0;
        	if (events != null) {
				events.clear();
			}
        	seekToPosition(playSeconds * 1000 );
        	refreshCourseInfo();
		}
	}

    private void setupLayoutListener(){
    	originLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
    }
    

    /**
     * Rewrites the input only when a newline is present, so a second call on the cleaned text
     * changes nothing. The cursor is put back at the end.
     */
    void removeNewlines(String text) {
    	if (text.contains("\n")) {
    		text = text.replace("\n", "");
    		messageInput.setText(text);
    		messageInput.setSelection(text.length());
    	}
    }
    
    /**
     * Lesson fields are filled only once courseData exists. The red star count, network speed and
     * network icon are set on every call, even when those strings are still null.
     */
    void refreshCourseInfo() {
    	if (courseData != null) {
    		titleText.setText(courseData.course_name);
    		courseNumText.setText(courseData.course_num);
    		teacherNameText.setText(courseData.teacher_name);
    		if (!TextUtils.isEmpty(courseData.teacher_img)) {
    			ImageLoader.getInstance().displayImage(
    					courseData.teacher_img, teacherHead, avatarOptions);
    		}
    		if (!TextUtils.isEmpty(courseData.background_url)) {
    			ImageLoader.getInstance().displayImage(courseData.background_url, backgroundImage);
    		}
    	}
		redStarText.setText(starCountText);
		networkSpeedText.setText(networkSpeed);
		networkIcon.setImageResource(R.drawable.network_well);
    }
    
    /**
     * Swaps the bottom bar and the input row and shows or hides the keyboard. Each branch acts
     * only when the visibility actually differs, so repeated calls with the same value do nothing.
     */
    void setChatInputVisible(boolean visible) {
    	if (visible && (courseChatLayout.getVisibility() != View.VISIBLE)) {
    		bottomChatLayout.setVisibility(View.INVISIBLE);
			courseChatLayout.setVisibility(View.VISIBLE);
			messageInput.requestFocus();
			messageInput.setFocusableInTouchMode(true);
			talkIcon.setVisibility(View.INVISIBLE);
			redStarLayout.setVisibility(View.INVISIBLE);
			inputMethodManager.showSoftInput(messageInput, InputMethodManager.SHOW_FORCED);
    	} else if( (!visible) && (courseChatLayout.getVisibility()==View.VISIBLE)) {
			bottomChatLayout.setVisibility(View.VISIBLE);
			courseChatLayout.setVisibility(View.INVISIBLE);
			messageInput.clearFocus();
			talkIcon.setVisibility(View.VISIBLE);
			redStarLayout.setVisibility(View.VISIBLE);
			inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
    	}
    }
    
    /**
     * Schedules only the event at eventIndex, as JSON in message 112 with arg1 210, 250 ms later;
     * it does not advance the index itself. With 3 pending events and eventIndex 3, the list is
     * cleared instead.
     */
    final void playNextEvent() {
		if(MiscUtil.isEmpty(pendingEvents)) {
			return;
		}
		if (eventIndex < pendingEvents.size()) {
			Message message = handler.obtainMessage();
			message.what = 112;
			message.obj = JSON.toJSONString(pendingEvents.get(eventIndex));
			message.arg1 = 210;
			handler.sendMessageDelayed(message, 250);
		} else {
			//所有事件已播放完
			pendingEvents.clear();
		}
	}
    
    public ListView getChatListView() {
		return this.chatList;
	}
  
    /**
     * The message goes through appendChatMessage under a fixed sender key. On the first send, a
     * sender profile built from UserInfo is cached under that key, so appendChatMessage finds it
     * and needs no profile request.
     */
    public void sendChatMessage() {
    	String mString = messageInput.getText().toString().trim();
    	if (!TextUtils.isEmpty(mString)) {
    		EventTracker.logEventWithParameters(PlayCopyLiveActivity.this, "course_onLesson_send", StatisticsParams.build("course_onLesson_send", lessonId,
    				"", "course_onLesson"));
    		ChatMessage message = new ChatMessage();
    		message.senderId = "this_is_my_senderId";
    		message.content = messageInput.getText().toString().trim();
    		if( !senderMessages.containsKey("this_is_my_senderId")){
    			ChatMessage sender = new ChatMessage();
    			sender.senderPhoto = UserInfo.getInstance(getApplicationContext()).head_url;
    			sender.senderName = UserInfo.getInstance(getApplicationContext()).nickName;
    			sender.user_signature = myUserId;
    			sender.content = message.content;
    			sender.senderId = "this_is_my_senderId";
    			senderMessages.put("this_is_my_senderId" , sender );
    		}
    		appendChatMessage(message);
    		messageInput.setText("");
    		inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
    	}
    }
    
	/**
	 * Converts a received IM body into a ChatMessage keyed by the sender identifier and shows it
	 * like a local message.
	 */
	public void addMessageBody(MessageBody msgBody) {
		ChatMessage message = new ChatMessage();
		message.senderId = msgBody.identifiers;
		message.content = CustomMessage.getMessage(msgBody.msgs);
		appendChatMessage(message);
	}
    
	/**
	 * Each call inflates a new row and stores its avatar view in lastHeaderView. System senders
	 * and empty content are dropped. A cached sender is added to the adapter at once, and it
	 * auto-scrolls only if the list was already at the bottom. An unknown sender triggers
	 * fetchSenderInfo, which adds the message later, after its profile arrives.
	 */
	public void appendChatMessage(ChatMessage message) {
		if (message != null) {
			LinearLayout messageView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.course_message, null);
	        lastHeaderView = (CircleImageView) messageView.findViewById(R.id.iv_course_last_header);
	        TextView lastMessageText = (TextView) messageView.findViewById(R.id.tv_course_last_message);
	        String senderId = message.senderId;
	        if (!"@TIM#SYSTEM".equals(senderId)) {
		        boolean isMine = !TextUtils.isEmpty(myUserId) && myUserId.equals(senderId);
		        if( !TextUtils.isEmpty(message.content) ){
		        	if( null != senderMessages ){
		        		if(senderMessages.containsKey(senderId)){
		        			ChatMessage sender = senderMessages.get(senderId);
		        			ImageLoader.getInstance().displayImage(
		        					senderMessages.get(senderId).senderPhoto,
		        					lastHeaderView,
		        					avatarOptions);
		        			ChatMessage chatMessage = new ChatMessage();
		        			chatMessage.senderPhoto = sender.senderPhoto;
		        			chatMessage.senderName = sender.senderName;
		        			chatMessage.user_signature = myUserId;
		        			chatMessage.content = message.content;
		        			chatMessage.senderId = senderId;
		        			chatAdapter.addMessage(chatMessage, scrollListener.isAtBottom());
		    			}else{
		    				fetchSenderInfo(senderId, message.content );
		    			}
		        	}
		        	if (isMine) {
		        		lastMessageText.setTextColor(Color.rgb(0xFF, 0xB2, 0x00));
		        	} else {
		        		lastMessageText.setTextColor(Color.WHITE);
		        	}
		        	lastMessageText.setText(message.content);
		        	if(!isPortrait){
		        	   	chatContainer.addView(messageView);
		        	   	// At most four rows stay in landscape: a fifth message raises the count to
		        	   	// 5, and the oldest row at index 0 is removed.
		        	   	if(chatContainer.getChildCount() > 4){
		        	   		chatContainer.removeViewAt(0);
		        	   	}
		        	   	// 让每个子布局动起来
		        	   	for (int i = 0, count = chatContainer.getChildCount(); i < count; i++) {
		        	   		chatContainer.getChildAt(i).startAnimation(slideAnimation);
		        	   	}
		        	   	System.out.println( "子布局数量：" + chatContainer.getChildCount());
		        	}
				}  
	        }
		}
	}

	
    /**
     * The callback carries the sender id and text, so the message can be shown once the profile
     * response arrives.
     */
    private void fetchSenderInfo(String senderId, String content) {
    	OtherUserInfoCallback   callback = new OtherUserInfoCallback(senderId, content) ;
    	CourseApi.getUserInfo(PlayCopyLiveActivity.this, senderId, callback);
	}


	/**
	 * Without a network a toast is shown and nothing is counted. Otherwise the local counter and
	 * heart update first, and the server call passes a null callback, so its result is not handled
	 * here.
	 */
	private void sendLike() {
        
    	if ( !NetworkUtils.isNetworkAvailable(PlayCopyLiveActivity.this) ){
            ToastUtils.show(PlayCopyLiveActivity.this, R.string.no_network);
    	}else{
    		/* 奖励一个红星*/
    		incrementRedStar();
    		EventTracker.logEventWithParameters(PlayCopyLiveActivity.this, "course_onLesson_zan", StatisticsParams.build("course_onLesson_zan", lessonId, "", "course_onLesson"));
    		CourseApi.addRedstar(PlayCopyLiveActivity.this, lessonId, null);
    	}
	
	}
    
    /**
     * Reads the count from the label and adds one, for example "41" becomes 42. A negative result,
     * which can only come from int overflow, becomes 0. Non-numeric text leaves the label as it
     * is, but a heart is still animated.
     */
    final void incrementRedStar() {
        String countString = redStarText.getText().toString() ;
        if( MiscUtil.isNumeric( countString ) ){
        	redStarCount = Integer.parseInt(countString) + 1;
            if ( redStarCount < 0 ) {
                redStarCount = 0;
            }
            redStarText.setText(""+redStarCount);
        }
        animateHeart() ;
    }
    
    final void dismissDialogs() {
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        if (optionDialog != null && optionDialog.isShowing()) {
            optionDialog.dismiss();
        } 
    }
    
    
    /**
     * Limits hearts to seven per clock second. The first tap in a new second resets staleCount to
     * 0 and draws a heart; taps with staleCount 1 to 6 also draw; from the seventh extra tap on
     * the method returns early. Nothing is drawn while chatDisabled is set.
     */
    private void animateHeart() {
        if( !chatDisabled ){
            int clickInterval = PlaybackClock.currentSecond();
            if( clickInterval != lastSecondFrame ){
                staleCount = 0;
                lastSecondFrame = clickInterval;
            }else{
                staleCount++;
                if( staleCount > 6 ){
                    return ;
                }
            }
            likeView.addHeart() ;
        }
    }
    
    /**
     * The response is handled by redStarCallback.
     */
    final void requestLessonStatus() {
    	CourseApi.getLessonStatus(this, lessonId, redStarCallback);
    }
   
    /**
     * The lesson detail request is skipped with a toast when offline, and its response goes to
     * courseCallback.
     */
    private void requestLessonDetail() {
    	if ( !NetworkUtils.isNetworkAvailable(PlayCopyLiveActivity.this) ){
    		ToastUtils.show(PlayCopyLiveActivity.this, R.string.no_network);
    	}else{
    		CourseApi.getLessonDetail(this, lessonId, lessonType, courseCallback);
    	}
    }
    
    /**
     * A null question does nothing. When offline a toast is shown instead of the request, and the
     * answer goes to questionCallback.
     */
    private void showQuestion(PptQuestion question ) {
        if (question == null) {
        	return;
        }
    	if ( !NetworkUtils.isNetworkAvailable(PlayCopyLiveActivity.this) ){
    		ToastUtils.show(PlayCopyLiveActivity.this, R.string.no_network);
    	}else{
            CourseApi.getQuestion(PlayCopyLiveActivity.this, lessonId, question.question_id, question.source, questionCallback);
    	}
    	
    }
	
  
   
    @Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	
	/**
	 * In landscape, back returns to portrait first; only in portrait does it stop playback and
	 * finish.
	 */
	@Override
	public void onBackPressed() {
        DebugLog.debug("PlayRecordActivity onBackPressed");
        if (!isPortrait) {
        	switchOrientation();
        } else {
        	stopAndExit();
        }
	}

	/**
	 * Listeners are detached first, so no prepared, completion or error callback reaches the
	 * activity during shutdown. The player is stopped only if it was playing, and is always released.
	 */
	private void stopAndExit() {
        try {
			playedTimestamps.clear();
			// Stops any audio started by the page's own script before the player is torn down.
			webView.loadUrl("javascript:audioStop()");
			jsAudioActive = false;
	        if (mediaPlayer != null) {
	        	mediaPlayer.setOnPreparedListener(null);
				mediaPlayer.setOnCompletionListener(null);
				mediaPlayer.setOnErrorListener(null);
				mediaPlayer.setOnSeekCompleteListener(null);
	            if (mediaPlayer.isPlaying()) {
	            	mediaPlayer.stop();
				}
	            mediaPlayer.release();
	            mediaPlayer = null;
			}
	        // Stops only the downloads registered under this lesson id.
	        downloadManager.stopAllDownload(lessonId);
	        // Drops pending tick and message-118 work, so nothing updates views after the player
	        // is released.
	        handler.removeMessages(111);
	        handler.removeMessages(118);
	        clearWebContent();
		} catch (Exception e) {
			DebugLog.logException(e);
		}
        // Outside the try block, so the activity finishes even when a cleanup step throws.
        finish();
	}
	

	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	        DebugLog.debug("横屏");
	        isPortrait = false;
	        releaseOldWebView();
	        setContentView(R.layout.layout_play_course);
	        initViews(true);

	    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	        DebugLog.debug("竖屏");
	        isPortrait = true;
	        releaseOldWebView();
	        setContentView(R.layout.layout_play_course);
	        initViews(true);
	    }
	}
	
	/**
	 * Detaches the WebView from its old parent, then destroys it.
	 */
	private void releaseOldWebView() {
		if (webView != null) {
			originLayout.removeView(webView);
			webView.destroy();
		}
	}

	@Override
	public void onClick(View view) {

	    if (view.getId() == R.id.iv_back) {
	    	
	    	EventTracker.logEventWithParameters(PlayCopyLiveActivity.this, "course_onLesson_back", StatisticsParams.build("course_onLesson_back", lessonId, "", "course_onLesson"));
	    	if (!isPortrait) {
	    		switchOrientation();
	    	}else{
	    		onBackPressed();
	    	}
	    }else if(view.getId() == R.id.ll_title){
	    	//防止点击标题栏穿透
	    }else {
	    	if (!clickEnabled) {
	    		return;
	    	}
	    	if (view.getId() == R.id.iv_question_show) {
	    		if (currentQuestion == null) {
	    			currentQuestion = (PptQuestion) questionButton.getTag();
				}
	    		if (currentQuestion != null) {
	    			showQuestion(currentQuestion);
	    		}
	    	}  else if(view.getId() == R.id.ll_course_redstar){
	    		// The tap is logged every time, but rapid repeats are filtered out before
	    		// sendLike.
	    		EventTracker.logEvent(PlayCopyLiveActivity.this,
	    				"course_onLesson_zan");
	    		if (!ClickGuard.isRapidClick()) {
	    			sendLike();
	    		}
	    	} else if(view.getId() == R.id.iv_switch){
	    		switchOrientation();
	    	} else if(view.getId() == R.id.iv_talk){
	    		EventTracker.logEvent(PlayCopyLiveActivity.this,
	    				"course_onLesson_inputWords");
	    		if (!chatDisabled) {
	    			// Records the layout height before the keyboard opens, then posts message 119
	    			// after 500 ms.
	    			chatLayoutHeight = originLayout.getMeasuredHeight();
	    			setChatInputVisible(true);
	    			handler.sendEmptyMessageDelayed(119, 500);
	    		}
	    	} else if (view.getId() == R.id.tv_send) {	
	    		EventTracker.logEvent(PlayCopyLiveActivity.this,
	    				"course_onLesson_send");
	    		sendChatMessage();
	    	} else if(view.getId() == R.id.shadow){
	    		inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
	    	} else if (view.getId() == R.id.iv_playOrPause) {	
	    		togglePlayback();
	    	}
	    }
	}
	
	/**
	 * Stops page audio and closes the keyboard, cancels pending message 117, and hands the actual
	 * switch to HidePanelRunnable after 100 ms.
	 */
	private void switchOrientation() {
		if(webView != null) webView.loadUrl("javascript:audioStop()");
		inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
		handler.removeMessages(117);
		handler.postDelayed(new HidePanelRunnable(this), 100);
	}
	
	/**
	 * playing becomes true unless the player is currently playing. Resuming restarts the 111 tick
	 * loop, while pausing stops page audio and removes it.
	 */
	private void togglePlayback() {
		playing = true;
		if ((mediaPlayer != null) && (mediaPlayer.isPlaying())) {
			playing = false;
		}
		if (playing) {
			playPauseIcon.setImageResource(R.drawable.course_pause);
			mediaPlayer.start();
			if (jsAudioActive) {
				webView.loadUrl("javascript:audioPlay()");
			}
			handler.sendEmptyMessage(111);
		} else {
			if (jsAudioActive) {
				jsAudioActive = true;
				webView.loadUrl("javascript:audioStop()");
			} else {
				webView.loadUrl("javascript:audioStop()");
			}
			playPauseIcon.setImageResource(R.drawable.course_play);
			mediaPlayer.pause();
			handler.removeMessages(111);
		}
	}
	
	 @Override  
     public boolean onKeyDown(int keyCode, KeyEvent event) {  
         // The menu key is consumed, and onPrepareOptionsMenu returning false keeps any options
         // menu from showing.
         if (keyCode == KeyEvent.KEYCODE_MENU) {
             // DO NOTHING 
             return true; 
         }else{
        	 return super.onKeyDown(keyCode, event);  
         }
     }  
	 
     @Override
     public boolean onPrepareOptionsMenu(Menu menu) { 
           return false;  
     }
     
    
    
    /**
     * Loads an empty document, then drops the cache, form data and history before asking the VM to
     * collect garbage.
     */
    private void clearWebContent() {
        webView.loadDataWithBaseURL(null,  "","text/html", "utf-8", null);
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        System.gc();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		DebugLog.debug("PlayRecordActivity onDestroy");
		// All cleanup shares one try block, so the first failing step skips the rest, including
		// the IM logout.
		try {
			clearWebContent();
			if (senderMessages != null) {
				senderMessages.clear();
			}
			if (cacheHelper != null) {
				cacheHelper.clear(); 
			}
			handler.removeCallbacksAndMessages(null);
			originLayout.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
			IMManager.getInstance(this).logout();
			IMManager.getInstance(this).setListener(null);
		} catch (Exception e) {
			// cleanup errors are ignored
		}
	}
	
	/**
	 * Only the first audio URL is handled here. An existing download record gets its URL refreshed
	 * before checkMp3Status decides what to do with it, always as page 0 with playback requested.
	 */
	final void checkAudioStatus() {
		try {
			if (0 < audioUrls.size()) {
				String url = audioUrls.get(0);
				DownloadInfo downloadInfo = downloadManager.getDownloadInfoByUrl(url , lessonId);
		        if (downloadInfo != null) {
		        	downloadInfo.setDownloadUrl(url);
		        	downloadManager.updateDownloadUrl(downloadInfo);
				}
		        checkMp3Status(downloadInfo , url, 0, true);
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
	
    /**
     * Dispatches on the download record. No record starts a new download; cancelled resumes;
     * failed is removed and restarted; finished hides the progress and plays the saved file when
     * needStart is set; loading shows the progress. Any other state changes nothing.
     */
    private void checkMp3Status(DownloadInfo downloadInfo , String url, int page, boolean needStart) throws DbException {
	    if (downloadInfo == null) {
	    	DebugLog.debug("checkMp3Status:1");
	       startAudioDownload(url, page);
	    } else if(downloadInfo.getState() == HttpHandler.State.CANCELLED){
	    	DebugLog.debug("checkMp3Status:2");
	       downloadManager.resumeDownload(downloadInfo, new DownloadCallback(page));
	    } else if(downloadInfo.getState() == HttpHandler.State.FAILURE ){
	    	DebugLog.debug("checkMp3Status:3");
	    	downloadManager.removeDownload(downloadInfo);
	    	startAudioDownload(url, page);
	    } else if(downloadInfo.getState() == HttpHandler.State.SUCCESS){
	    	 DebugLog.debug("checkMp3Status:4");
            progressText.setVisibility(View.GONE);
	        if (needStart) {
	        	playAudioFile(downloadInfo.getFileSavePath());
			}
		} else if (downloadInfo.getState() == HttpHandler.State.LOADING) {
			if (needStart) {
				progressText.setVisibility(View.VISIBLE);
			}
		}
    }
	
	private void startAudioDownload(String url, int pageIndex) {
		try {
			if (!NetworkUtils.isNetworkAvailable(this)) {
				ToastUtils.show(this, R.string.no_network);
			} else {
				MediaCacheHelper.initCacheDir(this, lessonId);
				// The target path is the lesson's cache directory joined with a file name derived
				// from the URL.
				String target = MediaCacheHelper.cacheDir + "/" + FileNameUtil.toFileName(FlagUtil.urlToName(url));
				downloadManager.addNewDownload(url, "", target, true, false, lessonId,
						new DownloadCallback(pageIndex));
			}
		} catch (DbException e) {
			DebugLog.logException(e);
		}
	}
	
	private void playAudioFile(String filePath) {
	    try {
	        // Resets the player to the idle state, so setDataSource is allowed even after an
	        // earlier file.
	        mediaPlayer.reset();
	        if (Build.VERSION.SDK_INT == 19) {
	        	mediaPlayer.setAudioStreamType(AudioManager.STREAM_DTMF);
	        }
	        mediaPlayer.setDataSource(filePath);
	        // Listeners are attached right after prepareAsync; its callbacks are delivered later
	        // through the calling thread's looper, so they still reach this activity.
	        mediaPlayer.prepareAsync();
			mediaPlayer.setOnPreparedListener(this);
		        
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
	 
	final void setPptBody(String body) {
		if (ppts != null && pptIndex < ppts.size()) {
			ppts.get(pptIndex).body = body;
		}
	}
	
	/**
	 * Page changes are made only when the WebView exists and pptIndex is in range. The view is
	 * hidden and clicks are blocked while the new page loads.
	 */
	final void loadPptPage() {
    	if (webView !=null) {
    		jsAudioActive = false;
    		if (ppts != null && pptIndex < ppts.size()) {
    			webView.setVisibility(View.INVISIBLE);
    			PptBean ppt = ppts.get(pptIndex);
    			clickEnabled = false;
    			String header = "<!DOCTYPE html><html lang='en'><head><meta charset='utf-8'><meta "
    					+ "http-equiv='X-UA-Compatible' content='IE=edge'><meta name='format-detection'"
    					+ " content='telephone=no'>";
    			// The viewport meta is added only when FlagUtil.useViewport() allows it.
    			if (FlagUtil.useViewport()) {
    				header += "<meta id='MobileViewport' name='viewport' content='width=device-width, "
    						+ "target-densitydpi=device-dpi, initial-scale=1, user-scalable=no'>";
    			}
    			header += "<meta name='format-detection' content='email=no'/><title></title>"
    					+ "<style>*{margin:0;padding:0}</style></head><body style='overflow:hidden'>";
    			String content = header + ppt.body + "</body></html>";
    			webView.loadDataWithBaseURL("file://" + basePath + "/", content, "text/html", "utf-8", "");
    			currentQuestion = ppt.question;
    			// The question button breathes and carries the question as its tag only when the
    			// page has a question with a non-empty id; otherwise it is hidden and stopped.
    			if (currentQuestion != null 
    					&& !TextUtils.isEmpty(currentQuestion.question_id)) {
    				questionButton.setVisibility(View.VISIBLE);
    				questionButton.startBreath();
    				questionButton.setTag(currentQuestion);
    			} else {
    				questionButton.setVisibility(View.GONE);
    				questionButton.stopBreath();
				}
    		}
    	}
    }
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		// Acts only on a player that is not already playing. The seek bar maximum is the duration
		// in milliseconds, and the tick loop restarts 100 ms later.
		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			playPauseIcon.setEnabled(true);
			playBar.setEnabled(true);
			playPauseIcon.setImageResource(R.drawable.course_pause);
			int duration = mediaPlayer.getDuration();
			playBar.setMax(duration);
			if (seekPosition > 0) {
				seekToPosition((int)seekPosition);
			}
			handler.removeMessages(111);
			handler.sendEmptyMessageDelayed(111, 100);
		}
	}
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning false tells MediaPlayer the error was not handled, so it then calls
		// onCompletion, which ends the replay.
		return false;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Stops the tick loop, reports the end to the server without a callback, and posts message
		// 115 after 200 ms. onBackPressed then either returns to portrait or exits.
		playPauseIcon.setImageResource(R.drawable.course_play);
		handler.removeMessages(111);
		ToastUtils.show(PlayCopyLiveActivity.this, "录播播放结束");
		CourseApi.reportPlayEnd(PlayCopyLiveActivity.this, lessonId, null);
		handler.sendEmptyMessageDelayed(115, 200);
        onBackPressed();
	}
	
	
	/**
	 * progress is in milliseconds. Pending events are rebuilt from that point and filtered by
	 * filterMusicEventByRecord, and the first one is scheduled. The tick loop restarts only while
	 * playing, and the time label uses integer seconds: 75400 ms gives 75.
	 */
	private void seekToPosition(int progress) {
		mediaPlayer.seekTo(progress);
        playedTimestamps.clear() ;
        pendingEvents = CollectionUtils.filterFrom(progress, events);  
        pendingEvents = EventBean.filterMusicEventByRecord(pendingEvents);
        eventIndex = 0;
        playNextEvent();
        if (mediaPlayer.isPlaying()) {
        	handler.removeMessages(111);
			handler.sendEmptyMessage(111);
		}
        playSeconds = progress / 1000;
        timeText.setText( FlagUtil.formatTime( playSeconds ) );
	}
	
	/**
	 * Pauses around a drag and seeks when the finger lifts. onProgressChanged does nothing, so no
	 * seek happens while dragging.
	 */
	class SeekBarListener implements SeekBar.OnSeekBarChangeListener{
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Page audio is stopped and the tick loop halted for the whole drag. The playing flag
			// itself is left unchanged.
			webView.loadUrl("javascript:audioStop()");
			jsAudioActive = false;
			if (playing) {
				playPauseIcon.setImageResource(R.drawable.course_play);
				mediaPlayer.pause();
			}
			handler.removeMessages(111);
			System.out.println("开始拖动");
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			if (playing) {
				playPauseIcon.setImageResource(R.drawable.course_pause);
				mediaPlayer.start();
			}
			System.out.println("停止拖动");
			int progress = seekBar.getProgress();
			System.out.println("停止结束，,progress:" + progress);
			// A drop at the very end is moved 3000 ms back, so with a maximum of 180000 the seek
			// lands at 177000.
			if (progress == seekBar.getMax()) {
				progress -= 3000;
			}
			seekToPosition(progress);
		}
	}
	
	class DownloadCallback extends  RequestCallBack<File> {
		/**
		 * Index of the audio file this download belongs to; 0 is the file that starts playback.
		 */
		private int  pageIndex ;
		
	    public DownloadCallback(int page) {
	    	super();
	    	pageIndex = page;
		}

		@Override
	    public void onSuccess(ResponseInfo<File> responseInfo) {
	    	// The progress text is hidden once the last URL's download finishes; with three URLs
	    	// that is index 2.
	    	if (pageIndex >= (audioUrls.size() - 1)) {
				progressText.setVisibility(View.GONE);
			}
	    	if (pageIndex == 0) {
	    		String mp3FilePath = responseInfo.result.getPath();
	    		playAudioFile(mp3FilePath);
			}
	    }
	    
	    @Override
	    public void onFailure(HttpException error, String msg) {
	    	DebugLog.debug("下载出现异常：" + msg + "," + error.getMessage());
	    	// Download failures are reported under code 1101.
	    	StatReporter.reportError(PlayCopyLiveActivity.this , 1101);
	    }
	    
	    @Override
	    public void onLoading(long total, long current, boolean isUploading) {
	    	super.onLoading(total, current, isUploading);
	    	progressText.setVisibility(View.VISIBLE);
	    	// Percentage from bytes, for example 512 of 2048 gives 25.
	    	progressText.setText("下载老师音频内容：" + (int)(current * 1.0 / total * 100) + "%");
	    	System.out.println("下载老师音频内容：" + current + "/" + total);
	    }
	}

	@Override
	public void onLoginSuccess() {
		// Message 118 is posted 5 s later, both lesson requests go out, and IM messages start
		// arriving.
		handler.sendEmptyMessageDelayed(118, 5000);
		requestLessonStatus();
		requestLessonDetail();
		IMManager.getInstance(this).startReceiving();
	}
	
	@Override
	public void onLoginFailed() {
		// Message 116 is posted after 200 ms, and the activity then leaves through onBackPressed.
		handler.sendEmptyMessageDelayed(116, 200);
		onBackPressed();
	}
	
	//获取其他人信息的回调
	class OtherUserInfoCallback extends BaseCallback {
        /**
         * Sender id and text kept until the profile response arrives.
         */
        private String senderId , content;
		public OtherUserInfoCallback(String senderId, String content) {
			super();
			this.senderId = senderId;
			this.content = content;
		}

		@Override
		public void onSuccess(String result) {
			try {
				OtherUserResponse response = JSON.parseObject(result, OtherUserResponse.class);
				if( response !=null && "200".equals(response.getStatus_code()+"")){
					OtherUserInfo user = response.data;
					ChatMessage message = new ChatMessage();
					message.senderPhoto = user.photo;
					message.senderName = user.nick_name;
					message.user_signature = myUserId;
					message.content = content;
					message.senderId = senderId;
					senderMessages.put(senderId , message );
					chatAdapter.addMessage(message, scrollListener.isAtBottom());
					ImageLoader.getInstance().displayImage(user.photo, lastHeaderView, avatarOptions);
				}
			} catch (Exception e) {
				DebugLog.debug("json数据异常");
				DebugLog.logException(e);
			}
		}
	}
	
}

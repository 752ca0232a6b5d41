/*
 * Shows one practice question group at a time inside a host ReadAllPracticeActivity, first as
 * answerable questions and, after the check button, as marked results. showGroup takes the group
 * at position from the serialized "practice" argument. It builds views according to questionType:
 * one view per question, or one passage view for the grouped blank types. It then restores answers
 * already stored in the activity's submitted map. Answers held in userAnswers are graded against
 * correctAnswers by saveAnswers before a group change and by showResults on checking, and both
 * store a SubmitGroupInfo in the activity keyed by group id. On the listening exam page a
 * MediaPlayer, a one-second progress timer and an audio downloader drive the audio bar.
 */
package com.velvora.ielts.module_read;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.database.AudioFileDao;
import com.velvora.ielts.download.RequestApi;
import com.velvora.ielts.model.AudioFile;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.ielts.model.QuestionInfo;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.model.SubmitQuestionInfo;
import com.velvora.ielts.util.AnswerUtils;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.util.Pair;
import com.velvora.ielts.util.SharedState;
import com.velvora.ielts.util.StorageUtils;
import com.velvora.ielts.view.FlowLayout;
import com.velvora.ielts.widget.MyScrollView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 所有文章练习
 * 
 */
@SuppressLint("NewApi")
public class AllExercisesFragment2 extends Fragment implements View.OnClickListener,
		MyScrollView.OnScrollListener {

	/**
	 * Host activity, captured in onCreate; it is later cast to ReadAllPracticeActivity for its
	 * submitted and groupsById maps and showTitle, so the fragment works only inside that
	 * activity.
	 */
	Context context;
	@ViewInject(R.id.question_container)
	private LinearLayout questionContainer;

	/**
	 * Loads img_1 and img_2 into the two image views; the placeholder drawable is shown both while
	 * loading and when loading fails.
	 */
	private BitmapUtils bitmapUtils;
	/**
	 * Replaced in onCreateView by the "practice" argument; position indexes into this list, and
	 * the last index decides the next button's label.
	 */
	private ArrayList<GroupInfo> groups = new ArrayList<GroupInfo>();
	// 题组文章合集
	private ArrayList<FullTextInfo> fullTexts = new ArrayList<FullTextInfo>();
	// 当前第几题组
	private int position = 0;
	View rootView;
	// 已作答题目
	List<Integer> answeredIndexes = new ArrayList<Integer>();
	// 对错标记view
	private List<ImageView> markViews = new ArrayList<ImageView>();
	// 上一页
	@ViewInject(R.id.prev_btn)
	private Button prevButton;
	// 下一页
	@ViewInject(R.id.next_btn)
	private Button nextButton;
	// 每页题目数量
	int questionCount = 0;
	// 是否需要计算scroll到头部和底部
	private boolean atScrollBottom;
	private boolean atScrollTop;
	// 题组标题栏
	@ViewInject(R.id.title_text)
	private TextView titleView;
	@ViewInject(R.id.myscroll)
	private MyScrollView scrollView;
	@ViewInject(R.id.header)
	private LinearLayout headerLayout;
	@ViewInject(R.id.book_name)
	private TextView bookTitleView;
	@ViewInject(R.id.group_name)
	private TextView groupNameView;
	AlertDialog dialog;
	// 比较radio 答案key
	private List<RadioButton> radioButtons = new ArrayList<RadioButton>();
	/**
	 * Option list of the choice UI; the restore code calls performItemClick on its i-th child
	 * right after opening the choice UI by a click.
	 */
	ListView optionList;
	// 正确答案
	List<List<String>> correctAnswers = new ArrayList<List<String>>();
	/** question_id as key, user answers as value **/
	Map<Integer, List<String>> userAnswers = new HashMap<Integer, List<String>>();
	List<String> answerTexts = new ArrayList<String>();

	// 对错提醒
	private boolean submitted = false;
	private List<View> answerViews = new LinkedList<View>();
	// 没用上的答案view
	private List<View> pendingViews = new LinkedList<View>();
	Integer pendingIndex = 0;
	private int pressCount = 0;
	// 当前题组
	GroupInfo group;
	/**
	 * Answers already saved for the current group, taken from the activity's submitted map; used
	 * to refill inputs and, when its size equals questionCount, to enable the next and check
	 * buttons.
	 */
	private ArrayList<SubmitQuestionInfo> savedQuestions;
	// 题组点击事件回调
	private GroupSelectListener pageListener;
	@ViewInject(R.id.download_btn)
	ImageView downloadButton;
	@ViewInject(R.id.play_btn)
	ImageView playButton;
	@ViewInject(R.id.progressBar1)
	SeekBar seekBar;
	@ViewInject(R.id.player_title)
	TextView timeView;
	@ViewInject(R.id.player_layout)
	FrameLayout playerLayout;
	@ViewInject(R.id.pb_loading)
	ProgressBar loadingBar;

	@ViewInject(R.id.bottom_layout)
	private LinearLayout bottomBar;
	@ViewInject(R.id.content)
	private TextView contentView;
	@ViewInject(R.id.group_image_layout)
	private RelativeLayout firstImageLayout;

	@ViewInject(R.id.second_image_layout)
	private RelativeLayout secondImageLayout;

	@ViewInject(R.id.first_image)
	private ImageView firstImage;

	@ViewInject(R.id.second_image)
	private ImageView secondImage;

	@ViewInject(R.id.check)
	private Button checkButton;

	private int contentBottom;

	@ViewInject(R.id.player_background)
	private FrameLayout audioLayout;

	// 下面的bar
	@ViewInject(R.id.audio_bar)
	private LinearLayout audioBar;

	/**
	 * Running checkbox tag for types 9, 14 and 10 in renderCheckedBlanks; it keeps growing across
	 * passages, so a blank's tag is its question's index in the group, not its place inside one
	 * passage.
	 */
	private int itemIndex;
	/**
	 * Created only on the listening exam page and set back to null by releasePlayer, which is why
	 * preparePlayer and releasePlayer test it first.
	 */
	MediaPlayer mediaPlayer;
	// 正在播放标识
	boolean playing;
	// 控制播放状态的timer
	private Timer progressTimer;
	private TimerTask progressTask;
	/**
	 * True once a matching local audio file is found or a download request is sent; lets the play
	 * button work without a network and makes further download taps do nothing.
	 */
	boolean downloading;
	private RequestApi downloader;
	AudioFileDao audioDao;
	// 首次播放标识
	boolean firstPlay = true;
	/**
	 * Start time string from the arguments, copied unchanged into every SubmitGroupInfo this
	 * fragment builds.
	 */
	private String startTime = "";

	// 题目选项
	ArrayList<Pair<String, Boolean>> optionItems = new ArrayList<Pair<String, Boolean>>();
	/**
	 * Reused across showAnswerPopup calls: created on first use, then given new content and height
	 * each later time.
	 */
	PopupWindow popup;
	int popupWidth;
	int iconOffset;
	int topInset;
	protected int anchorTop;
	protected int anchorBottom;
	/**
	 * Screen coordinates of the tapped checkbox from getLocationOnScreen; x places the arrows and
	 * y decides whether the popup goes above or below.
	 */
	int[] location = new int[2];
	// 结果页答案勾选框的标记
	List<String> checkboxTags = new ArrayList<String>();
	// 进度条是否可用
	boolean progressEnabled = false;

	/**
	 * Receives the delayed message 2 sent by togglePlayback; releasePlayer removes messages 0, 1
	 * and 2 from it.
	 */
	Handler handler = new PlayerProgressHandler(this);
	// 题组类型标识
	String questionType;
	// 来源页面
	private String fromPage;

	// 完形填空
	private int blankIndex = 0;

	/**
	 * Needed by the framework to recreate the fragment; an instance built this way starts with a
	 * null questionType and pageListener and position 0.
	 */
	public AllExercisesFragment2() {
	}

	/**
	 * Type, listener and starting group are kept only in fields, not in the arguments bundle, so
	 * they are not restored when the framework recreates the fragment.
	 */
	public AllExercisesFragment2(String questionType,
			GroupSelectListener pageManager, int position) {
		this.questionType = questionType;
		this.pageListener = pageManager;
		this.position = position;
	}

	// 显示播放时间 mm:ss
	void showPlayTime(int millis) {
		// Integer division drops partial seconds; minutes are padded to two digits and printed in
		// full from 10 up. For example 125000 ms is 125 s, so 2 min and 5 s, shown as "02:05";
		// 754000 ms shows "12:34".
		int seconds = millis / 1000;
		StringBuilder builder = new StringBuilder();
		int minutes = seconds / 60;
		if (minutes == 0) {
			builder.append("00:");
		} else if (minutes < 10) {
			builder.append("0").append(minutes).append(":");
		} else {
			builder.append(minutes).append(":");
		}
		int restSeconds = seconds % 60;
		if (restSeconds < 10) {
			builder.append("0").append(restSeconds);
		} else {
			builder.append(restSeconds);
		}
		timeView.setText(builder.toString());
	}

	// 在勾选框上方或下方弹出正确答案
	void showAnswerPopup(CheckBox checkBox, List list) {
		Rect rect = new Rect();
		anchorTop = rect.top + topInset;
		anchorBottom = rect.bottom + topInset;
		Rect contentRect = new Rect();
		// Drawing rect of the activity's content view; its height splits the screen into halves
		// for placing the popup and caps the popup height, and its width sizes the answer and
		// description text.
		getActivity().getWindow().findViewById(android.R.id.content).getDrawingRect(contentRect);
		checkBox.getLocationOnScreen(location);
		iconOffset = DensityUtils.dip2px(getActivity(), 28);
		View popupView = LayoutInflater.from(getActivity()).inflate(
				R.layout.popup_correct_answer, null);
		ImageView bottomArrow = (ImageView) popupView
				.findViewById(R.id.arrow_down);
		LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) bottomArrow
				.getLayoutParams();
		int x = location[0];
		int y = location[1];
		// Both arrows get the same left margin, the checkbox centre x minus half the arrow's
		// measured width minus 15dp, so whichever arrow ends up visible points at the checkbox.
		bottomParams.setMargins(checkBox.getWidth() / 2 + x - bottomArrow.getMeasuredWidth() / 2
				- DensityUtils.dip2px(getActivity(), 15), 0, 0, 0);
		bottomArrow.setLayoutParams(bottomParams);
		ImageView topArrow = (ImageView) popupView
				.findViewById(R.id.arrow_up);
		LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topArrow
				.getLayoutParams();
		topParams.setMargins(x + checkBox.getWidth() / 2 - topArrow.getMeasuredWidth() / 2
				- DensityUtils.dip2px(getActivity(), 15), 0, 0, 0);
		topArrow.setLayoutParams(topParams);
		TextView correctAnswerView = (TextView) popupView
				.findViewById(R.id.correct_answer);
		// The checkbox tag is the question's index in the group, which selects its entry in
		// correctAnswers; joinLines turns that list into the shown text.
		correctAnswerView.setText("正确答案："
				+ AnswerUtils.joinLines(correctAnswers.get(((Integer) checkBox.getTag()).intValue())));
		LinearLayout describeLayout = (LinearLayout) popupView
				.findViewById(R.id.describe_layout);
		popupWidth = DensityUtils.dip2px(getActivity(), 300);
		// The else branch widens the answer and description views to the content width minus 50dp
		// and shows the question's describe text; the other branch adds an empty description view.
		if (list.get((Integer) checkBox.getTag()).toString() == null) {
			TextView describeView = (TextView) LayoutInflater.from(getActivity()).inflate(
					R.layout.item_answer_describe, null);
			describeView.setText("");
			describeLayout.addView(describeView);
		} else {
			correctAnswerView.setWidth(contentRect.width() - DensityUtils.dip2px(getActivity(), 50));
			TextView describeView = (TextView) LayoutInflater.from(getActivity()).inflate(
					R.layout.item_answer_describe, null);
			describeView.setWidth(contentRect.width() - DensityUtils.dip2px(getActivity(), 50));
			describeView.setText(group.questions_list.get(((Integer) checkBox.getTag()).intValue()).describe);
			describeLayout.addView(describeView);
		}
		// measure(0, 0) uses unspecified specs, giving the popup's natural height for the
		// comparison below.
		popupView.measure(0, 0);
		int popupHeight;
		// Height is capped at half the content area: with content 1800px and a measured popup of
		// 1200px the popup gets 900px; a 400px popup keeps 400px.
		if (popupView.getMeasuredHeight() < contentRect.height() / 2) {
			popupHeight = popupView.getMeasuredHeight();
		} else {
			popupHeight = contentRect.height() / 2;
		}
		if (popup == null) {
			popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
		} else {
			popup.setContentView(popupView);
			popup.setHeight(popupHeight);
		}
		popup.setFocusable(true);
		// Focus plus a background drawable make the popup close on outside touches and the back
		// key, which some platform versions allow only when a background is set.
		popup.setBackgroundDrawable(new BitmapDrawable());
		DebugLog.debug("y:" + y + "\nhight/2:" + contentRect.height() / 2);
		int popupY;
		// A checkbox in the lower half gets the popup above it with the down arrow, its bottom at
		// the checkbox top; otherwise the popup starts at the checkbox bottom with the up arrow.
		// Both are shifted by topInset. E.g. y 1000, content height 1800 and popup 400 gives
		// popupY 600 plus topInset.
		if (y > contentRect.height() / 2) {
			topArrow.setVisibility(View.INVISIBLE);
			bottomArrow.setVisibility(View.VISIBLE);
			popupY = (anchorTop + anchorBottom) / 2 + y - popupHeight;
		} else {
			bottomArrow.setVisibility(View.INVISIBLE);
			topArrow.setVisibility(View.VISIBLE);
			popupY = (anchorTop + anchorBottom) / 2 + y + checkBox.getHeight();
		}
		popup.showAtLocation(checkBox, Gravity.NO_GRAVITY, 0, popupY);
		// Each show registers a new dismiss listener bound to this checkbox, replacing the one
		// from the previous show.
		popup.setOnDismissListener(new UncheckOnDismissListener(this, checkBox));
	}

	// 去掉其他结果勾选框的勾选，再弹出该题的正确答案
	static void selectCheckBox(AllExercisesFragment2 fragment, CheckBox checkBox, List<String> tags) {
		for (String tag : tags) {
			// Each tag is a question index plus a trailing dot, e.g. "3."; dropping the last
			// character gives Integer 3, the tag of that question's checkbox. The tapped checkbox
			// and views that are not checkboxes are left as they are.
			View other = fragment.questionContainer.findViewWithTag(Integer.valueOf(tag.substring(0, tag.length() - 1)));
			if (other instanceof CheckBox && other != checkBox) {
				((CheckBox) other).setChecked(false);
			}
		}
		fragment.showAnswerPopup(checkBox, tags);
	}

	// 触摸点是否在view的测量范围内
	static boolean isTouchInside(View view, MotionEvent event) {
		// Event coordinates are compared with the view's unconstrained measured size; only the
		// right and bottom edges are tested, so x equal to the width still counts as inside and so
		// do negative coordinates.
		view.measure(0, 0);
		return !(event.getX() > view.getMeasuredWidth())
				&& !(event.getY() > view.getMeasuredHeight());
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		context = getActivity();
		// 图片显示工具配置
		bitmapUtils = new BitmapUtils(getActivity());
		bitmapUtils.configDefaultLoadingImage(R.drawable.placeholder);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.placeholder);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		rootView = LayoutInflater.from(context).inflate(
				R.layout.all_practice_item, container, false);
		// Injection fills every @ViewInject field from rootView, so all view access must come
		// after this call.
		ViewUtils.inject(this, rootView);
		scrollView.setOnScrollListener(this);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		checkButton.setOnClickListener(this);
		// getArguments is used without a null check, so the fragment must be created with a bundle
		// holding "from", "start_time" and "practice".
		Bundle bundle = getArguments();
		fromPage = bundle.getString("from");
		// The reading-classify and error-review pages use the check flow, so the previous/next bar
		// is hidden; every other page, including a null "from", hides the check button and pages
		// with previous and next.
		if (fromPage != null
				&& (ActivityTags.readClassifyTag.equals(fromPage) || "ReadErrorActivity"
						.equals(fromPage))) {
			bottomBar.setVisibility(View.INVISIBLE);
		} else {
			checkButton.setVisibility(View.INVISIBLE);
		}
		// Only the listening exam page gets a downloader, the audio record store and a
		// music-stream MediaPlayer, and shows the audio bar with the player flush to its
		// container.
		if (fromPage != null && ActivityTags.listenExamTag.equals(fromPage)) {
			downloader = new RequestApi(context);
			audioDao = new AudioFileDao();
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// init audio bar
			downloadButton.setVisibility(View.VISIBLE);
			audioBar.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) audioLayout
					.getLayoutParams();
			params.setMargins(0, 0, 0, 0);
			audioLayout.setLayoutParams(params);
			playButton.setOnClickListener(this);
			downloadButton.setOnClickListener(this);
		}
		startTime = bundle.getString("start_time");

		// showGroup renders only when this list is non-empty and position is inside it.
		groups = (ArrayList<GroupInfo>) bundle.getSerializable("practice");
		showGroup(position);
		return rootView;
	}

	/**
	 * 准备音频
	 * 
	 */
	final void preparePlayer() {
		// mediaPlayer exists only on the listening exam page, so other pages skip audio entirely.
		if (mediaPlayer != null) {
			try {
				AudioFile audioFile = audioDao.getAudioFile(group.g_id);
				// A stored local file is used when its file name equals the file name of the
				// group's audio address; only names are compared, so the remote path and the local
				// folder may differ.
				if (!TextUtils.isEmpty(audioFile.audiofile) && AnswerUtils.getFileName(group.audio)
						.equals(AnswerUtils.getFileName(audioFile.audiofile))) {
					downloadButton.setImageResource(R.drawable.download_achieve);
					// Marking the file as present lets play work offline and blocks download taps;
					// clearing firstPlay means togglePlayback sends no delayed message for this
					// group.
					downloading = true;
					firstPlay = false;
					mediaPlayer.setDataSource(audioFile.audiofile);
				} else {
					mediaPlayer.setDataSource(group.audio);
				}
				// prepareAsync returns at once and AudioPreparedListener2 is attached for when
				// preparation ends. Any exception in this block is printed and leaves the player
				// unprepared.
				mediaPlayer.prepareAsync();
				mediaPlayer.setOnPreparedListener(new AudioPreparedListener2(
						this));
				seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(
						this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showGroup(int position) {
		// Rebuilds the views for groups[position]; with an empty list or an out-of-range position
		// the question area is left as it was, but the bottom bar margins and buttons are still
		// updated.
		pendingViews.clear();
		this.position = position;
		if (groups.size() > 0 && position < groups.size()) {

			// Per-group state is cleared before rendering, so the previous group's answers survive
			// only in what saveAnswers stored in the activity.
			answeredIndexes.clear();
			markViews.clear();
			answerViews.clear();
			correctAnswers.clear();
			userAnswers.clear();
			questionContainer.removeAllViews();

			// get current group
			group = groups.get(position);
			// for audio file
			preparePlayer();
			// 获取题组
			SubmitGroupInfo submitGroup = ((ReadAllPracticeActivity) context).submitted
					.get(Integer.valueOf(group.g_id));
			// 获取答案
			if (submitGroup != null)
				savedQuestions = submitGroup.questions;

			// render ui
			questionCount = group.questions_list.size();
			// The collapsed title joins book, task and group name on one line, while the header
			// shows book and task apart from the group name.
			titleView.setText(String.format(getResources().getString(R.string.book_title), group.book_name,
					group.task) + " " + group.group_name);
			bookTitleView.setText(String.format(
					context.getResources().getString(R.string.book_title), group.book_name,
					group.task));
			groupNameView.setText(group.group_name);

			// 加入文章 注意顺序 不要改
			contentView.setText(group.content);
			firstImage.setOnClickListener(this);
			secondImage.setOnClickListener(this);
			// 下载并设置图片
			if (!TextUtils.isEmpty(group.img_1)) {
				// Empty image addresses hide their layout; a layout hidden here is not made
				// visible again for later groups.
				bitmapUtils.display(firstImage, group.img_1);

			} else {
				firstImageLayout.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(group.img_2)) {
				bitmapUtils.display(secondImage, group.img_2);
			} else {
				secondImageLayout.setVisibility(View.GONE);
			}

			// 题目文章
			StringBuilder sb = new StringBuilder();
			// 完形填空
			List<Integer> sbQuestionIds = new ArrayList<>();
			// 简答常用标题，补表格
			StringBuilder sbNumber = new StringBuilder();
			// The parsed correct answers are appended for every question before its view is built,
			// so index i in correctAnswers always matches index i in questions_list, which grading
			// and the answer popup rely on.
			for (int index = 0; index < group.questions_list.size(); index++) {
				QuestionInfo question = group.questions_list.get(index);
				correctAnswers.add(AnswerUtils.parseCorrectAnswers(question.answer));
				// Type 6 is a three-option choice: the passage flow layout is hidden and option
				// texts come from parseAnswerPairs. Fewer than three parsed pairs throw inside the
				// try, so later buttons keep their layout text.
				if ("6".equals(questionType)) {
					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_multi_choice, null);
					// 题目标号和内容
					TextView questionNoTitle = (TextView) questionView
							.findViewById(R.id.question_title);
					questionNoTitle.setText(Html.fromHtml(question.no + ".  "
							+ question.question));
					// 题目文章
					FlowLayout fl = (FlowLayout) questionView
							.findViewById(R.id.question_content);
					fl.setVisibility(View.GONE);
					// 选项
					RadioGroup rg = (RadioGroup) questionView
							.findViewById(R.id.question_rbs);
					RadioButton rbA = (RadioButton) questionView
							.findViewById(R.id.question_rb_1);
					RadioButton rbB = (RadioButton) questionView
							.findViewById(R.id.question_rb_2);
					RadioButton rbC = (RadioButton) questionView
							.findViewById(R.id.question_rb_3);
					// radioButtons is not reset in showGroup, so it holds the buttons of every
					// group this fragment has rendered, and onClick recolours all of them.
					radioButtons.add(rbA);
					radioButtons.add(rbB);
					radioButtons.add(rbC);
					// option
					ArrayList<Pair<String, Boolean>> answers = AnswerUtils
							.parseAnswerPairs(question.answer);
					try {
						rbA.setText(answers.get(0).first);
						rbB.setText(answers.get(1).first);
						rbC.setText(answers.get(2).first);
					} catch (Exception e) {
						e.printStackTrace();
					}
					rbA.setOnClickListener(this);
					rbB.setOnClickListener(this);
					rbC.setOnClickListener(this);
					// The checked-change listener is bound to this question's id.
					rg.setOnCheckedChangeListener(new RadioCheckedListener(
							this, Integer.valueOf(question.question_id)));
					questionContainer.addView(questionView);

					// 显示已保存状态
					if (savedQuestions != null) {
						for (int p = 0; p < savedQuestions.size(); p++) {
							SubmitQuestionInfo savedQuestion = savedQuestions
									.get(p);
							if (question.question_id.equals(savedQuestion.question_id)) {
								// A saved answer is restored by clicking the radio whose text
								// equals it, running the same click and checked-change listeners
								// as a user tap; a matching fourth or later pair has no case in
								// the switch.
								for (int i = 0; i < answers.size(); i++) {
									Pair<String, Boolean> answer = answers.get(i);
									if (savedQuestion.answer.equals(answer.first)) {
										switch (i) {
										case 0:
											rbA.performClick();
											break;
										case 1:
											rbB.performClick();
											break;
										case 2:
											rbC.performClick();
											break;
										}
									}
								}
								break;
							}
						}
					}

				} else if ("8".equals(questionType)) {

					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_single_short_answer, null);
					// 题目标号和内容
					TextView questionNoTitle = (TextView) questionView
							.findViewById(R.id.question_title);
					EditText questionNoAnswer = (EditText) questionView
							.findViewById(R.id.question_answer);

					// Type 8 is a one-line short answer; the focus listener and the watcher bound
					// to the question id handle input.
					questionNoAnswer
							.setOnFocusChangeListener(new EditFocusListener(this, (byte) 0));
					questionNoAnswer.addTextChangedListener(new AnswerTextWatcher(
							this, Integer.valueOf(question.question_id)));
					// The "{#}" marker is removed from the title because the answer goes in the
					// separate edit box below it.
					String questionNoTitleContent = question.question.replace(
							"{#}", "");
					questionNoTitle.setText(Html.fromHtml(question.no + ".  "
							+ questionNoTitleContent));
					questionContainer.addView(questionView);
					// 显示已保存状态
					if (savedQuestions != null) {
						for (int p = 0; p < savedQuestions.size(); p++) {
							SubmitQuestionInfo savedQuestion = savedQuestions
									.get(p);
							if (question.question_id.equals(savedQuestion.question_id)) {
								// Focus is taken before setText and cleared after, so focus
								// listeners see the same sequence as typing; the container then
								// takes focus so no field stays focused.
								questionNoAnswer.requestFocus();
								questionNoAnswer.setText(savedQuestion.answer);
								questionNoAnswer.clearFocus();
								questionContainer.requestFocus();
								break;
							}
						}
					}

				} else if ("9".equals(questionType)
						|| "14".equals(questionType) // 段落信息
								|| "10".equals(questionType)) { // 句子填空

					// Questions whose text holds "{##}" continue into the next one: their text,
					// with "{##}" made a space, builds up in sb and their ids in sbQuestionIds.
					// Only a question without "{##}" flushes the passage into the view inflated
					// for that last question, and views inflated for the continued questions are
					// never added.
					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_The_sentence_filling, null);
					// 简答常用标题，补表格
					FlowLayout fl = (FlowLayout) questionView
							.findViewById(R.id.question_content);
					// 完形填空
					sbQuestionIds.add(Integer.valueOf(question.question_id));
					// 拼接文章
					// 有些题目{#}在中间
					if (question.question.contains("{##}")) {
						String content = question.question.replace("{##}", " ");
						sb.append(content);

						// The first continued question starts a range label such as "5-"; at the
						// flush the closing number is appended, giving "5-6". If the closing
						// number repeats the start, "8-" then 8, the label becomes "8"; a lone
						// question gives just its own number.
						if (TextUtils.isEmpty(sbNumber.toString())) {

							sbNumber.append(question.no + "-");
						}

					} else {
						sb.append(question.question);
						if (question.no.equals(sbNumber.toString().replace("-", ""))) {
							sbNumber.delete(0, sbNumber.length());
							sbNumber.append(question.no);
						} else {
							sbNumber.append(question.no);
						}

						// Renders the joined passage after its label, then empties all three
						// accumulators so the next passage starts clean.
						renderBlankText(fl, sbNumber.toString() + ".  " + sb.toString(),
								sbQuestionIds);
						sb.delete(0, sb.length());
						sbQuestionIds.clear();
						sbNumber.delete(0, sbNumber.length());
						questionContainer.addView(questionView);
					}

				} else if ("7".equals(questionType)
						|| "13".equals(questionType)) { // 理清思路 完形填空

					// Types 7 and 13 join every question, "{##}" removed, into one passage with
					// ids in question order, and render it once at the last question.
					sb.append(question.question.replace("{##}", ""));
					sbQuestionIds.add(Integer.valueOf(question.question_id));
					// 装题目
					if (index == group.questions_list.size() - 1) {

						// 装题目
						View questionView = LayoutInflater.from(context).inflate(
								R.layout.layout_The_sentence_filling, null);
						FlowLayout fl = (FlowLayout) questionView
								.findViewById(R.id.question_content);
						// 渲染
						renderBlankText(fl, sb.toString(), sbQuestionIds);
						questionContainer.addView(questionView);
					}

				} else if ("11".equals(questionType)) {

					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_fill_the_table_2, null);
					// 编辑框
					EditText editText = (EditText) questionView
							.findViewById(R.id.question_answer);
					// Type 11 is a table row per question with a typed answer bound to the
					// question id.
					editText.setOnFocusChangeListener(new EditFocusListener(this, (byte) 0));
					editText.addTextChangedListener(new AnswerTextWatcher(
							this, Integer.valueOf(question.question_id)));

					// 题号
					TextView questionNumber = (TextView) questionView
							.findViewById(R.id.table_title);
					// The number label is written only when the question number changes, so
					// consecutive rows sharing a number show one label; sbNumber is the same
					// builder the passage types use.
					if (TextUtils.isEmpty(sbNumber.toString())) {

						sbNumber.append(question.no);
						questionNumber.setText(question.no + ".  ");
					} else if (!sbNumber.toString().equals(question.no)) {
						sbNumber.delete(0, sbNumber.length());
						sbNumber.append(question.no);
						questionNumber.setText(question.no + ".  ");
					}
					questionContainer.addView(questionView);
					// 显示已保存状态
					if (savedQuestions != null) {
						for (int p = 0; p < savedQuestions.size(); p++) {
							SubmitQuestionInfo savedQuestion = savedQuestions
									.get(p);
							if (question.question_id.equals(savedQuestion.question_id)) {
								editText.requestFocus();
								editText.setText(savedQuestion.answer);
								editText.clearFocus();
								questionContainer.requestFocus();
								break;
							}
						}
					}
				}

				// A separate if rather than part of the chain above, so it is tested after that
				// chain for every question; the type strings are all distinct, so at most one
				// branch applies.
				if ("3".equals(questionType)) {
					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_fill_the_table_3, null);
					// 编辑框
					TextView questionAnswer = (TextView) questionView
							.findViewById(R.id.question_answer_text);
					// Types 3, 4 and 5 answer through a choice UI opened by this listener, which
					// receives the whole question.
					questionAnswer.setOnClickListener(new ChoiceDialogClickListener(
							this, question));

					// 题号
					TextView questionNumber = (TextView) questionView
							.findViewById(R.id.table_title);
					if (TextUtils.isEmpty(sbNumber.toString())) {

						sbNumber.append(question.no);
						questionNumber.setText(question.no + ".  ");
					} else if (!sbNumber.toString().equals(question.no)) {
						sbNumber.delete(0, sbNumber.length());
						sbNumber.append(question.no);
						questionNumber.setText(question.no + ".  ");
					}
					questionContainer.addView(questionView);
					// 显示已保存状态
					if (savedQuestions != null) {
						for (int p = 0; p < savedQuestions.size(); p++) {
							SubmitQuestionInfo savedQuestion = savedQuestions
									.get(p);
							if (question.question_id.equals(savedQuestion.question_id)) {
								// Restoring a choice opens the choice UI with performClick, then
								// clicks the option whose text equals the saved answer; this reads
								// optionItems and optionList after that click, so it depends on
								// the click having filled them.
								questionAnswer.performClick();
								for (int i = 0; i < optionItems.size(); i++) {
									if (optionItems.get(i).first
											.equals(savedQuestion.answer)) {
										optionList.performItemClick(
												optionList.getChildAt(i), i, i);
										break;
									}
								}
								break;
							}
						}
					}
				} else if ("4".equals(questionType) || "5".equals(questionType)) {
					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_fill_the_table_3_1, null);
					// 编辑框
					TextView questionAnswer = (TextView) questionView
							.findViewById(R.id.question_answer_text);
					questionAnswer.setOnClickListener(new ChoiceDialogClickListener(
							this, question));
					// 题号
					TextView questionTitle = (TextView) questionView
							.findViewById(R.id.question_title);
					questionTitle.setText(Html.fromHtml(question.no + ".  "
							+ question.question));
					questionContainer.addView(questionView);
					// 显示已保存
					if (savedQuestions != null) {
						for (int p = 0; p < savedQuestions.size(); p++) {
							SubmitQuestionInfo savedQuestion = savedQuestions
									.get(p);
							if (question.question_id.equals(savedQuestion.question_id)) {
								questionAnswer.performClick();
								for (int i = 0; i < optionItems.size(); i++) {
									if (optionItems.get(i).first
											.equals(savedQuestion.answer)) {
										optionList.performItemClick(
												optionList.getChildAt(i), i, i);
										break;
									}
								}
								break;
							}
						}
					}
				}
			}
			// Starts each group at the top with the floating title hidden.
			scrollView.requestFocus();
			scrollView.scrollTo(0, 0);
			titleView.setVisibility(View.GONE);
		}

		// Bottom bar side margins are 15dp on the listening exam page and 70dp elsewhere; on the
		// first group the margins are set to 70dp on every page and the previous button is hidden.
		if (fromPage != null && ActivityTags.listenExamTag.equals(fromPage)) {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(DensityUtils.dip2px(context, 15), 0, DensityUtils.dip2px(context, 15), 0);
			bottomBar.setLayoutParams(params);
		} else {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(DensityUtils.dip2px(context, 70), 0, DensityUtils.dip2px(context, 70), 0);
			bottomBar.setLayoutParams(params);
		}
		if (position > 0) {
			prevButton.setVisibility(View.VISIBLE);
			prevButton.setEnabled(true);
			prevButton.setTextColor(context.getResources().getColor(R.color.base_color_orange));
		} else {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(DensityUtils.dip2px(context, 70), 0, DensityUtils.dip2px(context, 70), 0);
		bottomBar.setLayoutParams(params);
			prevButton.setVisibility(View.GONE);
		}
		// On the last group the next button shows the all_title2 text; its tap still calls
		// onGroupSelected with position + 1.
		if (position == groups.size() - 1) {
			nextButton.setText(context.getResources().getString(R.string.all_title2));
		}
		updateButtonStates();
	}

	// 按句子和单词拆分文本，空位处放入输入框
	private void renderBlankText(FlowLayout fl, String passage,
			List<Integer> sbQuestionIds) {
		// Shared margins for every word and blank in the flow layout: 3dp top, right and bottom,
		// none on the left.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, DensityUtils.dip2px(context, 3), DensityUtils.dip2px(context, 3),
				DensityUtils.dip2px(context, 3));
		// The character class matches '.', '|', '!' and '?'. split drops the delimiters, then the
		// matcher finds them again in order and each is appended to its sentence. E.g. "Go {#}.
		// Stop!" splits into "Go {#}" and " Stop", which become "Go {#}." and " Stop!".
		Pattern pattern = Pattern.compile("[.|!|?]"); // 这里是你要分隔的分隔符
		Matcher matcher = pattern.matcher(passage);
		String[] sentences = pattern.split(passage);
		if (sentences.length > 0) {
			for (int m = 0; m < sentences.length; m++) {
				if (matcher.find()) {
					sentences[m] = sentences[m] + matcher.group();

				}
			}
		}

		// blankCount indexes sbQuestionIds, so the n-th "{#}" in the passage is bound to the n-th
		// question id; subTitlePosition is the index of the last child added to fl, starting at
		// -1.
		int blankCount = 0;
		int subTitlePosition = -1;
		for (String piece : sentences) {
			String sentence = piece;
			String[] words = sentence.split(" ");
			for (String word : words) {
				// A token containing "{#}" is replaced whole by an input, so characters stuck to
				// it, such as a following full stop, are not shown.
				if (word.contains("{#}")) {
					EditText editText = null;
					LinearLayout questionAnswerView = null;
					// Type 10 uses a bare edit box; the other types use a wrapper holding the
					// blank_answer box and a sub-title view.
					if("10".equals(questionType)){
						editText = (EditText) LayoutInflater
								.from(context).inflate(
										R.layout.edittext_fill_the_blank, null);
						editText
								.setLayoutParams(params);
					}else {
						questionAnswerView = (LinearLayout) LayoutInflater
								.from(getActivity()).inflate(
										R.layout.edittext_fill_the_blank_1, null);
						editText = (EditText) questionAnswerView
								.findViewById(R.id.blank_answer);
						questionAnswerView
								.setLayoutParams(params);
					}
					// 理清思路加小标题
					if ("7".equals(questionType) || "13".equals(questionType)) {
						TextView subTitleView = (TextView) questionAnswerView
								.findViewById(R.id.questions_sub_title);
						TextView previousWordView = (TextView)fl.getChildAt(subTitlePosition);
						if(previousWordView != null){
							String title = previousWordView.getText()+ ".";
							previousWordView.setText("");
							subTitleView.setText(title);
						}
					} 

					// Types 14 and 13 pick answers from a list: TYPE_NULL keeps the keyboard away,
					// and a touch listener bound to questions_list[blankIndex] handles the choice.
					// blankIndex is a field that keeps counting across passages and is reset only
					// when the check button switches to results.
					if ("14".equals(questionType) || "13".equals(questionType)) {
						editText.setInputType(InputType.TYPE_NULL);
						editText.setSingleLine(false);
						editText.setOnTouchListener(new EditTouchListener(
								this, group.questions_list
										.get(blankIndex)));
						Drawable drawable = getResources()
								.getDrawable(R.drawable.ic_choice);
						// 这一步必须要做,否则不会显示.
						drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
								drawable.getIntrinsicHeight());
						editText.setCompoundDrawables(drawable, null, null,
								null);
					} else {
						// Other types are typed freely; the watcher is bound to this blank's
						// question id.
						editText.setOnFocusChangeListener(new EditFocusHintListener(this, (byte) 0));
						editText.addTextChangedListener(new AnswerTextWatcher(
								this, sbQuestionIds.get(blankCount)));
					}

					editText.setTextSize(16);
					// The tag holds the whole sentence the blank sits in.
					editText.setTag(sentence);
					editText.setCursorVisible(true);
					// 显示已保存
					if (savedQuestions != null) {
						for (int p = 0; p < savedQuestions.size(); p++) {
							SubmitQuestionInfo savedQuestion = savedQuestions
									.get(p);
							// For choice blanks, a synthetic ACTION_UP 5px inside the field's
							// top-left corner runs the touch listener, then the option equal to
							// the saved answer is clicked in optionList; typed blanks just get the
							// text. The continue moves to the next saved entry, so the scan does
							// not stop at the match.
							if (sbQuestionIds.get(blankCount).equals(Integer.valueOf(savedQuestion.question_id))) {
								editText.requestFocus();
								if ("14".equals(questionType) || "13".equals(questionType)) {
									editText.dispatchTouchEvent(MotionEvent
											.obtain(SystemClock.uptimeMillis(),
													SystemClock.uptimeMillis(),
													MotionEvent.ACTION_UP,
													editText.getLeft() + 5,
													editText.getTop() + 5, 0));
									for (int i = 0; i < optionItems.size(); i++) {
										if (optionItems.get(i).first
												.equals(savedQuestion.answer)) {
											optionList
													.performItemClick(
															optionList
																	.getChildAt(i),
															i, i);
											break;
										}
									}
									continue;
								} else {
									editText.setText(savedQuestion.answer);
								}

							}
						}
					}
					editText.setGravity(Gravity.START);
					editText.clearFocus();

					// Sentence completion blanks span the screen width minus 75dp; other types
					// keep the wrapper's size with 5dp side padding.
					if("10".equals(questionType)){
						// 句子填空全屏
						editText
								.setWidth(ScreenUtils.getScreenWidth(context)
										- DensityUtils.dip2px(context,75));

						fl.addView(editText);
					}else {
						editText.setPadding(DensityUtils.dip2px(context, 5), 0
								, DensityUtils.dip2px(context, 5), 0);
						fl.addView(questionAnswerView);
					}
					// All three counters advance only for blanks; plain words advance
					// subTitlePosition alone.
					blankIndex++;
					blankCount++;
					subTitlePosition++;
				} else if (!TextUtils.isEmpty(word)) {
					TextView question_text = new TextView(getActivity());
					question_text.setLayoutParams(params);
					question_text.setTextSize(16);
					question_text.setText(Html.fromHtml(word));
					AppPrefs appPrefs = AppPrefs.getInstance();
					if (appPrefs.isNight()) {
						question_text.setTextColor(getResources().getColor(
								R.color.main_bg_day));
					} else {
						question_text.setTextColor(getResources().getColor(
								R.color.key_words));
					}
					subTitlePosition++;
					fl.addView(question_text);
				}
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.question_rb_1:
		case R.id.question_rb_2:
		case R.id.question_rb_3:
			// Every collected radio button is recoloured, orange when checked and light dark
			// otherwise, then the button states are re-evaluated.
			for (int i = 0; i < radioButtons.size(); i++) {
				RadioButton radioButton = radioButtons.get(i);
				if (radioButton.isChecked()) {
					radioButton.setTextColor(context.getResources().getColor(R.color.base_color_orange));
				} else {
					radioButton.setTextColor(context
							.getResources().getColor(R.color.text_color_light_dark));
				}
			}
			updateButtonStates();
			break;

		case R.id.play_btn:
			// 统计播放点击
			EventTracker.logEvent(context, "listenContent_startPlay");
			// 开始播放
			if (!NetworkUtils.isConnected(context) && !downloading) {
				DialogUtils.showToast(context, R.string.hint_no_network);
			} else {
				togglePlayback();
				if (!progressEnabled) {
					playButton.setVisibility(View.GONE);
					loadingBar.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.download_btn:
			// 统计下载点击
			EventTracker.logEvent(context, "listenContent_downloadClick");
			// 开始下载audio
			if (!downloading) {
				// The flag is set only once the request is sent, so after either toast this
				// button can be tapped again.
				// 下载
				if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					DialogUtils.showToast(context, "外部存储不可用");
				} else {
					// 生成目标路径
					File path = new File(StorageUtils.getAudioDir(),
							AnswerUtils.getFileName(group.audio));
					if (path.exists())
						path.delete();

					String targetPath = path.getAbsolutePath();
					// 准备下载音频
					if (NetworkUtils.isConnected(context)) {
						downloading = true;
						// The callback receives the target path of the new file.
						downloader.request(group.audio, targetPath,
								new AudioDownloadCallback3(this, targetPath));
					} else
						DialogUtils.showToast(context, R.string.hint_no_network);
				}
			}

			break;
		case R.id.first_image:
			// 打开图片
			Intent first_intent = new Intent(context,
					PhotoViewActivity.class);
			// The photo screen gets the image address as the "img_url" extra.
			first_intent.putExtra("img_url", group.img_1);
			startActivity(first_intent);
			break;
		case R.id.second_image:
			Intent second_intent = new Intent(context,
					PhotoViewActivity.class);
			second_intent.putExtra("img_url", group.img_2);
			startActivity(second_intent);
			break;
		// --------------------bottom buttons-------------------
		case R.id.prev_btn:
			// Answers are saved before switching so this group's answers can be restored from the
			// activity's submitted map later; the listener decides which page is shown.
			saveAnswers();
			// 切换题组
			pageListener.onGroupSelected(position - 1);
			break;
		case R.id.next_btn:
			saveAnswers();
			// 切换题组
			pageListener.onGroupSelected(position + 1);
			break;
		case R.id.check:
			Button bt = (Button) v;
			// 回到顶部
			scrollView.scrollTo(0, 0);
			// 恢复头部题目的可见状态
			titleView.setVisibility(View.GONE);
			// The button's text is its state: the check label shows results and the check_result
			// label moves on. The compare uses resource strings, so the labels set below must stay
			// those same strings.
			if (context.getResources().getString(R.string.check_result).equals(
					bt.getText().toString())) {
				// When more groups follow, the button goes back to a disabled check state before
				// moving on; on the last group it keeps the result label, and onGroupSelected
				// still receives position + 1.
				if (groups.size() > position + 1) {
					submitted = false;
					checkButton.setText(context.getResources().getString(R.string.check));
					checkButton.setEnabled(false);
					checkButton.setTextColor(context.getResources().getColor(R.color.text_color_unfocused2));
				}
				// 切换题组
				pageListener.onGroupSelected(position + 1);

			} else if (context.getResources().getString(R.string.check).equals(
					bt.getText().toString())) { // 查看对错
				// blankIndex is reset here because renderCheckedBlanks advances it again for every
				// blank; submitted keeps onScroll from toggling the title while results are shown.
				blankIndex = 0;
				submitted = true;
				// The event name depends on whether the page is reading-classify or error review.
				if(fromPage.equals(ActivityTags.readClassifyTag)){
					EventTracker.logEvent(context,"readPractice_checkAnswer");
				}else{
					EventTracker.logEvent(context,"ErrorPractice_checkAnswer");
				}

				// 隐藏键盘
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden before the editable views are replaced by results.
				imm.hideSoftInputFromWindow(getActivity().getWindow()
						.getDecorView().getWindowToken(), 0);
				((ReadAllPracticeActivity)context).showTitle();
				showResults();
				checkButton.setText(context.getResources().getString(R.string.check_result));
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 播放音频
	 */
	final void togglePlayback() {
		// Toggles between pause and play. Pausing clears firstPlay and stops the timer. Starting
		// while firstPlay is still true sends handler message 2 after 30000 ms, that is 30
		// seconds.
		if (mediaPlayer.isPlaying()) {
			// 取消首次播放的标记
			firstPlay = false;
			// 暂停
			playing = false;
			mediaPlayer.pause();
			stopProgressTimer();
			playButton.setImageResource(R.drawable.index_play);
		} else {
			// 播放
			mediaPlayer.start();
			// The progress timer runs only once progressEnabled is set; any old timer is cancelled
			// first so two never run, and PlaybackTimerTask2 runs at once and then every 1000 ms.
			if (progressEnabled) {
				stopProgressTimer();
				progressTask = new PlaybackTimerTask2(this);
				progressTimer = new Timer();
				progressTimer.schedule(progressTask, 0, 1000);
				firstPlay = false;
			}
			playing = true;
			playButton.setImageResource(R.drawable.index_pause);
			// 首次开始播放，发送消息重载音频可用标识
			if (firstPlay)
				handler.sendEmptyMessageDelayed(2, 30000);
		}
	}

	// 保存答案
	private void saveAnswers() {
		SubmitGroupInfo submitted_group = new SubmitGroupInfo();
		ArrayList<SubmitQuestionInfo> submitted_questions = new ArrayList<SubmitQuestionInfo>();

		// Only answered questions are saved. A question is right when every user answer is among
		// its correct answers; type 2 also needs the same count. E.g. correct [A, B] with user [A]
		// is right, but wrong for type 2; user [A, C] is wrong.
		for (int i = 0; i < questionCount; i++) {
			SubmitQuestionInfo submitted_question = new SubmitQuestionInfo();
			List<String> answers = userAnswers.get(Integer.valueOf(group.questions_list
					.get(i).question_id));
			// 未答题目不保存
			if (answers == null) continue;
			submitted_question.question_id = group.questions_list
					.get(i).question_id;
			submitted_question.answer = AnswerUtils
					.joinLines(answers);
			submitted_question.is_right = "true";

			for (int k = 0; k < answers.size(); k++) {
				if (!AnswerUtils.containsString(correctAnswers.get(i),
						answers.get(k))) {
					submitted_question.is_right = "false";
				}
			}
			if ("2".equals(questionType))
			{
				if (answers.size()!= correctAnswers.get(i).size()){
					submitted_question.is_right = "false";
				}
			}
			// The verdict is also written into the group's question, and the group is stored in
			// groupsById with it.
			group.questions_list.get(i).is_right = submitted_question.is_right;
			submitted_questions.add(submitted_question);

		}
		// finish_time is the current epoch millis as text; the map is keyed by group id, so saving
		// again replaces the earlier entry.
		submitted_group.g_id = group.g_id;
		submitted_group.start_time = startTime;
		submitted_group.finish_time = String.valueOf(System
				.currentTimeMillis());
		submitted_group.questions = submitted_questions;
		((ReadAllPracticeActivity) context).submitted
				.put(Integer.valueOf(group.g_id), submitted_group);
		((ReadAllPracticeActivity) context).groupsById.put(
				Integer.valueOf(group.g_id), group);

	}

	// 更新按钮状态
	@SuppressWarnings("deprecation")
	final void updateButtonStates() {

		// Next and check are enabled when either the saved list or answeredIndexes covers every
		// question of the group; otherwise both are disabled and greyed.
		if (((savedQuestions != null) && (savedQuestions.size() == questionCount))
				|| (answeredIndexes.size() == questionCount)) {
			nextButton.setEnabled(true);
			nextButton.setTextColor(context.getResources().getColor(R.color.base_color_orange));
			checkButton.setEnabled(true);
			checkButton.setTextColor(context.getResources().getColor(R.color.base_color_orange));
		} else {
			nextButton.setEnabled(false);
			nextButton.setTextColor(context.getResources().getColor(R.color.text_color_unfocused3));
			checkButton.setEnabled(false);
			checkButton.setTextColor(context.getResources().getColor(R.color.text_color_unfocused3));
		}
	}

	// 切换音频 销毁播放器
	public final void releasePlayer() {

		// The timer is stopped first so no task touches the player after release; the field is
		// nulled so later preparePlayer and releasePlayer calls see no player. Pending handler
		// messages 0, 1 and 2 are dropped.
		stopProgressTimer();
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer.setOnPreparedListener(null);
			mediaPlayer.setOnCompletionListener(null);
			mediaPlayer.setOnInfoListener(null);
			mediaPlayer.setOnBufferingUpdateListener(null);
			mediaPlayer = null;
		}
		if (handler != null) {
			handler.removeMessages(0);
			handler.removeMessages(1);
			handler.removeMessages(2);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name combines the source page and question type, and the same string closes the
		// page in onPause.
		MobclickAgent.onPageStart("from="+fromPage +"||type="+questionType);
		MobclickAgent.onResume(context);
		// 内容区bottom值
		contentBottom = headerLayout.getBottom();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("from="+fromPage +"||type="+questionType);
		MobclickAgent.onPause(context);

	}

	@Override
	public void onScroll(int oldScrollValue) {
		// The header's bottom is re-read on every scroll; past it the floating title shows, above
		// it hides. Once results are shown the title is left as it is.
		contentBottom = headerLayout.getBottom();
		if (!submitted) {
			if (oldScrollValue >= contentBottom) {
				titleView.setVisibility(View.VISIBLE);
			} else {
				titleView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 显示结果
	 * 
	 */
	private void showResults() {
		// Replaces the questions with read-only, marked answers, grading with the same rule as
		// saveAnswers and grouping passages as showGroup does. It reads answers.size() and
		// answers.get(0) for every question, so it expects every question to have an entry in
		// userAnswers.
		questionContainer.removeAllViews();
		SubmitGroupInfo submitted_group = new SubmitGroupInfo();
		ArrayList<SubmitQuestionInfo> submitted_questions = new ArrayList<SubmitQuestionInfo>();
		// 完形填空
		StringBuilder sb = new StringBuilder();
		List<Integer> sbQuestionIds = new ArrayList<>();
		// Holds the "true"/"false" verdicts parallel to sbQuestionIds, so a blank's index finds
		// both its question id and its verdict.
		List<String> submit_check_rights = new ArrayList<>();
		// 简答常用标题，补表格
		StringBuilder sbNumber = new StringBuilder();
		for (int i = 0; i < questionCount; i++) {
			SubmitQuestionInfo submitted_question = new SubmitQuestionInfo();
			List<String> answers = userAnswers.get(Integer.valueOf(group.questions_list
					.get(i).question_id));
			submitted_question.question_id = group.questions_list
					.get(i).question_id;
			submitted_question.answer = AnswerUtils
					.joinLines(answers);
			submitted_question.is_right = "true";

			for (int k = 0; k < answers.size(); k++) {
				if (!AnswerUtils.containsString(correctAnswers.get(i),
						answers.get(k))) {
					submitted_question.is_right = "false";
				}
			}

			if ("2".equals(questionType))
			{
				if (answers.size()!= correctAnswers.get(i).size()){
					submitted_question.is_right = "false";
				}
			}
			group.questions_list.get(i).is_right = submitted_question.is_right;
			submitted_questions.add(submitted_question);

			QuestionInfo question = group.questions_list
					.get(i);
			if ("6".equals(questionType)) {
				View questionView = LayoutInflater.from(context).inflate(
						R.layout.layout_multi_choice, null);
				// 题目标号和内容
				TextView questionNoTitle = (TextView) questionView
						.findViewById(R.id.question_title);
				questionNoTitle.setVisibility(View.GONE);
				// 题目文章
				FlowLayout fl = (FlowLayout) questionView
						.findViewById(R.id.question_content);
				// 选项
				RadioButton rbA = (RadioButton) questionView
						.findViewById(R.id.question_rb_1);
				RadioButton rbB = (RadioButton) questionView
						.findViewById(R.id.question_rb_2);
				RadioButton rbC = (RadioButton) questionView
						.findViewById(R.id.question_rb_3);
				rbA.setClickable(false);
				rbB.setClickable(false);
				rbC.setClickable(false);
				// option
				ArrayList<Pair<String, Boolean>> optionPairs = AnswerUtils
						.parseAnswerPairs(question.answer);
				try {
					rbA.setText(optionPairs.get(0).first);
					rbB.setText(optionPairs.get(1).first);
					rbC.setText(optionPairs.get(2).first);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The chosen option is found by a case-insensitive match on the first user answer;
				// with no match index stays -1 and no option is marked. Only the chosen option
				// turns orange with a correct or error background.
				int index = -1;
				for (int j = 0; j < optionPairs.size(); j++) {
					Pair<String, Boolean> answer = optionPairs.get(j);
					if (answer.first
							.equalsIgnoreCase(answers.get(0)))
						index = j;
				}
				switch (index) {
				case 0:
					rbA.setTextColor(getResources().getColor(R.color.base_color_orange));
					if (submitted_question.is_right.equals("false")) {
						rbA.setBackgroundResource(R.drawable.check_error);
					} else {
						rbA.setBackgroundResource(R.drawable.check_correct);
					}
					break;
				case 1:
					rbB.setTextColor(getResources().getColor(R.color.base_color_orange));
					if (submitted_question.is_right.equals("false")) {
						rbB.setBackgroundResource(R.drawable.check_error);
					} else {
						rbB.setBackgroundResource(R.drawable.check_correct);
					}
					break;
				case 2:
					rbC.setTextColor(getResources().getColor(R.color.base_color_orange));
					if (submitted_question.is_right.equals("false")) {
						rbC.setBackgroundResource(R.drawable.check_error);
					} else {
						rbC.setBackgroundResource(R.drawable.check_correct);
					}
					break;
				}

				// The question text is rendered word by word with one verdict checkbox tagged with
				// this question's index.
				renderCheckedText(fl, question.no + ".  " + question.question,
						("true".equals(submitted_question.is_right)), i);
				questionContainer.addView(questionView);

			} else if ("8".equals(questionType)) { // 简答常规

				View questionView = LayoutInflater.from(context).inflate(
						R.layout.layout_single_short_answer_1, null);
				// 题目标号和内容
				TextView questionNoTitle = (TextView) questionView
						.findViewById(R.id.question_title);
				TextView questionNoAnswer = (TextView) questionView
						.findViewById(R.id.question_answer_text);
				CheckBox checkBox = (CheckBox) questionView
						.findViewById(R.id.answer_check);
				checkBox.setVisibility(View.VISIBLE);
				// Checkbox tags are question indexes, and checkboxTags gets the same index with a
				// trailing dot, the format selectCheckBox strips.
				checkBox.setTag(i);

				String questionNoTitleContent = question.question.replace(
						"{#}", "");
				questionNoTitle.setText(Html.fromHtml(question.no + ".  "
						+ questionNoTitleContent));
				questionNoAnswer.setText(answers.get(0));
				checkboxTags.add(i+".");
				if (submitted_question.is_right.equals("true")) {
					questionNoAnswer.setTextColor(getResources().getColor(R.color.base_black));
					checkBox.setBackgroundResource(R.drawable.check_true);

				} else {
					questionNoAnswer.setTextColor(getResources().getColor(R.color.base_red));
					checkBox.setBackgroundResource(R.drawable.check_false);

				}
				// Both the whole row and the checkbox get listeners bound to the same checkbox.
				questionView.setOnClickListener(new SelectCheckClickListener(this, checkBox));
				checkBox.setOnClickListener(new PopupToggleListener(this, checkBox));
				questionContainer.addView(questionView);

			} else if ("9".equals(questionType) || "14".equals(questionType) || "10".equals(questionType)) { // 段落信息

				View questionView = LayoutInflater.from(context).inflate(
						R.layout.layout_The_sentence_filling, null);
				// Passages are grouped exactly as in showGroup, with each question's verdict kept
				// alongside its id.
				sbQuestionIds.add(Integer.valueOf(question.question_id));
				submit_check_rights.add(submitted_question.is_right);
				if (question.question.contains("{##}")) {
					String content = question.question.replace("{##}", " ");
					sb.append(content);

					if (TextUtils.isEmpty(sbNumber.toString())) {

						sbNumber.append(question.no + "-");
					}

				} else {
					sb.append(question.question);
					if (question.no.equals(sbNumber.toString().replace("-", ""))) {
						sbNumber.delete(0, sbNumber.length());
						sbNumber.append(question.no);
					} else {
						sbNumber.append(question.no);
					}
					// 简答常用标题，补表格
					FlowLayout fl = (FlowLayout) questionView
							.findViewById(R.id.question_content);
					renderCheckedBlanks(fl, sbNumber.toString() + ".  " + sb.toString(),
							sbQuestionIds, submit_check_rights);
					sb.delete(0, sb.length());
					sbQuestionIds.clear();
					submit_check_rights.clear();
					sbNumber.delete(0, sbNumber.length());
					questionContainer.addView(questionView);
				}

			} else if ("7".equals(questionType) || "13".equals(questionType)) { // 完形填空
				// Types 7 and 13 build one passage of all questions, rendered after the last one.
				sb.append(question.question.replace("{##}", ""));
				sbQuestionIds.add(Integer.valueOf(question.question_id));
				submit_check_rights.add(submitted_question.is_right);
				// 装题目
				if (i == group.questions_list.size() - 1) {

					// 装题目
					View questionView = LayoutInflater.from(context).inflate(
							R.layout.layout_The_sentence_filling, null);
					FlowLayout fl = (FlowLayout) questionView
							.findViewById(R.id.question_content);
					// 渲染
					renderCheckedBlanks(fl, sb.toString(), sbQuestionIds,
							submit_check_rights);

					questionContainer.addView(questionView);
				}
			} else if ("11".equals(questionType)) {

				View questionView = LayoutInflater.from(context).inflate(
						R.layout.layout_fill_the_table_1, null);
				// 编辑框
				TextView questionAnswer = (TextView) questionView
						.findViewById(R.id.question_answer_text);
				CheckBox checkBox = (CheckBox) questionView
						.findViewById(R.id.answer_check);
				checkBox.setVisibility(View.VISIBLE);
				checkBox.setTag(i);
				checkboxTags.add(i+".");
				// 题号
				TextView questionNumber = (TextView) questionView
						.findViewById(R.id.table_title);
				// As in showGroup, the number label appears only when the number changes.
				if (TextUtils.isEmpty(sbNumber.toString())) {

					sbNumber.append(question.no);
					questionNumber.setText(question.no + ".  ");
				} else if (!sbNumber.toString().equals(question.no)) {
					sbNumber.delete(0, sbNumber.length());
					sbNumber.append(question.no);
					questionNumber.setText(question.no + ".  ");
				}
				questionAnswer.setText(answers.get(0));
				if (submitted_question.is_right.equals("true")) {
					questionAnswer.setTextColor(getResources().getColor(R.color.base_black));
					checkBox.setBackgroundResource(R.drawable.check_true);

				} else {
					questionAnswer.setTextColor(getResources().getColor(R.color.base_red));
					checkBox.setBackgroundResource(R.drawable.check_false);

				}
				questionView.setOnClickListener(new ReselectCheckClickListener(this, checkBox));
				checkBox.setOnClickListener(new FilterToggleListener(this, checkBox));
				questionContainer.addView(questionView);
			}

			if ("3".equals(questionType)) {
				View questionView = LayoutInflater.from(context).inflate(
						R.layout.layout_fill_the_table_3, null);
				// 编辑框
				TextView questionAnswer = (TextView) questionView
						.findViewById(R.id.question_answer_text);
				CheckBox checkBox = (CheckBox) questionView
						.findViewById(R.id.answer_check);
				checkBox.setVisibility(View.VISIBLE);
				checkBox.setTag(i);
				checkboxTags.add(i+".");
				// 题号
				TextView questionNumber = (TextView) questionView
						.findViewById(R.id.table_title);
				if (TextUtils.isEmpty(sbNumber.toString())) {

					sbNumber.append(question.no);
					questionNumber.setText(question.no + ".  ");
				} else if (!sbNumber.toString().equals(question.no)) {
					sbNumber.delete(0, sbNumber.length());
					sbNumber.append(question.no);
					questionNumber.setText(question.no + ".  ");
				}

				// Compound drawables are removed so the choice icon does not show on a read-only
				// answer.
				questionAnswer.setCompoundDrawables(null, null, null, null);
				questionAnswer.setText(answers.get(0));
				if (submitted_question.is_right.equals("true")) {
					questionAnswer.setTextColor(getResources().getColor(R.color.base_black));
					checkBox.setBackgroundResource(R.drawable.check_true);

				} else {
					questionAnswer.setTextColor(getResources().getColor(R.color.base_red));
					checkBox.setBackgroundResource(R.drawable.check_false);

				}
				questionView.setOnClickListener(new CheckBoxClickListener(this, checkBox));
				checkBox.setOnClickListener(new CheckBoxToggleListener(this, checkBox));
				questionContainer.addView(questionView);
			} else if ("4".equals(questionType) || "5".equals(questionType)) {
				View questionView = LayoutInflater.from(context).inflate(
						R.layout.layout_fill_the_table_3_1, null);
				// 编辑框
				TextView questionAnswer = (TextView) questionView
						.findViewById(R.id.question_answer_text);
				// 题号
				TextView questionTitle = (TextView) questionView
						.findViewById(R.id.question_title);
				questionTitle.setText(Html.fromHtml(question.no + ".  "
						+ question.question));

				questionAnswer.setCompoundDrawables(null, null, null, null);
				questionAnswer.setText(answers.get(0));

				CheckBox checkBox = (CheckBox) questionView
						.findViewById(R.id.answer_check);
				checkBox.setVisibility(View.VISIBLE);
				checkBox.setTag(i);
				checkboxTags.add(i+".");

				if (submitted_question.is_right.equals("true")) {
					questionAnswer.setTextColor(getResources().getColor(R.color.base_black));
					checkBox.setBackgroundResource(R.drawable.check_true);

				} else {
					questionAnswer.setTextColor(getResources().getColor(R.color.base_red));
					checkBox.setBackgroundResource(R.drawable.check_false);

				}
				questionAnswer.setOnClickListener(new CheckBoxTriggerClickListener(this, checkBox));
				checkBox.setOnClickListener(new CheckBoxDialogToggleListener(this, checkBox));
				questionContainer.addView(questionView);
			}

		}
		// The result entry replaces any earlier entry for this group in the activity's submitted
		// map; groupsById is not updated here.
		submitted_group.g_id = group.g_id;
		submitted_group.start_time = startTime;
		submitted_group.finish_time = String.valueOf(System
				.currentTimeMillis());
		submitted_group.questions = submitted_questions;
		((ReadAllPracticeActivity) context).submitted
				.put(Integer.valueOf(group.g_id), submitted_group);

	}

	/**
	 * 
	 * @param fl
	 *            题目内容表单
	 * @param passage
	 *            文章
	 * @param rightFlag
	 *            是否答对
	 * @param questionNo
	 *            题目序号
	 */
	private void renderCheckedText(FlowLayout fl, String passage,
			boolean rightFlag, int questionNo) {
		// Every token becomes a TextView, empty ones included, since blanks are not treated
		// specially here; one verdict checkbox tagged with the question index closes the passage.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, DensityUtils.dip2px(context, 3), DensityUtils.dip2px(context, 3),
				DensityUtils.dip2px(context, 3));

		AppPrefs appPrefs = AppPrefs.getInstance();
		boolean isNight = appPrefs.isNight();

		// Same sentence split as renderBlankText: delimiters are removed by split and added back
		// in order.
		Pattern pattern = Pattern.compile("[.|!|?]"); // 这里是你要分隔的分隔符
		Matcher matcher = pattern.matcher(passage);
		String[] sentences = pattern.split(passage);
		if (sentences.length > 0) {
			for (int m = 0; m < sentences.length; m++) {
				if (matcher.find()) {
					sentences[m] = sentences[m] + matcher.group();

				}
			}
		}

		for (String sentence : sentences) {
			String[] words = sentence.split(" ");
			for (String word : words) {
				TextView question_text = new TextView(getActivity());
				question_text.setLayoutParams(params);
				question_text.setTextSize(16);
				question_text.setText(Html.fromHtml(word));
				if (isNight) {
					question_text.setTextColor(getResources().getColor(
							R.color.main_bg_day));
				} else {
					question_text.setTextColor(getResources().getColor(
							R.color.key_words));
				}
				fl.addView(question_text);
			}
		}
		CheckBox checkBox = new CheckBox(getActivity());
		if (rightFlag) {
			checkBox.setBackgroundResource(R.drawable.check_true);

		} else {
			checkBox.setBackgroundResource(R.drawable.check_false);

		}
		// An empty ColorDrawable replaces the checkbox button, so only the true/false background
		// icon shows.
		checkBox.setButtonDrawable(new ColorDrawable());
		checkBox.setLayoutParams(params);
		checkBox.setWidth(DensityUtils.dip2px(context, 20));
		checkBox.setHeight(DensityUtils.dip2px(context, 20));
		checkBox.setTag(questionNo);
		checkboxTags.add(questionNo+".");
		checkBox.setOnClickListener(new CheckBoxDialogToggleListener2(this, checkBox));
		fl.addView(checkBox);
	}

	/**
	 * 标准答案view
	 * 
	 * @param fl
	 * @param passage
	 * @param sbQuestionIds
	 * @param submitCheckRights
	 */
	private void renderCheckedBlanks(FlowLayout fl, String passage,
			List<Integer> sbQuestionIds, List<String> submitCheckRights) {
		// Like renderBlankText, but each blank shows the user's first answer with a verdict
		// checkbox taken from submitCheckRights at the same index as sbQuestionIds.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, DensityUtils.dip2px(context, 3), DensityUtils.dip2px(context, 3),
				DensityUtils.dip2px(context, 3));
		int blankCount = 0;

		AppPrefs appPrefs = AppPrefs.getInstance();
		boolean isNight = appPrefs.isNight();
		Pattern pattern = Pattern.compile("[.|!|?]"); // 这里是你要分隔的分隔符
		Matcher matcher = pattern.matcher(passage);
		String[] sentences = pattern.split(passage);
		if (sentences.length > 0) {
			for (int m = 0; m < sentences.length; m++) {
				if (matcher.find()) {
					sentences[m] = sentences[m] + matcher.group();

				}
			}
		}
		int sub_title_position = -1;
		for (String sentence : sentences) {
			String[] words = sentence.split(" ");
			for (String word : words) {
				if (word.contains("{#}")) {

					LinearLayout fl_text = (LinearLayout) LayoutInflater
							.from(getActivity()).inflate( R.layout.blank_item_check, null);
					TextView show_text = (TextView) fl_text
							.findViewById(R.id.check_answer);
					CheckBox checkBox = (CheckBox) fl_text
							.findViewById(R.id.answer_check);
					checkBox.setVisibility(View.VISIBLE);
					// Grouped passage types tag checkboxes with the running itemIndex; types 7 and
					// 13 use blankCount, which equals the question index because all their
					// questions form one passage.
					if (("9".equals(questionType) || "14".equals(questionType)) || "10".equals(questionType)) {
						checkBox.setTag(itemIndex);
						checkboxTags.add(itemIndex+".");
						itemIndex++;
					} else {
						checkBox.setTag(blankCount);
						checkboxTags.add(blankCount+".");
					}
					// 理清思路加小标题
					if ("7".equals(questionType) || "13".equals(questionType)) {
						TextView questions_sub_title = (TextView) fl_text
								.findViewById(R.id.questions_sub_title);
						TextView previousWordView = (TextView)fl.getChildAt(sub_title_position);
						if(previousWordView != null) {
							String title = previousWordView.getText() + ".";
							previousWordView.setText("");
							questions_sub_title.setText(title);
						}
					}

					// The answer is found through this blank's question id.
					List<String> answers = userAnswers.get(sbQuestionIds
							.get(blankCount));
					if ("true".equals(submitCheckRights.get(blankCount))) {
						show_text.setTextColor(getResources().getColor(R.color.base_black));
						checkBox.setBackgroundResource(R.drawable.check_true);

					} else {
						show_text.setTextColor(getResources().getColor(R.color.base_red));
						checkBox.setBackgroundResource(R.drawable.check_false);

					}
					fl_text.setOnClickListener(new CheckBoxTriggerClickListener2(this, checkBox));
					checkBox.setOnClickListener(new CheckBoxDialogToggleListener3(this, checkBox));

					fl_text.setLayoutParams(params);
					show_text.setTextSize(16);
					String text = answers.get(0);

					// Choice answers of types 14 and 13 carry an index prefix, which is stripped
					// before display.
					if ("14".equals(questionType) || "13".equals(questionType)) {
						// 去除前面标识index
						text = AnswerUtils.stripNumberPrefix(text).trim();
					}
					show_text.setText(text);

					if (isNight) {

						show_text.setBackgroundResource(R.drawable.text_night_background);
					} else {

						show_text.setBackgroundResource(R.drawable.text_day_background);
					}
					show_text.setMinWidth(DensityUtils.dip2px(context, 120));
					show_text
							.setPadding(DensityUtils.dip2px(context, 5), 0, DensityUtils.dip2px(context, 5), 0);
					// Long answers are aligned top-left and short ones centred: the page width is
					// compared with 8dp per character of the stripped answer. E.g. a 50-character
					// answer needs 400dp in pixels; a page no wider than that gets top-left.
					if (SharedState.pageWidth <= DensityUtils.dip2px(context,
							AnswerUtils.stripNumberPrefix(answers.get(0))
									.length() * 8)) {
						show_text.setGravity(Gravity.TOP | Gravity.LEFT);
					} else {
						show_text.setGravity(Gravity.CENTER);
					}
					// 句子填空全屏
					if ("10".equals(questionType)) {
						show_text.setWidth(ScreenUtils.getScreenWidth(context)
								- DensityUtils.dip2px(context, 75 + 35));
						show_text.setGravity(Gravity.TOP | Gravity.LEFT);
					} else {
						show_text.setMinWidth(DensityUtils.dip2px(context, 120));
					}
					fl.addView(fl_text);
					blankCount++;
					blankIndex++;
					sub_title_position++;
				} else if (!TextUtils.isEmpty(word)) {
					TextView question_text = new TextView(getActivity());
					question_text.setLayoutParams(params);
					question_text.setTextSize(16);
					question_text.setText(Html.fromHtml(word));
					// Type 10 gives each word a fixed 25dp width.
					if ("10".equals(questionType)) {
						question_text
								.setWidth(DensityUtils.dip2px(context,25));
					}
					if (isNight) {

						question_text.setTextColor(getResources().getColor(
								R.color.main_bg_day));
					} else {

						question_text.setTextColor(getResources().getColor(
								R.color.key_words));
					}
					fl.addView(question_text);
					sub_title_position++;
				}
			}

		}
	}

	@Override

	public void isScrollBottom(boolean isTrue) {
		// Stores whether the scroll view reports being at its bottom.
		atScrollBottom = isTrue;
	}

	@Override

	public void isScrollTop(boolean isTrue) {
		// Stores whether the scroll view reports being at its top.
		atScrollTop = isTrue;
	}

	/**
	 * 停止进度条
	 */
	final void stopProgressTimer() {
		// Timer and task are each checked for null, so calling this with no timer running does
		// nothing.
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}

		if (progressTask != null) {
			progressTask.cancel();
			progressTask = null;
		}
	}
	/**
	 * True once userAnswers holds any entry; showGroup clears it, so it covers only the group now
	 * shown.
	 */
	public final boolean hasAnswers() {
		return userAnswers.size() > 0;
	}
}

/*
 * Shows one word group of a review or strengthen session as a pager page, and starts work on that
 * group when its button is tapped. A pager builds each page through newInstance, which packs the
 * page position, the review type and the whole group list into the arguments. onViewCreated reads
 * these back, picks the group at that position and styles the button from the group's temp_status.
 * Once the view exists, it starts an entry animation, a progress circle stepped by uiHandler and a
 * posted scrollRunnable. A tap either opens a finished group's details or opens the review screen
 * and records the next unfinished group in shared preferences.
 */
package com.velvora.easywordlib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordInstanceDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.db.EwordQuestionDb;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.model.ReviewWordData;
import com.velvora.easywordlib.model.WordGroup;
import com.velvora.easywordlib.model.WordGroupBean;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.view.MyWordsView;
import com.velvora.easywordlib.views.ProgressCircle;
import com.umeng.analytics.MobclickAgent;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReviewContentFragment extends Fragment implements View.OnClickListener {
	private int position;
	private ArrayList<WordGroup> groups;
	private int reviewType;
	private TextView todayJobView;
	private TextView groupNumView;
	private Context context;
	WordGroup currentGroup;
	private ProgressDialog progressDialog;
	private WordGroupBean wordGroupBean;
	private Button startButton;
	private FrameLayout backgroundLayout;
	private FrameLayout contentLayout;
	/**
	 * Rebuilt on every tap of an unfinished group, from groups whose temp_status is not 2, in list
	 * order.
	 */
	private List<WordGroup> reviewGroups;
	/**
	 * True only when the group's temp_status is 2; onClick uses it to choose between the details
	 * screen and the review screen.
	 */
	private boolean isPassed = false;
	MyWordsView wordsView;
	ProgressCircle progressCircle;
	private EwordDb ewordDb;
	private EwordInstanceDb instanceDb;
	private EwordMeaningDb meaningDb;
	private EwordQuestionDb questionDb;
	Handler handler = new Handler();
	/**
	 * Next progress value that uiHandler will show; onViewCreated resets it to 0.
	 */
	int index = 0;
	/**
	 * Word list of the current group; its size sets both the progress maximum and the point where
	 * uiHandler stops.
	 */
	List<String> keywords = new ArrayList<String>();
	/**
	 * The review type is stored under the key isReview and read back from there in onViewCreated.
	 * The list is stored whole, so every page holds all groups and uses position to pick its own.
	 */
	public static Fragment newInstance(int position,ArrayList<WordGroup> wordGroups,int reviewType){
		Fragment fragment = new ReviewContentFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("pos", position);
		bundle.putInt("isReview", reviewType);
		bundle.putParcelableArrayList("content", wordGroups);
		fragment.setArguments(bundle);
		return fragment;
	}
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(null);
		context = getActivity();
		reviewGroups = new ArrayList<WordGroup>();
		this.ewordDb = new EwordDb(context);
		this.instanceDb = new EwordInstanceDb(context);
		this.meaningDb = new EwordMeaningDb(context);
		this.questionDb =  new EwordQuestionDb(context);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.review_viewpager_content, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		wordsView = (MyWordsView)view.findViewById(R.id.animword);
		progressCircle = (ProgressCircle)view.findViewById(R.id.review_progress);
		startButton = (Button)view.findViewById(R.id.start_learn);
		backgroundLayout = (FrameLayout)view.findViewById(R.id.fl_review_bg);
		contentLayout = (FrameLayout)view.findViewById(R.id.ll);
        todayJobView = (TextView) view.findViewById(R.id.tv_today_job);
        groupNumView = (TextView) view.findViewById(R.id.group_num);
		// Arguments come from newInstance; position must be a valid index into groups or get
		// throws.
		groups = this.getArguments().getParcelableArrayList("content");
		position = this.getArguments().getInt("pos");
		reviewType = this.getArguments().getInt("isReview");
		currentGroup = groups.get(position);
		keywords = currentGroup.getWord_list();
		// Six progress units per word, so 4 words give a maximum of 24.
		progressCircle.setMax(keywords.size() * 6);
		String totalGroupNum = PreferenceUtil.getDefaultString(getActivity(), "groupNum", "");
		// Key built from the group count, the user id and the first group's create time; it needs
		// at least one group. The entry animation plays only while the stored groupNum preference
		// differs from this key.
		String hasLoadedNum = groups.size() + UserInfo.getInstance(context).userId
				+ groups.get(0).getCreate_time().toString();
		TranslateAnimation animation = new TranslateAnimation(500,0,-250,0);
		animation.setDuration(800);
		if (!totalGroupNum.equals(hasLoadedNum)) {
			// Page 0 starts at once, sliding in from 500 px right and 250 px up over 800 ms. Page
			// 1 gets a 1000 ms slide from 100 px left that runs when it is next drawn. Other pages
			// do not animate.
			if (position == 0) {
				contentLayout.startAnimation(animation);
			}
			if (position == 1) {
				TranslateAnimation secondPageAnimation = new TranslateAnimation(-100,0,0,0);
				secondPageAnimation.setDuration(1000);
				contentLayout.setAnimation(secondPageAnimation);
			}
		}
		// For review type 0, temp_status 0 and 1 give a white-text start button with different
		// labels. Status 2 marks the group passed and shows a details button in day or night
		// colors. Any other status leaves the button as laid out, with isPassed false.
		if (reviewType == 0) {
            boolean isNightStyle = PreferenceUtil.getBoolean2(context, "night_style");
            if (currentGroup.getTemp_status() == 0) {
                //没有完成复习
                isPassed = false;
                startButton.setTextColor(this.getResources().getColor(R.color.white));
                startButton.setBackgroundResource(R.drawable.start_review_bg);
                startButton.setText(R.string.start_learn);
            } else if (1 == currentGroup.getTemp_status()) {
                //开始复习
                isPassed = false;
                startButton.setTextColor(this.getResources().getColor(R.color.white));
                startButton.setBackgroundResource(R.drawable.start_review_bg);
                startButton.setText(R.string.go_learn);
            } else if (2 == currentGroup.getTemp_status()) {
                //完成复习
                isPassed = true;
                startButton.setTextColor(this.getResources().getColor(R.color.color_bbbbbb));
                startButton.setText(R.string.see_details);
                if(isNightStyle){
                    startButton.setTextColor(this.getResources().getColor(R.color.color_9a9daa));
                    startButton.setBackgroundResource(R.drawable.start_review_bg_night);
                }else{
                    startButton.setTextColor(this.getResources().getColor(R.color.color_bbbbbb));
                    startButton.setBackgroundResource(R.drawable.finish_review_bg);
                }
            }
			// The click listener is set only for review types 0 and 1, so with any other type the
			// button does nothing.
			startButton.setOnClickListener(this);
			int finishWordNum = currentGroup.getPassed();
			String vocabularyText = String.format(getResources().getString(R.string.vocabulary_num), currentGroup.getTotal() + "");
			SpannableStringBuilder style = new SpannableStringBuilder(vocabularyText);
			style.setSpan(new ForegroundColorSpan(Color.parseColor("#DDDDDD")), 0, 5,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Fills the page counter with a 1-based position and the group count; position 2 of 5
			// groups gives 3 and 5.
			String reviewNumText = String.format(context.getResources().getString(R.string.today_review_num), position + 1 , this.groups.size());
			groupNumView.setText(currentGroup.getTemp_id()+"");
			todayJobView.setText(reviewNumText);
			String today = DateUtils.DATE_FORMAT.format(new java.util.Date());
			Timestamp time = currentGroup.getCreate_time();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String createDate = sdf.format(time);
			// The create date, formatted as yyyy-MM-dd, is compared as text with today's date from
			// DateUtils.DATE_FORMAT. Only an exact string match picks the today background;
			// anything else picks the warning background.
			if (today.equals(createDate)) {
				 if (isNightStyle) {
					 backgroundLayout.setBackgroundResource(R.drawable.today_review_logo_night);
				 }else{
					 backgroundLayout.setBackgroundResource(R.drawable.today_review_logo);
				 }
				
			} else {
				 if (isNightStyle) {
					 backgroundLayout.setBackgroundResource(R.drawable.warn_dialog_night_bg);
				 }else{
					 backgroundLayout.setBackgroundResource(R.drawable.warn_dialog_bg);
				 }
			}
		}else if(1 == reviewType){
            boolean isNightStyle = PreferenceUtil.getBoolean2(context, "night_style");
            if (currentGroup.getTemp_status() == 0) {
                //没有完成复习
                isPassed = false;
                startButton.setText(R.string.start_strengthen);
            } else if (1 == currentGroup.getTemp_status()) {
                //开始复习
                isPassed = false;
                startButton.setText(R.string.go_strengthen);
            } else if (2 == currentGroup.getTemp_status()) {
                //完成复习
                isPassed = true;
                startButton.setText(R.string.see_details);
                if(isNightStyle){
                    startButton.setTextColor(this.getResources().getColor(R.color.color_9a9daa));
                    startButton.setBackgroundResource(R.drawable.start_review_bg_night);
                }else{
                    startButton.setTextColor(this.getResources().getColor(R.color.color_bbbbbb));
                    startButton.setBackgroundResource(R.drawable.finish_review_bg);
                }
            }
			startButton.setOnClickListener(this);
			int finishWordNum = currentGroup.getPassed();
			String vocabularyText = String.format(getResources().getString(R.string.vocabulary_num), currentGroup.getTotal() + "");
			SpannableStringBuilder style = new SpannableStringBuilder(vocabularyText);
			style.setSpan(new ForegroundColorSpan(Color.parseColor("#DDDDDD")), 0, 5,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			String reviewNumText = String.format(context.getResources().getString(R.string.today_review_num), position + 1 , this.groups.size());
			groupNumView.setText(currentGroup.getTemp_id()+"");
			todayJobView.setText(reviewNumText);
		}

		// 单词图片动画
		wordsView.setKeywords(keywords);
		wordsView.setDuration(5000);
		// Drops any message 1 still queued from an earlier view before restarting the count at 0,
		// so two progress loops never run at once.
		uiHandler.removeMessages(1);
		index = 0;
		uiHandler.sendEmptyMessage(1);
		// Posted rather than run inline, so its color changes land after all the styling above.
		handler.post(scrollRunnable);
	}
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("review_content_page");
		MobclickAgent.onResume(context);
		// Resets the click time held by ClickUtils to 0 each time this page resumes.
		ClickUtils.setLastClickTime(0);
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("review_content_page");
		MobclickAgent.onPause(context);
	}
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.start_learn){
			// Taps that isFastClick rejects are ignored before any event is logged.
			if(ClickUtils.isFastClick()){
				return;
			}
			EventTracker.logEvent(context, "word_coreWord_review");
			if(context != null){
				if(isPassed){
					// For a passed group, the detail JSON is fetched by wguid from the offline
					// word database for the current study mode. It is parsed and handed to
					// WordApplication, and the finish screen opens with isFinish true. An empty
					// JSON string opens nothing.
					String wguid = currentGroup.getWguid() + "";
					int wguId = WordApplication.getStudyMode();
					OfflineWordService offlineService = OfflineWordService.getInstance(getActivity(), wguId, WordDbHelper.getWordDbPath(getActivity()));
					String jsonStr = offlineService.getWordDetailJson(wguid);
					if(!TextUtils.isEmpty(jsonStr)){
						wordGroupBean = JSON.parseObject(jsonStr, WordGroupBean.class);
						WordApplication.setWordGroup(wordGroupBean);
						Intent intent = BaseFragmentActivity.createIntent(context, R.layout.fragment_review_finish);
						intent.putExtra("isFinish", isPassed);
						startActivity(intent);
					}
				}else{
					// For an unfinished group, the review data (wguid, not passed, review type) is
					// handed over through WordApplication before the review screen starts.
					WordApplication.setReviewWordData(new ReviewWordData(currentGroup.getWguid(), isPassed, reviewType));
					Intent intent = BaseFragmentActivity.createIntent(context, R.layout.fragment_review_manager);
					startActivity(intent);
					int mlLength=this.groups.size();
					// The list is rebuilt from the unfinished groups on each tap, and its size is
					// taken after it is filled.
					reviewGroups.clear();
					for(int i=0;i<mlLength;i++){
						if(this.groups.get(i).getTemp_status() !=2){
							reviewGroups.add(this.groups.get(i));
						}
					}
					int reGroupsLength = reviewGroups.size();
					if(reviewGroups != null && reGroupsLength>0){
						  // Finds the current group among the unfinished ones and stores what
						  // follows it. With unfinished A, B, C and current B, C's status and
						  // wguid are saved; with current C, C's own status and -1 are saved.
						  for(int i = 0; i < reGroupsLength; i++){
							  if(reviewGroups.get(i).getWguid().equals(currentGroup.getWguid())){
								  if(i<reviewGroups.size()-1){
									  PreferenceUtil.putDefaultInt(context, "status", reviewGroups.get(i+1).getStatus());
									  PreferenceUtil.putDefaultString(context, "nextWguid", reviewGroups.get(i+1).getWguid());
								  }else{
									  PreferenceUtil.putDefaultInt(context, "status", reviewGroups.get(i).getStatus());
									  PreferenceUtil.putDefaultString(context, "nextWguid", "-1");
								  }
							  }
						  }
					 }else{
						 PreferenceUtil.putDefaultString(context, "nextWgid", "-1");
					 }
				}
			}
		}
	}

	/**
	 * Each message sets the progress to index and reschedules itself after 700 ms until index
	 * reaches the word count. For example, 4 words give progress 0, 1, 2, 3 over about 2.1 s.
	 * index is reset each time the view is built, so a later message 1 starts over.
	 */
	private Handler uiHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// With an empty word list, the first message sets no progress and the loop ends at
			// once.
			if(index < keywords.size()){
				// The next tick is queued before the progress is set, at a fixed 700 ms interval.
				uiHandler.sendEmptyMessageDelayed(1, 700);
				progressCircle.setProgress(index);
				index++;
			}else{
				uiHandler.removeMessages(1);
			}
		};
	};
	/**
	 * Runs once per view build, posted from onViewCreated. In day mode, status 1 switches the
	 * button text from white to color_8d71ff; in night mode, status 2 sets color_9a9daa.
	 */
	Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isNightStyle = PreferenceUtil.getBoolean2(context, "night_style");
            if(1 == currentGroup.getTemp_status() && !isNightStyle){
						startButton.setTextColor(getResources().getColor(R.color.color_8d71ff));
                }
            if(2 == currentGroup.getTemp_status()){
                    if (isNightStyle) {
                        startButton.setTextColor(getResources().getColor(R.color.color_9a9daa));
                    }
                }
        }
    };
}

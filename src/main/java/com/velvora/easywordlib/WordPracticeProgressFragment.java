/*
 * Shows the mastered-words screen: the total and mastered counts come from the launching intent,
 * the round progress bar's maximum is the total, and an expandable swipe list is filled by
 * LoadWordListTask on a background thread while a loading dialog is shown. markWordsComplete
 * merges word ids into the user's CompleteWords record and writes the new count to DailyWordStats,
 * WordProgressDao and the label. recordDeleteCompleteWord stores an offline study record of type
 * DELETECOMPLETEWORD for each removed mastered word.
 */
package com.velvora.easywordlib;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.dao.CompleteWordsDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.dao.WordProgressDao;
import com.velvora.easyofflinelib.model.CompleteWords;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.util.WordJsonUtil;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.WordHomeData;
import com.velvora.easywordlib.utils.DailyWordStats;
import com.velvora.easywordlib.views.JumpTextView;
import com.velvora.easywordlib.views.WordHomeRoundProgressBar;
import com.velvora.easywordlib.views.swipemenulistview2.expandablelistview.SwipeMenuExpandableCreator;
import com.velvora.easywordlib.views.swipemenulistview2.expandablelistview.SwipeMenuExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordPracticeProgressFragment extends Fragment implements View.OnClickListener{
	private final static String TAG = WordPracticeProgressFragment.class.getSimpleName();

	private JumpTextView learnedText;
	private JumpTextView totalText;
	Context context;
	SwipeMenuExpandableListView listView;
	WordProgressExpandableAdapter adapter;
	int selectedGroup = -1;
	CompleteWordsDao offlineDb;
	private WordProgressDao offlineStudyDb;
	CompleteWords completeWords;
	EwordDb wordDbHelper;
	List<Eword> words;
	WordHomeRoundProgressBar progressBar;
	ProgressDialog progressDialog;
	String wordKey;
	List<Integer> wordIds;
	/**
	 * Created with this fragment at construction, before onCreate runs.
	 */
	Handler handler = new WordPracticeProgressHandler(this);
	SwipeMenuExpandableCreator menuCreator = new ExpandableSwipeMenuCreator(this);

	private int totalCount;
	private int completeCount;

	// Stores an offline study record so the deletion of a mastered word is synced later
	static void recordDeleteCompleteWord(WordPracticeProgressFragment fragment, String wid) {
		// Parameters become a JSON object holding the single "wid" entry; start and finish times
		// are both set to now.
		Map<String, String> params = new HashMap<>();
		params.put("wid", wid);
		OsrBean bean = new OsrBean();
		bean.start_time = DateUtils.now();
		bean.finish_time = DateUtils.now();
		bean.type = OfflineStudyType.DELETECOMPLETEWORD.getName();
		bean.parameters = JSON.toJSONString(params);
		// The user id is stored as a string.
		bean.uid = "" + UserInfo.getInstance(fragment.getActivity()).userId;
		new OsrDao(fragment.getActivity()).insert(bean);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		offlineDb = CompleteWordsDao.getInstance(context);
		wordDbHelper = new EwordDb(context);
		offlineStudyDb = WordProgressDao.getInstance(context);
		words = new ArrayList<>();
		progressDialog = DialogUtils.createLoadingDialog(getActivity());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.layout_word_practice_progress, container, false);
		if (getActivity() != null) {
			Intent intent = getActivity().getIntent();
			// Both extras default to 0 when absent, which gives the progress bar a maximum of 0.
			totalCount = intent.getIntExtra("total", 0);
			completeCount = intent.getIntExtra("complete", 0);
			progressDialog.show();
		}
		root.findViewById(R.id.navi_back_btn).setOnClickListener(this);
		((TextView) root.findViewById(R.id.navi_title_text)).setText("已掌握词汇");
		learnedText = (JumpTextView) root.findViewById(R.id.tv_getWord);
		totalText = (JumpTextView) root.findViewById(R.id.tv_totalNum);
		progressBar = (WordHomeRoundProgressBar) root.findViewById(R.id.rpb_getWord);
		listView = (SwipeMenuExpandableListView) root.findViewById(R.id.mylistview);
		adapter = new WordProgressExpandableAdapter(context);
		// The adapter exists before the loading thread starts; the list's listeners are attached
		// after the thread is started.
		new Thread(new LoadWordListTask(this)).start();
		listView.setMenuCreator(menuCreator);
		listView.setOnGroupExpandListener(new WordPracticeProgressGroupExpandListener(this));
		listView.setOnMenuItemClickListener(new WordPracticeProgressMenuItemClickListener(this));
		totalText.setJumpText(totalCount+"");
		learnedText.setJumpText(completeCount + "");
		progressBar.setMax(totalCount);
		learnedText.setmListener(new ProgressJumpListener(this));
		return root;
	}
	
	public final void markWordsComplete(Integer userId, String wordIds) {
		// When the user has no record yet, a new one is created with the current time, the user id
		// and a count of 0.
		CompleteWords completeRecord = offlineDb.getCompleteWords(userId);
		if (completeRecord == null) {
			completeRecord = new CompleteWords();
			completeRecord.create_time = new Date(System.currentTimeMillis());
			completeRecord.user_id = userId;
			completeRecord.word_count = 0;
			
		}
		// The stored list and the new ids are combined, and both the count and the saved list come
		// from that result, so they always agree.
		List<Integer> combineIds = WordJsonUtil.combineIds(completeRecord.word_list, wordIds, 0);
		completeRecord.word_count = combineIds.size();
		completeRecord.word_list = JSON.toJSONString(combineIds);
		if (context != null) {
			// The mastered count in home stats is overwritten with the absolute total, and
			// word_master_num is zeroed so WordPracticeFragment.onResume does not add it on top.
			WordHomeData data = DailyWordStats.getHomeData(context);
			data.setComplete(combineIds.size());
			DailyWordStats.saveHomeData(getActivity(), data);
			PreferenceUtil.putDefaultInt(getActivity(), "word_master_num", 0);
		}
		// The record is saved before the progress table and the label are updated with the same
		// count.
		offlineDb.saveCompleteWords(completeRecord);
		offlineStudyDb.updateWordComplete(userId, combineIds.size());
		learnedText.setText(combineIds.size()+"");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("learnedWord");
		MobclickAgent.onResume(getActivity());	  
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("learnedWord");
		MobclickAgent.onPause(getActivity());
	}
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.navi_back_btn) {
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}
}

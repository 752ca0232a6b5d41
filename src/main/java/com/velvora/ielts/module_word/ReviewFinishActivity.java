/*
 * Shows the words of a just-finished group in an expandable list and marks that group as done in
 * shared preferences. The group comes from MyApplication's getmGroupBean, and the background image
 * index comes from "review_bg", which ReviewStudyManagerActivity writes. init sets temp_status to
 * "2" and finish_num to the word count, and ReviewDetailActivity.onResume reads both back into its
 * current group. It also re-parses the group list that ReviewDetailActivity saved under
 * "mGroupBeanStr". An expand listener keeps at most one list group open.
 */
package com.velvora.ielts.module_word;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.model.ReviewGroupBean;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.model.WordGroup;
import com.velvora.ielts.model.WordGroupBean;
import com.velvora.ielts.module_word.adapter.ReviewFinishAdapter;
import com.velvora.ielts.util.PreferencesUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 强化记忆结算界面
 *
 */
@ContentView(R.layout.layout_review_finish)
public class ReviewFinishActivity extends BaseFragmentActivity {

	@ViewInject(R.id.review_list)
	private ExpandableListView review_list;
	/**
	 * Gets the word list of the finished group as its rows.
	 */
	private ReviewFinishAdapter mAdapter;
	private Context mContext;
	private boolean isFinish;
	private WordGroupBean mGroupBean;
	private List<WordBean> mWordBean;
	@ViewInject(R.id.choose_review)
	private TextView choose_review;
	@ViewInject(R.id.review_finish_rl)
	private RelativeLayout review_finish_rl;

	private int status;//状态值
    private int isReview; //判断是复习或者巩固过来的
	/**
	 * Next group id saved by ReviewDetailActivity, which stores -1 when no group follows; it reads
	 * as 1 when the key is missing.
	 */
	private int wgid;
	private List<WordGroup> mGroups;
	private ReviewGroupBean mReviewGroupBean;
	private List<WordGroup> mReviewGroups;
	@ViewInject(R.id.navi_title_text)
	private TextView review_title;
	@ViewInject(R.id.navi_back_btn)
	private ImageView backBtn;
	/**
	 * Position of the currently expanded list group; -1 means none has been expanded yet.
	 */
	private int lastItem = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		mContext = this;
		mWordBean = new ArrayList<WordBean>();
		mGroups = new ArrayList<WordGroup>();
		mReviewGroups = new ArrayList<WordGroup>();
		init();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_review_finish");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_review_finish");
	}

	private void init() {
		backBtn.setOnClickListener(this);
		int review_finish_bg = PreferencesUtil.getInt(mContext, "review_bg", 0);
		int[] images = MyApplication.getImgs();

		// "review_bg" is an index into the same MyApplication image array that
		// ReviewStudyManagerActivity picked from; a missing key gives the first image.
		review_finish_rl.setBackgroundResource(images[review_finish_bg]);
		isFinish = getIntent().getBooleanExtra("isFinish", false);
		MyApplication myApplication = (MyApplication) getApplication();
		mGroupBean = myApplication.getmGroupBean();
		mWordBean = mGroupBean.getWords();
		mAdapter = new ReviewFinishAdapter(mContext);
		mAdapter.setmList(mWordBean);
		review_list.setAdapter(mAdapter);
		// 强化状态，
		if (6 == Integer.parseInt(mGroupBean
				.getStatus()) - 1) {
			// Reached only when the status string parses to 7 (7 - 1 == 6); any other status uses
			// the plain finish label.
			choose_review.setText(R.string.choose_review_finish);
		} else {
			choose_review.setText(R.string.review_finish);
		}

		wgid = PreferencesUtil.getInt(mContext, "nextWgid", 1);
		status = PreferencesUtil.getInt(mContext, "status", 1);
        isReview = PreferencesUtil.getInt(mContext, "isReview", 0);
		String mGroupBeanStr = PreferencesUtil.getString(mContext, "mGroupBeanStr", "");
		// Parses the data string saved by ReviewDetailActivity's successful request, the same text
		// it built its pager from.
		mReviewGroupBean = JSON.parseObject(mGroupBeanStr, ReviewGroupBean.class);
		mGroups = mReviewGroupBean.getW_groups();
		// temp_status 为 2 表示该组已完成

		PreferencesUtil.putString(mContext, "temp_status", "2");

		// For example, a 12-word group stores finish_num 12; a null word list leaves the previous
		// value in place.
		if (mWordBean != null) {
			PreferencesUtil.putInt(mContext, "finish_num", mWordBean.size());
		}
		// 强化界面
		review_title.setText(R.string.strengthen_title);

		review_list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			
			@Override
			public void onGroupExpand(int groupPosition) {
				// Expanding a new group collapses the previous one. For example, with lastItem 0,
				// expanding 2 collapses 0 and sets lastItem to 2; expanding the same group again
				// skips the collapse.
				if (lastItem >= 0 && lastItem != groupPosition) {
					review_list.collapseGroup(lastItem);
				}
			
				lastItem = groupPosition;
			}
		});
	}
	
	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.navi_back_btn:
			finish();
			break;
		default:
			break;
		}

	}
}

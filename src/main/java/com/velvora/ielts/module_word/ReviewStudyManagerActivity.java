/*
 * Hosts two fragments in R.id.content and switches between them: the summary fragment for
 * SHOW_WORD and the paraphrase fragment for SHOW_DETAIL. Each creation picks a random background
 * from MyApplication's images and saves its index as "review_bg", which ReviewFinishActivity reads
 * to show the same background. showView runs each switch in one transaction that hides both
 * fragments and then shows or adds the chosen one. The public showProgress fills the progress bar
 * and its "passed/total" text. The back key and the top-bar back icon are both passed to the
 * fragment that matches the last flag.
 */
package com.velvora.ielts.module_word;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.util.PreferencesUtil;
import com.velvora.ielts.view.AutofitTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

/**
 * 
 * 复习总体界面，用来整体切换单词显示解析、图片概括等
 * 
 */
@ContentView(R.layout.layout_review_study_manager)
public class ReviewStudyManagerActivity extends BaseFragmentActivity {

	private FragmentManager fragmentManager;
	/**
	 * Flag values for showView; the last one passed is kept in currentIndex.
	 */
	public static final int SHOW_WORD = 0;
	public static final int SHOW_DETAIL = 1;

	//单词解析
	private WordParaphraseFragment wordParaphraseFragment;
	//复习界面 图片概括
	private ReviewSummaryFragment reviewSummaryFragment;
	@ViewInject(R.id.review_manager_ll)
	private LinearLayout review_manager_ll;

	@ViewInject(R.id.navi_title_text)
	private TextView navi_title_text;
	@ViewInject(R.id.navi_back_btn)
	private ImageView navi_back_btn;
	/**
	 * Last flag passed to showView, used by onBackPressed to choose which fragment handles back.
	 */
	private int currentIndex;

	/**
	 * Static and seeded with 47, so the sequence of background picks restarts the same way each
	 * time the class is loaded.
	 */
	private static Random rand = new Random(47);
	private int[] imgs;
	/**
	 * Static count of background images, set in onCreate before init uses it as the random bound.
	 */
	private static int size;

	@ViewInject(R.id.pb_progress)
	private ProgressBar pb_progress;
	@ViewInject(R.id.tv_progress)
	private AutofitTextView tv_progress;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		fragmentManager = getSupportFragmentManager();
		removeAllFragment();

		imgs = MyApplication.getImgs();
		size = imgs.length;

		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_sdudy_manager");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_sdudy_manager");
	}

	private void init() {
		navi_back_btn.setOnClickListener(this);
		navi_title_text.setText(R.string.review_title);

		// nextInt(size) returns 0 to size - 1, always a valid index into imgs; an empty image
		// array would make nextInt throw IllegalArgumentException.
		int img = rand.nextInt(size);
		PreferencesUtil.putInt(this, "review_bg", img);

		review_manager_ll.setBackgroundResource(imgs[img]);

		showView(SHOW_WORD);

	}

	//更新进度
	public void showProgress(int total, int passed) {
		// For example, total 20 and passed 5 set the bar to a quarter of its range and the text to
		// "5/20".
		pb_progress.setMax(total);
		pb_progress.setProgress(passed);
		tv_progress.setText(passed + "/" + total);
	}

	/**
	 * show view,reset framentLayout its child fragment
	 * 
	 * @param flag
	 */
	public void showView(int flag) {

		currentIndex = flag;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Hides whichever fragments exist, so only the one chosen below is visible after the
		// commit.
		hideFragments(transaction);
		switch (flag) {
		case SHOW_WORD:
			// The summary fragment is added once with no custom animation; later switches re-show
			// it with the slide animations.
			if (reviewSummaryFragment == null) {
				reviewSummaryFragment = new ReviewSummaryFragment();
				transaction.add(R.id.content, reviewSummaryFragment);
			} else {
				transaction.setCustomAnimations(R.anim.open_from_right,
						R.anim.open_to_left);
				transaction.show(reviewSummaryFragment);
			}
			break;
		case SHOW_DETAIL:
			// A new detail fragment is added on every SHOW_DETAIL call. An earlier instance is
			// removed first.
			if (wordParaphraseFragment != null) {
				transaction.remove(wordParaphraseFragment);
			}
			wordParaphraseFragment = new WordParaphraseFragment();
			transaction.setCustomAnimations(android.R.anim.fade_in,
					android.R.anim.fade_out);
			transaction.add(R.id.content, wordParaphraseFragment);
			break;
		default:
			break;
		}

		// Any flag other than the two constants commits a transaction that only hides both
		// fragments.
		transaction.commit();

	}

	/**
	 * Commits one transaction that removes each fragment field that is currently non-null.
	 */
	private void removeAllFragment() {
		FragmentTransaction beginTransaction = fragmentManager
				.beginTransaction();
		if (reviewSummaryFragment != null) {
			beginTransaction.remove(reviewSummaryFragment);
		}
		if (wordParaphraseFragment != null) {
			beginTransaction.remove(wordParaphraseFragment);
		}
		beginTransaction.commit();
	}

	private void hideFragments(FragmentTransaction transaction) {
		if (reviewSummaryFragment != null) {
			transaction.hide(reviewSummaryFragment);
		}
		if (wordParaphraseFragment != null) {
			transaction.hide(wordParaphraseFragment);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key reaches only the fragment that
		// currentIndex names, and the activity does not close on its own here.
		if (currentIndex == ReviewStudyManagerActivity.SHOW_WORD) {
			if (reviewSummaryFragment != null) {
				reviewSummaryFragment.onBackPressed();
			}
		} else if (currentIndex == ReviewStudyManagerActivity.SHOW_DETAIL) {
			if (wordParaphraseFragment != null) {
				wordParaphraseFragment.onBackPressed();
			}
		}

	}
	
	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.navi_back_btn:
			// Sends the top-bar back icon down the same path as the system back key.
			onBackPressed();
			break;

		default:
			break;
		}
		
	}
}

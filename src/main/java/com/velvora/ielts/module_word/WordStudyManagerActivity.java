/*
 * Hosts the first-study flow for words. It picks a random background from the application's image
 * list, stores its index as "word_study_bg", and swaps two fragments in R.id.content: a word
 * fragment that is created once and afterwards re-shown, and a detail fragment that is rebuilt on
 * every display. currentIndex records which one is visible so that system and header back presses
 * go to that fragment's own onBackPressed. showProgress lets fragments update the bar and its
 * "passed/total" label.
 */
package com.velvora.ielts.module_word;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/***
 * 单词学习管理
 * 
 *
 */

@ContentView(R.layout.layout_word_study_manager)
public class WordStudyManagerActivity extends BaseFragmentActivity {
	
	/**
	 * Flags for showView; the last one passed is kept in currentIndex.
	 */
	public static final int SHOW_WORD = 0;
	public static final int SHOW_DETAIL = 1;
	
	@ViewInject(R.id.word_study_manager_ll)
	private LinearLayout word_study_manager_ll;
	
	@ViewInject(R.id.navi_back_btn)
	private ImageView navi_back_btn;
	
	@ViewInject(R.id.pb_progress)
	private ProgressBar pb_progress;
	@ViewInject(R.id.tv_progress)
	private AutofitTextView tv_progress;
	@ViewInject(R.id.navi_title_text)
	private TextView navi_title_text;
	
	private FragmentManager fragmentManager;
	private WordFirstStudyFragment wordFirstStudyFragment;
	private WordFirstStudyDetailFragment wordFirstStudyDetailFragment;
	private int currentIndex;
	
	private int [] imgs;
	/**
	 * Random is static and seeded with 47, so its sequence is the same in every process; the first
	 * background picked after each launch is always the same one.
	 */
	private static int size;
	private static Random rand = new Random(47);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		fragmentManager = getSupportFragmentManager();
		
		MyApplication application = (MyApplication) getApplication();
		imgs = MyApplication.getImgs();
		size = imgs.length;
		// Removes every fragment the manager already holds, including ones it restored itself
		// after recreation, before init adds fresh ones; the two fields are still null at this
		// point.
		removeAllFragment();
		init();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_word_study");
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_word_study");
	}
	
	private void init() {
		navi_back_btn.setOnClickListener(this);
		
		navi_title_text.setText(R.string.word_first_study_title);
		
		// nextInt gives an index from 0 to size - 1; an empty image list makes it throw
		// IllegalArgumentException.
		int img = rand.nextInt(size);
		PreferencesUtil.putInt(this, "word_study_bg", img);
		word_study_manager_ll.setBackgroundResource(imgs[img]);
		
		//初始化显示该列表界面
		showView(SHOW_WORD);
	}
	
	/**
	 * For total 20 and passed 5 the bar fills to a quarter and the label reads "5/20".
	 */
	public void showProgress(int total,int passed){
		pb_progress.setMax(total);
		pb_progress.setProgress(passed);
		tv_progress.setText(new StringBuilder().append(passed).append("/").append(total).toString());
	}
	
	
	/**
	 * 显示界面方法
	 * @param flag
	 */
	public void showView(int flag){
		currentIndex = flag;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Both fragments are hidden first, so only the one chosen below is visible after commit.
		hideFragments(transaction);
		
		switch (flag) {
		case SHOW_WORD:
			// On first use the word fragment is added and appears at once; later calls re-show it
			// with the slide animation, which must be set before show to apply to it.
			if (null == wordFirstStudyFragment) {
				wordFirstStudyFragment = new WordFirstStudyFragment();
				transaction.add(R.id.content, wordFirstStudyFragment);
			}else{
				transaction.setCustomAnimations(R.anim.open_from_right, R.anim.open_to_left);
				transaction.show(wordFirstStudyFragment);
			}
			break;
		case SHOW_DETAIL:
			// The old detail fragment is removed and a new one added every time, so each display
			// starts from fresh state.
			if (null != wordFirstStudyDetailFragment) {
				transaction.remove(wordFirstStudyDetailFragment);
			}
			wordFirstStudyDetailFragment = new WordFirstStudyDetailFragment();
			transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
			transaction.add(R.id.content, wordFirstStudyDetailFragment);
			break;
		default:
			break;
		}
		
		// commit is asynchronous; the change takes effect on the main thread afterwards.
		transaction.commit();
		
	}
	
	/**
	 * 移除已添加的Fragment
	 */
	private void removeAllFragment(){
		FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
		if(null != wordFirstStudyFragment){
			beginTransaction.remove(wordFirstStudyFragment);
		}
		
		if(null != wordFirstStudyDetailFragment){
			beginTransaction.remove(wordFirstStudyDetailFragment);
		}
		if(null != fragmentManager.getFragments()){
			for (Fragment fragment : fragmentManager.getFragments()) {
				if(null != fragment){
					beginTransaction.remove(fragment);
				}
			}
		}
		beginTransaction.commit();
	}
	
	/**
	 * 将所有的Fragment都隐藏起来
	 * @param transaction
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if(null != wordFirstStudyFragment){
			transaction.hide(wordFirstStudyFragment);
		}
		if(null != wordFirstStudyDetailFragment){
			transaction.hide(wordFirstStudyDetailFragment);
		}
	}

	@Override
	public void onBackPressed() {
		// The activity never finishes itself here; the visible fragment decides, and nothing
		// happens if that fragment has not been created.
		if (currentIndex == SHOW_WORD ) {
			if(null != wordFirstStudyFragment){
				wordFirstStudyFragment.onBackPressed();
			}
		}else if(currentIndex == SHOW_DETAIL){
			if(null != wordFirstStudyDetailFragment){
				wordFirstStudyDetailFragment.onBackPressed();
			}
		}
	}
	
	@Override
	public void onClickEvent(View view) {
		// Header back clicks arrive here because init registers the activity as the back button's
		// listener.
		if(view.getId() == R.id.navi_back_btn){
			onBackPressed();
		}
	}

	
}

/*
 * Hosts the study flow as two child fragments: page 0 is the first-study list and page 1 a word
 * detail, switched by showPage. updateProgress drives the progress bar and the title, and the back
 * button sends the current page its exit dialog. Each time the view is created, the study start
 * time is stored under "study_start_time_temp".
 */
package com.velvora.easywordlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easywordlib.utils.ClickUtils;

public class WordStudyManagerFragment extends Fragment implements View.OnClickListener{
	private ImageView backButton;             
	private TextView titleText;    
	private WordFirstStudyFragment firstStudyFragment;
	private WordFirstStudyDetailFragment firstStudyDetailFragment;
	private ProgressBar progressBar;
	/*
	 * 当前页面
	 * 0: 首页
	 * 1：单词详情页
	 */
	private int currentPage;
	private FragmentManager fragmentManager;
	private RelativeLayout contentLayout;	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Child fragments are used; any the manager already holds, for example after recreation,
		// are removed so showPage starts from none.
		fragmentManager = getChildFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		if(firstStudyFragment != null){
			fragmentTransaction.remove(firstStudyFragment);
		}
		if(firstStudyDetailFragment != null){
			fragmentTransaction.remove(firstStudyDetailFragment);
		}
		// A null fragment list is skipped, and so is any null entry in it.
		if(fragmentManager.getFragments() != null){
			for(Fragment restored : fragmentManager.getFragments()){
				if(restored != null){
					fragmentTransaction.remove(restored);
				}
			}
		}
		fragmentTransaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.layout_word_study_manager, container, false);
		backButton = (ImageView) root.findViewById(R.id.navi_back_btn);
		backButton.setOnClickListener(this);
		titleText = (TextView) root.findViewById(R.id.navi_title_text);
		progressBar = (ProgressBar) root.findViewById(R.id.pb_progress);
		contentLayout = (RelativeLayout) root.findViewById(R.id.word_study_manager_ll);
		// Written on every view creation, so a recreated view restarts the stored time.
		PreferenceUtil.putDefaultString(getActivity(), "study_start_time_temp", DateUtils.now());
		showPage(0);
		return root;
	}
	

	

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.navi_back_btn){
			goBack();
		}		
	}

	/**
	 * Needs the view created first, since the bar and the title are set up in onCreateView.
	 */
	public final void updateProgress(int max, int process) {
		progressBar.setMax(max);
		progressBar.setProgress(process);
		// The title gets the current step, then the total: process 3 and max 20 show the third
		// step of twenty.
		titleText.setText(String.format(getActivity().getResources().getString(R.string.word_first_study_title), process, max));
	}
	/**
	 * Hides both children first so only the requested page is visible. Page 0 is added once, then
	 * re-shown with a slide animation. Page 1 adds a new detail fragment each time; an earlier
	 * detail instance is removed. Also clears the last click time.
	 */
	public final void showPage(int type){
		currentPage = type;
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		if(firstStudyFragment!=null){
			fragmentTransaction.hide(firstStudyFragment);
		}
		if (firstStudyDetailFragment != null) {
			fragmentTransaction.hide(firstStudyDetailFragment);
		}
		switch (type) {
			//背单词首页
			case 0:
				if(firstStudyFragment == null){
					firstStudyFragment = new WordFirstStudyFragment();
					fragmentTransaction.add(R.id.content, firstStudyFragment);
				} else {
					fragmentTransaction.setCustomAnimations(R.anim.open_from_right,R.anim.open_to_left);
					fragmentTransaction.show(firstStudyFragment);
				}
				break;
			//单词练习
			case 1:
				if (firstStudyDetailFragment != null) {
					fragmentTransaction.remove(firstStudyDetailFragment);
				}
				firstStudyDetailFragment = new WordFirstStudyDetailFragment();
				// The fade applies only to adding the new detail fragment.
				fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
				fragmentTransaction.add(R.id.content,  firstStudyDetailFragment);
				break;
		}
		fragmentTransaction.commit();
		ClickUtils.setLastClickTime(0);
	}


	
	/**
	 * Back never pops fragments here; it only asks the current page to show its exit dialog, and
	 * does nothing if that page has no fragment yet.
	 */
	public final void goBack() {
		if (currentPage == 0) {
			if(firstStudyFragment!=null){
				firstStudyFragment.showExitDialog();
			}
		} else if(currentPage ==1){
			if(firstStudyDetailFragment!=null){
				firstStudyDetailFragment.showExitDialog();
			}
		}

	}


}

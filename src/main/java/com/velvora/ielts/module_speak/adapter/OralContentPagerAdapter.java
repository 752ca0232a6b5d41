/*
 * Supplies one OralContentFragment per OralContent item to a ViewPager. Each fragment receives the
 * item, its index, the total count, the shared title (passed twice), the score, the part and the
 * item's exam date. getCount and getPageTitle read tpoList or contents depending on usingTpoList,
 * while getItem always reads contents. setContents switches to contents mode.
 */
package com.velvora.ielts.module_speak.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velvora.ielts.model.OralContent;
import com.velvora.ielts.model.TpoSpeakBean;
import com.velvora.ielts.module_speak.OralContentFragment;

import java.util.List;

public class OralContentPagerAdapter extends FragmentStatePagerAdapter {

	private List<OralContent> contents;
	private List<TpoSpeakBean> tpoList;
	private String title;
	private double score;
	private int part;
	//是否使用tpo现场
	private boolean usingTpoList = false;

	/**
	 * Stores the caller's list as it is. It does not notify the pager, so the caller triggers the
	 * refresh.
	 */
	public void setContents(int part, List<OralContent> items, String title, double score) {
		//是吧数据标记为"内容"识别,所以设置flase
		this.usingTpoList = false;
		this.contents = items;
		this.title = title;
		this.score = score;
		this.part = part;
	}

	public OralContentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {

		OralContent content = contents.get(position);

		return OralContentFragment.newInstance(position, contents.size(),
				content, score, title, title, part,
				content.getExam_date());
	}

	@Override
	public int getItemPosition(Object object) {
		// Because every fragment reports POSITION_NONE, each notifyDataSetChanged makes the
		// ViewPager drop every page and rebuild it through getItem.
		return POSITION_NONE; // 强制viewpager刷新
	}

	@Override
	public int getCount() {

		int contentCount = 0;

		if (usingTpoList) {

			contentCount = tpoList != null ? tpoList.size() : 0;
		} else {

			contentCount = contents != null ? contents.size() : 0;
		}

		return contentCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {


		if (usingTpoList) {
			// With no list, the superclass title is used. Otherwise the item's toString becomes
			// the tab title.
			return tpoList != null ? tpoList.get(position).toString() : super
					.getPageTitle(position);
		} else {
			return contents != null ? contents.get(position).toString() : super
					.getPageTitle(position);
		}
	}

}

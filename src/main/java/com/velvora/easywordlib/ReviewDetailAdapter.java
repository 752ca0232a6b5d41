/*
 * Pager adapter that builds one ReviewContentFragment per word group, with every page sharing the
 * same list and review type.
 */
package com.velvora.easywordlib;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velvora.easywordlib.model.WordGroup;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailAdapter extends FragmentStatePagerAdapter {
    private List<WordGroup> groups;
    private int reviewType;
	public ReviewDetailAdapter(FragmentManager fm) {
		super(fm);
	}
	
	/**
	 * Keeps the caller's list by reference; getItem casts it to ArrayList, so it must be one.
	 */
	public final void setData(List<WordGroup> data, int reviewType){
	    this.groups = data;
        this.reviewType = reviewType;
	}
	
	@Override
	public Fragment getItem(int position) {
	    return ReviewContentFragment.newInstance(position, (ArrayList<WordGroup>) groups, reviewType);
	}

	@Override
	public int getCount() {
		return groups == null ? 0 : groups.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
	    return groups != null ? groups.get(position).toString() : super.getPageTitle(position);
	}
	
	/**
	 * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so changed group
	 * statuses are redrawn.
	 */
	@Override
	public int getItemPosition(Object object) {
	    return POSITION_NONE;
	}
}

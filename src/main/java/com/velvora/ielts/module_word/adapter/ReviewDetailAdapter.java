/*
 * Pages through review word groups in a view pager. One ReviewContentFragment is built per page
 * from the page index, the whole group list and the review flag given to setTitles. Because
 * getItemPosition always returns POSITION_NONE, each notifyDataSetChanged drops and rebuilds every
 * page, so a list newly passed to setTitles is shown.
 */
package com.velvora.ielts.module_word.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velvora.ielts.model.WordGroup;
import com.velvora.ielts.module_word.ReviewContentFragment;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailAdapter extends FragmentStatePagerAdapter {

	private int isReview;
    private List<WordGroup> contents;

    public ReviewDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(List<WordGroup> titles, int isReview) {
        this.contents = titles;
        this.isReview = isReview;
    }

    @Override
    public Fragment getItem(int pos) {
    	// The cast requires setTitles to receive an ArrayList, since any other List type throws
    	// ClassCastException here.
    	return ReviewContentFragment.newInstance(pos, (ArrayList<WordGroup>) contents, isReview);
    }

    @Override
    public int getCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
    	// The title is the group's toString, and the superclass default applies when no list is
    	// set.
    	return contents != null ? contents.get(position).toString() : super.getPageTitle(position);
    }
    
    // Forces pages to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
    	return POSITION_NONE;
    }

}

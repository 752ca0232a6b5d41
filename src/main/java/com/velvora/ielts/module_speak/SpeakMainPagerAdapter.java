package com.velvora.ielts.module_speak;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Two fixed pages. Position 0 is the news fragment; any other position returns the classify
 * fragment. getCount limits positions to 0 and 1.
 */
public class SpeakMainPagerAdapter extends FragmentPagerAdapter {
	private HashMap<Integer, Fragment> fragmentCache = new HashMap<Integer, Fragment>();
	
	private NewsFragment newsFragment;
	private ClassifyFragment classifyFragment;
	
	public SpeakMainPagerAdapter(
			FragmentManager fm) {
		super(fm);
		// Both fragments are made once here, for this screen only: the shared getInstance() ones
		// may still belong to an earlier speaking screen. getItem hands out these same instances.
		newsFragment = new NewsFragment();
		classifyFragment = new ClassifyFragment();
	}

	@Override
	public Fragment getItem(int position) {
		if(position == 0){
			return newsFragment;
		} else {
			return classifyFragment;
		}
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container,
				position);
		// fragmentCache holds the fragment currently attached at each position. destroyItem
		// removes the entry.
		fragmentCache.put(position, fragment);
		return fragment;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		fragmentCache.remove(position);
	}

	@Override
	public int getCount() {
		return 2;
	}
}

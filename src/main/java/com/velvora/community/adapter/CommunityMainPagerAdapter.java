/*
 * Supplies the two pages of the main community pager, news at position 0 and find at position 1.
 * It also keeps a map of whichever page fragments are currently instantiated, so the find page can
 * be fetched later.
 */
package com.velvora.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.velvora.community.FindFragment;
import com.velvora.community.NewsFragment;

import java.util.HashMap;

public class CommunityMainPagerAdapter extends FragmentPagerAdapter
{
  /**
   * Keyed by page position. Entries are added in instantiateItem and dropped in destroyItem, so it
   * only holds pages that are currently attached.
   */
  private HashMap<Integer, Fragment> fragmentCache = new HashMap();
  private FragmentManager fragmentManager;

  public CommunityMainPagerAdapter(FragmentManager fm)
  {
    super(fm);
    this.fragmentManager = fm;
  }

  public int getCount()
  {
    return 2;
  }

  public final Fragment getFindFragment()
  {
    // Returns null if page 1 has not been instantiated yet or has already been destroyed.
    return this.fragmentCache.get(Integer.valueOf(1));
  }

  /**
   * FragmentPagerAdapter calls this only when the fragment manager has no fragment for that
   * position yet. Any position other than 0 or 1 yields null.
   */
  public Fragment getItem(int position)
  {
    Fragment fragment = null;
    switch (position)
    {
    case 0:
      fragment = NewsFragment.newInstance();
      break;
    case 1:
      fragment = FindFragment.newInstance();
      break;
    default:
      break;
    }
    return fragment;
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    // The base class may hand back an existing fragment rather than one from getItem, so caching
    // its return value keeps the map pointing at the live instance.
    Fragment fragment = (Fragment)super.instantiateItem(container, position);
    this.fragmentCache.put(Integer.valueOf(position), fragment);
    return fragment;
  }

  public void destroyItem(ViewGroup container, int position, Object object)
  {
    super.destroyItem(container, position, object);
    this.fragmentCache.remove(Integer.valueOf(position));
  }
}

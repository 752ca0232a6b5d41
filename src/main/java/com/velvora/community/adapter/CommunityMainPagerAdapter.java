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
   * Holds the fragments currently attached, keyed by position. FragmentPagerAdapter may reuse an
   * existing fragment without calling getItem.
   */
  private HashMap<Integer, Fragment> fragmentCache = new HashMap();
  private FragmentManager fragmentManager;

  public CommunityMainPagerAdapter(FragmentManager paramFragmentManager)
  {
    super(paramFragmentManager);
    this.fragmentManager = paramFragmentManager;
  }

  public int getCount()
  {
    return 2;
  }

  /**
   * Returns null until page 1 has been instantiated, and again after it is destroyed.
   */
  public final Fragment getFindFragment()
  {
    return (Fragment)this.fragmentCache.get(Integer.valueOf(1));
  }

  /**
   * Called only when the fragment manager holds no fragment for this position. Positions outside 0
   * to 1 yield null.
   */
  public Fragment getItem(int paramInt)
  {
    Fragment localFragment = null;
    switch (paramInt)
    {
    case 0:
      localFragment = NewsFragment.newInstance();
      break;
    case 1:
      localFragment = FindFragment.newInstance();
      break;
    default:
      break;
    }
    return localFragment;
  }

  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    // The super call can return a restored fragment instead of a new one, so the cache is filled
    // here rather than in getItem.
    Fragment localFragment = (Fragment)super.instantiateItem(paramViewGroup, paramInt);
    this.fragmentCache.put(Integer.valueOf(paramInt), localFragment);
    return localFragment;
  }

  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    super.destroyItem(paramViewGroup, paramInt, paramObject);
    this.fragmentCache.remove(Integer.valueOf(paramInt));
  }
}

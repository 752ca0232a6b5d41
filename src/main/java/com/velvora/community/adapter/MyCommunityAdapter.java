/*
 * Supplies the three fixed pages of the personal community pager: received, released, and
 * collection.
 */
package com.velvora.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvora.community.MyCommunityCollectionFragment;
import com.velvora.community.MyCommunityReceivedFragment;
import com.velvora.community.MyCommunityReleaseFragment;

public class MyCommunityAdapter extends FragmentPagerAdapter
{
  public MyCommunityAdapter(FragmentManager fm)
  {
    super(fm);
  }

  public int getCount()
  {
    return 3;
  }

  public Fragment getItem(int position)
  {
    // Each call creates a new fragment instance. Positions outside 0 to 2 return null, which the
    // fixed count of 3 keeps from being requested.
    Fragment fragment = null;
    switch (position)
    {
    case 0:
      fragment = MyCommunityReceivedFragment.newInstance();
      break;
    case 1:
      fragment = MyCommunityReleaseFragment.newInstance();
      break;
    case 2:
      fragment = MyCommunityCollectionFragment.newInstance();
      break;
    default:
      break;
    }
    return fragment;
  }
}

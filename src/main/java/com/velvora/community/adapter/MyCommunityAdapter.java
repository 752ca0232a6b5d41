package com.velvora.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvora.community.MyCommunityCollectionFragment;
import com.velvora.community.MyCommunityReceivedFragment;
import com.velvora.community.MyCommunityReleaseFragment;

/**
 * Three fixed tabs in this order: received, released, collection.
 */
public class MyCommunityAdapter extends FragmentPagerAdapter
{
  public MyCommunityAdapter(FragmentManager paramFragmentManager)
  {
    super(paramFragmentManager);
  }

  public int getCount()
  {
    return 3;
  }

  /**
   * Called only when no fragment exists for the position. Indexes above 2 return null.
   */
  public Fragment getItem(int paramInt)
  {
    Fragment localObject = null;
    switch (paramInt)
    {
    case 0:
      localObject = MyCommunityReceivedFragment.newInstance();
      break;
    case 1:
      localObject = MyCommunityReleaseFragment.newInstance();
      break;
    case 2:
      localObject = MyCommunityCollectionFragment.newInstance();
      break;
    default:
      break;
    }
    return localObject;
  }
}

package com.velvora.community.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends PagerAdapter
{
  private List<View> views = new ArrayList<View>();

  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    paramViewGroup.removeView((View)this.views.get(paramInt % this.views.size()));
  }

  public int getCount()
  {
    return this.views.size();
  }

  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    // getCount equals views.size(), so position stays below the size and the modulo leaves it
    // unchanged.
    paramViewGroup.addView((View)this.views.get(paramInt % this.views.size()), 0);
    return this.views.get(paramInt);
  }

  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
}

/*
 * Pages a list of views in a ViewPager, adding and removing the view for each position and
 * matching pages by identity.
 */
package com.velvora.community.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends PagerAdapter
{
  private List<View> views = new ArrayList<View>();

  public void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView(this.views.get(position % this.views.size()));
  }

  public int getCount()
  {
    return this.views.size();
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    // The count equals the list size, so position is always below the size. The modulo then leaves
    // it unchanged, and the added view is the same one that is returned.
    container.addView(this.views.get(position % this.views.size()), 0);
    return this.views.get(position);
  }

  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}

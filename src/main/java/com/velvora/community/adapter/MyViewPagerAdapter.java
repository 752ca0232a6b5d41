/*
 * Drives a looping ad banner from a fixed list of image views. Each pager position maps onto an
 * image by modulo, and taps are reported through AdClickListener.
 */
package com.velvora.community.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvora.adlib.model.AdInfo;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter
{
  AdClickListener clickListener;
  List<AdInfo> adList;
  private List<ImageView> imageViews;

  public MyViewPagerAdapter(List<ImageView> imageViews, AdClickListener clickListener, List<AdInfo> adList)
  {
    this.imageViews = imageViews;
    this.clickListener = clickListener;
    this.adList = adList;
  }

  /**
   * Nothing is removed here, so an image view can still be attached when the same view is needed
   * for another position.
   */
  public void destroyItem(ViewGroup container, int position, Object object)
  {
  }

  public int getCount()
  {
    // The largest count makes the pager practically endless. Positions wrap onto the image list by
    // modulo.
    return Integer.MAX_VALUE;
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    int index;
    if (this.imageViews != null)
    {
      // Maps the pager position onto a view. For example, with 3 images, position 7 gives index 1.
      index = position % this.imageViews.size();
      View view = this.imageViews.get(index);
      // A view must have no parent before it is added, so it is detached from wherever it still
      // sits first.
      if (view.getParent() != null)
        ((ViewGroup)view.getParent()).removeView(view);
      container.addView(view, 0);
      if (this.clickListener != null)
        view.setOnClickListener(new BannerClickListener(this, position));
    }
    else
    {
      return null;
    }
    return this.imageViews.get(index);
  }

  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}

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

  public MyViewPagerAdapter(List<ImageView> paramList, AdClickListener paramAdClickListener, List<AdInfo> paramList1)
  {
    this.imageViews = paramList;
    this.clickListener = paramAdClickListener;
    this.adList = paramList1;
  }

  /**
   * Views stay attached here. instantiateItem detaches a view from any earlier parent before
   * adding it again.
   */
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
  }

  public int getCount()
  {
    // The largest count makes the pager practically endless. Positions wrap onto the image list by
    // modulo.
    return Integer.MAX_VALUE;
  }

  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    int i;
    if (this.imageViews != null)
    {
      i = paramInt % this.imageViews.size();
      View localView = (View)this.imageViews.get(i);
      // A view may still sit in a container from an earlier position, and adding a view that
      // already has a parent throws.
      if (localView.getParent() != null)
        ((ViewGroup)localView.getParent()).removeView(localView);
      paramViewGroup.addView(localView, 0);
      // The banner listener gets the raw pager position, not the wrapped index.
      if (this.clickListener != null)
        localView.setOnClickListener(new BannerClickListener(this, paramInt));
    }
    else
    {
      return null;
    }
    return this.imageViews.get(i);
  }

  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
}

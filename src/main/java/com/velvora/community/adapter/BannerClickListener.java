package com.velvora.community.adapter;

import android.view.View;

import com.velvora.adlib.model.AdInfo;

final class BannerClickListener
  implements View.OnClickListener
{
  final MyViewPagerAdapter adapter;
  final int position;

  BannerClickListener(MyViewPagerAdapter paramMyViewPagerAdapter, int paramInt)
  {
    this.adapter = paramMyViewPagerAdapter;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    int i = this.position % this.adapter.adList.size();
    if ((this.adapter.adList != null) && (this.adapter.adList.size() > 0))
    {
      // Two ads take the second branch instead. For example, position 5 gives i = 1 and opens the
      // second ad.
      if ((this.adapter.adList.size() != 2) && (this.adapter.adList.size() > i))
      {
        // clickListener is non-null here, because MyViewPagerAdapter attaches this listener only
        // when one is set.
        this.adapter.clickListener.onAdClick((AdInfo)this.adapter.adList.get(i), i, paramView);
      }
      else if (this.adapter.adList.size() <= 2)
      {
        // Fold the page index back onto the first or second ad
        if ((i != 0) && (i != 2))
        {
          if ((i == 1) || (i == 3))
            this.adapter.clickListener.onAdClick((AdInfo)this.adapter.adList.get(1), 1, paramView);
        }
        else
        {
          this.adapter.clickListener.onAdClick((AdInfo)this.adapter.adList.get(0), 0, paramView);
        }
      }
    }
  }
}

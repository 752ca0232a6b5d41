package com.velvora.community.adapter;

import android.view.View;

final class BannerClickListener
  implements View.OnClickListener
{
  final MyViewPagerAdapter adapter;
  final int position;

  BannerClickListener(MyViewPagerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  public final void onClick(View view)
  {
    int index = this.position % this.adapter.adList.size();
    if ((this.adapter.adList != null) && (this.adapter.adList.size() > 0))
    {
      // Two ads take the second branch instead. For example, position 5 gives index = 1 and opens the
      // second ad.
      if ((this.adapter.adList.size() != 2) && (this.adapter.adList.size() > index))
      {
        // clickListener is non-null here, because MyViewPagerAdapter attaches this listener only
        // when one is set.
        this.adapter.clickListener.onAdClick(this.adapter.adList.get(index), index, view);
      }
      else if (this.adapter.adList.size() <= 2)
      {
        // Fold the page index back onto the first or second ad
        if ((index != 0) && (index != 2))
        {
          if ((index == 1) || (index == 3))
            this.adapter.clickListener.onAdClick(this.adapter.adList.get(1), 1, view);
        }
        else
        {
          this.adapter.clickListener.onAdClick(this.adapter.adList.get(0), 0, view);
        }
      }
    }
  }
}

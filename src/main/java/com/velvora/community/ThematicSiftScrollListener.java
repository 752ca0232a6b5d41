/*
 * Fades in the thematic fragment's title bar as the list scrolls past its header, and switches the
 * back and share icons to match. The fade fraction is the fragment's scroll distance over
 * headerScrollOffset. The colours depend on the lightStyle flag given at construction and on
 * whether the abroad app variant is running. Only first visible positions 0 and 1 change anything;
 * deeper scrolling keeps the last state.
 */
package com.velvora.community;

import android.graphics.Color;
import android.widget.AbsListView;

import com.velvora.baselib.flavor.AppVariant;

final class ThematicSiftScrollListener
  implements AbsListView.OnScrollListener
{
  final ThematicSiftFragment fragment;
  final boolean lightStyle;

  ThematicSiftScrollListener(ThematicSiftFragment fragment, boolean lightStyle)
  {
    this.fragment = fragment;
    this.lightStyle = lightStyle;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // fade the title bar in as the header scrolls away
    int slideLengh = this.fragment.getListScrollDistance();
    float abCoefficient;
    // The ratio is capped at 1.0, so the title bar stops at full opacity once the distance reaches
    // the offset.
    if (slideLengh / this.fragment.headerScrollOffset > 1.0F)
      abCoefficient = 1.0F;
    else
      abCoefficient = slideLengh / this.fragment.headerScrollOffset;
    // At position 1 the text and background colours follow lightStyle and the app variant. The
    // alpha channel is the fraction times 255, truncated: 0.5 gives 127 and 1.0 gives 255.
    if (this.fragment.listView.getFirstVisiblePosition() == 1)
    {
      if (this.lightStyle)
      {
        if (AppVariant.isAbroadApp())
        {
          this.fragment.titleView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.white));
          this.fragment.titleView.setBackgroundColor(Color.argb((int)(abCoefficient * 255.0F), 46, 44, 57));
        }
        else
        {
          this.fragment.titleView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.color_9a9daa));
          this.fragment.titleView.setBackgroundColor(Color.argb((int)(abCoefficient * 255.0F), 41, 45, 55));
        }
      }
      else
      {
        this.fragment.titleView.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.black));
        this.fragment.titleView.setBackgroundColor(Color.argb((int)(abCoefficient * 255.0F), 255, 255, 255));
      }
      this.fragment.titleView.setAlpha(abCoefficient);
      // Only a full fade of exactly 1.0 switches to the yellow back icon and the post detail share
      // icon; any lower fraction keeps the abroad or white icons.
      if (abCoefficient == 1.0F)
      {
        this.fragment.backButton.setImageResource(R.drawable.back_yellow);
        this.fragment.shareButton.setImageResource(R.drawable.postdetail_share);
      }
      else if (AppVariant.isAbroadApp())
      {
        this.fragment.backButton.setImageResource(R.drawable.back_abroad);
        this.fragment.shareButton.setImageResource(R.drawable.share_abroad);
      }
      else
      {
        this.fragment.backButton.setImageResource(R.drawable.back_white);
        this.fragment.shareButton.setImageResource(R.drawable.share_white);
      }
    }
    else if (this.fragment.listView.getFirstVisiblePosition() == 0)
    {
      // At position 0 the background is always white with the faded alpha, whatever lightStyle
      // holds, and the text colour is left as it was.
      this.fragment.titleView.setAlpha(abCoefficient);
      this.fragment.titleView.setBackgroundColor(Color.argb((int)(abCoefficient * 255.0F), 255, 255, 255));
      if (AppVariant.isAbroadApp())
      {
        this.fragment.backButton.setImageResource(R.drawable.back_abroad);
        this.fragment.shareButton.setImageResource(R.drawable.share_abroad);
      }
      else
      {
        this.fragment.backButton.setImageResource(R.drawable.back_white);
        this.fragment.shareButton.setImageResource(R.drawable.share_white);
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}

/*
 * Holds the title, arrow and icon views of one group row, so a recycled row can reuse them through
 * its tag.
 */
package com.velvora.ielts.module_listen.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GroupViewHolder
{
  TextView titleView;
  ImageView arrowView;
  ImageView iconView;
  final ListenClassifyAdapter adapter;

  public GroupViewHolder(ListenClassifyAdapter adapter)
  {
    this.adapter = adapter;
  }
}

/*
 * Hides the thematic fragment's emptyView every time its popup window is dismissed.
 */
package com.velvora.community;

import android.view.View;
import android.widget.PopupWindow;

final class ThematicSiftPopupDismissListener
  implements PopupWindow.OnDismissListener
{
  final ThematicSiftFragment fragment;

  ThematicSiftPopupDismissListener(ThematicSiftFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss()
  {
    this.fragment.emptyView.setVisibility(View.GONE);
  }
}

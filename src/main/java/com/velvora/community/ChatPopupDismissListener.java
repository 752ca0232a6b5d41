/*
 * Hides the chat fragment's emptyView each time the popup window this listener is attached to gets
 * dismissed.
 */
package com.velvora.community;

import android.view.View;
import android.widget.PopupWindow;

final class ChatPopupDismissListener
  implements PopupWindow.OnDismissListener
{
  final CommunityChatFragment fragment;

  ChatPopupDismissListener(CommunityChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss()
  {
    this.fragment.emptyView.setVisibility(View.GONE);
  }
}

/*
 * Click handler that cancels the given dialog and leaves the chat screen open. It does nothing
 * when the fragment has no activity, the dialog is null or the dialog is already hidden.
 */
package com.velvora.community;

import android.app.Dialog;
import android.view.View;

final class ChatDialogCancelListener
  implements View.OnClickListener
{
  final CommunityChatFragment fragment;
  final Dialog dialog;

  ChatDialogCancelListener(CommunityChatFragment fragment, Dialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v)
  {
    if ((this.fragment.getActivity() != null) && (this.dialog != null) && (this.dialog.isShowing()))
      this.dialog.cancel();
  }
}

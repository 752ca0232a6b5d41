/*
 * Click handler that cancels the given dialog and then finishes the chat fragment's activity. It
 * acts only while the fragment has an activity, the dialog is not null and the dialog is showing.
 */
package com.velvora.community;

import android.app.Dialog;
import android.view.View;

final class ChatDialogCancelFinishListener
  implements View.OnClickListener
{
  final CommunityChatFragment fragment;
  final Dialog dialog;

  ChatDialogCancelFinishListener(CommunityChatFragment fragment, Dialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v)
  {
    if ((this.fragment.getActivity() != null) && (this.dialog != null) && (this.dialog.isShowing()))
    {
      this.dialog.cancel();
      this.fragment.getActivity().finish();
    }
  }
}

/*
 * Click handler that only cancels the given dialog, keeping the thematic screen open. It is
 * skipped when the fragment is detached or the dialog is null or hidden.
 */
package com.velvora.community;

import android.app.Dialog;
import android.view.View;

final class ThematicSiftDialogCancelListener
  implements View.OnClickListener
{
  final ThematicSiftFragment fragment;
  final Dialog dialog;

  ThematicSiftDialogCancelListener(ThematicSiftFragment fragment, Dialog dialog)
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

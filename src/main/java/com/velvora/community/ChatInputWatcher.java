/*
 * Keeps the chat fragment's send button and its exit-warning flag in step with the input text
 * after every edit; the before and on-change callbacks are empty.
 */
package com.velvora.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ChatInputWatcher
  implements TextWatcher
{
  final CommunityChatFragment fragment;

  ChatInputWatcher(CommunityChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable s)
  {
    // Empty text always disables sending, but the fragment's isFlagSet decides the rest: when it
    // is set the button stays visible and the exit warning stays armed, otherwise both are turned
    // off.
    if (TextUtils.isEmpty(s.toString()))
    {
      this.fragment.sendButton.setEnabled(false);
      if (!this.fragment.isFlagSet)
      {
        this.fragment.showExitWarning = false;
        this.fragment.setSendButtonVisible(false);
      }
      else
      {
        this.fragment.showExitWarning = true;
        this.fragment.setSendButtonVisible(true);
      }
    }
    else
    {
      // Any non-empty text arms the exit warning and shows an enabled send button, whatever
      // isFlagSet holds.
      this.fragment.showExitWarning = true;
      this.fragment.sendButton.setEnabled(true);
      this.fragment.setSendButtonVisible(true);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}

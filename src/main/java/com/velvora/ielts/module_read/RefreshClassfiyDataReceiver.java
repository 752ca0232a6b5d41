/*
 * On the REFRESH_CLASSFIY broadcast action, asks its ReadClassifyActivity to reload categories;
 * the activity field must be assigned beforehand.
 */
package com.velvora.ielts.module_read;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshClassfiyDataReceiver extends BroadcastReceiver
{
  ReadClassifyActivity activity;

  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (intent.getAction().equals("com.velvora.ielts.REFRESH_CLASSFIY_ACTION"))
      this.activity.loadClassifyData();
  }
}

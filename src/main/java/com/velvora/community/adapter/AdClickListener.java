/*
 * Callback that receives a clicked ad, its index and the clicked view.
 */
package com.velvora.community.adapter;

import android.view.View;

import com.velvora.adlib.model.AdInfo;

public abstract interface AdClickListener
{
  public abstract void onAdClick(AdInfo adInfo, int index, View view);
}

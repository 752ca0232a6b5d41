/*
 * Lazily creates one centered ad view and returns it on every later call; it is built on the
 * application context, so it does not hold the Activity that first asked for it.
 */
package com.velvora.adlib.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 中间弹出的广告视图，整个应用只有一个
 */
public final class CenterDialogAdView extends FrameLayout {
	private static CenterDialogAdView instance;

	private CenterDialogAdView(Context context) {
		super(context);
	}

	public static View getInstance(Context context) {
		if (instance == null) {
			instance = new CenterDialogAdView(context.getApplicationContext());
		}
		return instance;
	}
}

/*
 * Lazily creates one side ad view and returns it on every later call; it is built on the
 * application context, so it does not hold the Activity that first asked for it.
 */
package com.velvora.adlib.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 右侧滑出的广告视图，整个应用只有一个
 */
public final class RightSideAdView extends FrameLayout {
	private static RightSideAdView instance;

	private RightSideAdView(Context context) {
		super(context);
	}

	public static View getInstance(Context context) {
		if (instance == null) {
			instance = new RightSideAdView(context.getApplicationContext());
		}
		return instance;
	}
}

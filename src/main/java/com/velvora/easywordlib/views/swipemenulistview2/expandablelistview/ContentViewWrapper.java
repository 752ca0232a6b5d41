/*
 * Holds a row view returned by an adapter subclass, together with a flag saying whether that view
 * may be handed back as convertView.
 */
package com.velvora.easywordlib.views.swipemenulistview2.expandablelistview;

import android.view.View;

/**
 * 适配器给出的一行内容，及它能否在下次作为 convertView 复用
 */
public class ContentViewWrapper {
	final View view;
	final boolean reusable;

	public ContentViewWrapper(View view, boolean reusable) {
		this.view = view;
		this.reusable = reusable;
	}
}

/*
 * Settings for one swipe menu item, read straight from its package-private fields by
 * SwipeMenuLayout when the row is built.
 */
package com.velvora.easywordlib.views.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 菜单项：背景、图标、文字和宽高（像素）
 */
public class SwipeMenuItem {
	/**
	 * Package-private fields with no getters; SwipeMenuLayout reads them directly.
	 */
	final Context context;
	Drawable background;
	/**
	 * A resource id; 0 means no icon view is added.
	 */
	int icon;
	String title;
	/**
	 * In sp, since SwipeMenuLayout applies it with COMPLEX_UNIT_SP.
	 */
	int titleSize = 14;
	int titleColor;
	/**
	 * Defaults to 0, in which case the item takes no space and adds nothing to the menu width.
	 */
	int width;
	/**
	 * -1 equals MATCH_PARENT, so by default the item fills the row's height.
	 */
	int height = -1;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}

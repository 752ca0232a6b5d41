/*
 * FrameLayout row that puts the menu items right-aligned underneath and the row content on top of
 * them. Swiping moves only the content left, by between 0 and the summed item widths, to show the
 * menu. The adapter sets position, and SwipeTouchHelper drives swipe and settle from touches.
 */
package com.velvora.easywordlib.views.swipemenulistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行：菜单靠右放在下层，行内容在上层；左滑把内容移开，露出菜单
 */
@SuppressLint("ViewConstructor")
public class SwipeMenuLayout extends FrameLayout {

	/** 点了第 index 个菜单项 */
	public interface OnItemClick {
		void onItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index);
	}

	private final View content;
	private final LinearLayout menuView;
	/**
	 * The sum of the item widths, and the furthest the content can move.
	 */
	private int menuWidth;
	/**
	 * Set by the adapter after construction and read again whenever a menu item is clicked.
	 */
	public int position;
	public int childPosition;

	public SwipeMenuLayout(View content, final SwipeMenu menu, final OnItemClick listener) {
		super(content.getContext());
		this.content = content;
		Context context = content.getContext();
		menuView = new LinearLayout(context);
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			SwipeMenuItem item = menu.getMenuItems().get(i);
			LinearLayout itemView = new LinearLayout(context);
			itemView.setOrientation(LinearLayout.VERTICAL);
			itemView.setGravity(Gravity.CENTER);
			itemView.setBackgroundDrawable(item.background);
			if (item.icon != 0) {
				ImageView icon = new ImageView(context);
				icon.setImageResource(item.icon);
				// With no icon and no title, the item shows only its background.
				itemView.addView(icon);
			}
			if (item.title != null) {
				TextView title = new TextView(context);
				title.setText(item.title);
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
				title.setTextColor(item.titleColor);
				itemView.addView(title);
			}
			final int index = i;
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reports the item's index in menu order; the adapter adds the row position.
					listener.onItemClick(SwipeMenuLayout.this, menu, index);
				}
			});
			menuView.addView(itemView, new LinearLayout.LayoutParams(item.width, item.height));
			// Adds each item's width to the total that bounds the swipe.
			menuWidth += item.width;
		}
		// Added first, so the menu is drawn under the content that is added next.
		addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		// A view can have only one parent, so the content is detached from its previous wrapper
		// first.
		if (content.getParent() != null) {
			((ViewGroup) content.getParent()).removeView(content);
		}
		// Reset so that reused content always starts closed.
		content.setTranslationX(0);
		ViewGroup.LayoutParams params = content.getLayoutParams();
		// Keeps the content's own height, or wraps content when it has no params.
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT,
				params == null ? LayoutParams.WRAP_CONTENT : params.height));
	}

	public View getContentView() {
		return content;
	}

	public boolean isOpen() {
		// True for any left offset, even part of the way open.
		return content.getTranslationX() < 0;
	}

	/** 内容左移 offset 像素（0..菜单宽度） */
	public void swipe(float offset) {
		// Clamps the offset to [0, menuWidth]; e.g. with menuWidth 200, 250 gives -200 and -30
		// gives 0.
		content.setTranslationX(-Math.max(0, Math.min(menuWidth, offset)));
	}

	/** 松手时：移过一半就打开，否则合上 */
	public void settle() {
		// Integer half width; e.g. menuWidth 200 and translation -120 give 120 > 100, so the row
		// opens.
		swipe(-content.getTranslationX() > menuWidth / 2 ? menuWidth : 0);
	}

	public void open() {
		swipe(menuWidth);
	}

	public void close() {
		swipe(0);
	}
}

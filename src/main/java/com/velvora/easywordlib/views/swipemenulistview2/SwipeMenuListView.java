/*
 * A ListView whose rows can reveal a swipe menu. setAdapter wraps every adapter in a
 * SwipeMenuAdapter, built with the current menu creator and with this view as the OnMenuClick
 * receiver. Touch events reach a SwipeTouchHelper before normal dispatch. Menu clicks come back
 * through onMenuClick to the registered listener.
 */
package com.velvora.easywordlib.views.swipemenulistview2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuAdapter;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuCreator;
import com.velvora.easywordlib.views.swipemenulistview.SwipeTouchHelper;

/**
 * 行可以左滑出菜单的列表
 */
public class SwipeMenuListView extends ListView implements SwipeMenuAdapter.OnMenuClick {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	/**
	 * Each list owns its own helper instance, created with the view.
	 */
	private final SwipeTouchHelper touchHelper = new SwipeTouchHelper();
	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	/**
	 * The caller's unwrapped adapter, kept so that setMenuCreator can wrap it again.
	 */
	private ListAdapter adapter;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
		// The wrapper takes the creator's value when it is built, so a creator set after
		// setAdapter only takes effect when the stored adapter is wrapped again.
		if (adapter != null) {
			setAdapter(adapter);
		}
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		super.setAdapter(new SwipeMenuAdapter(adapter, menuCreator, this));
	}

	@Override
	public void onMenuClick(int position, SwipeMenu menu, int index) {
		if (menuItemClickListener != null) {
			menuItemClickListener.onMenuItemClick(position, menu, index);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// If the helper reports that it consumed the event, the ListView's own dispatch is
		// skipped; otherwise scrolling and clicks proceed as usual.
		return touchHelper.handle(this, ev) || super.dispatchTouchEvent(ev);
	}
}

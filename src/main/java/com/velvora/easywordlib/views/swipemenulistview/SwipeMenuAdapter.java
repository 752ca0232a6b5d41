/*
 * Wraps a ListAdapter so each row gets a new SwipeMenuLayout around the inner adapter's view, with
 * a fresh menu built by the creator for the row's view type. Rows whose menu has no items are
 * returned bare. Every other method passes straight through to the wrapped adapter, so counts, ids
 * and view types stay as the inner adapter reports them.
 */
package com.velvora.easywordlib.views.swipemenulistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * 给列表的每一行套上 SwipeMenuLayout，菜单由 SwipeMenuCreator 按行的视图类型建
 */
public final class SwipeMenuAdapter implements WrapperListAdapter {

	/** 点了某一行的第 index 个菜单项 */
	public interface OnMenuClick {
		void onMenuClick(int position, SwipeMenu menu, int index);
	}

	private final ListAdapter adapter;
	private final SwipeMenuCreator creator;
	private final OnMenuClick listener;

	public SwipeMenuAdapter(ListAdapter adapter, SwipeMenuCreator creator, OnMenuClick listener) {
		this.adapter = adapter;
		this.creator = creator;
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row may be a wrapper or a bare view; unwrapping lets the inner adapter get
		// back its own view type.
		View reuse = convertView instanceof SwipeMenuLayout ? ((SwipeMenuLayout) convertView).getContentView() : convertView;
		View content = adapter.getView(position, reuse, parent);
		// A new menu is built on every getView call, so the creator runs for each row each time it
		// is shown.
		SwipeMenu menu = new SwipeMenu(parent.getContext(), adapter.getItemViewType(position));
		if (creator != null) {
			creator.create(menu);
		}
		if (menu.getMenuItems().isEmpty()) {
			// A view can have only one parent, so a bare row is detached from any old wrapper
			// before it is returned.
			if (content.getParent() instanceof SwipeMenuLayout) {
				((ViewGroup) content.getParent()).removeView(content);
			}
			return content;
		}
		// The menu was rebuilt, so a new wrapper is created each time rather than the recycled one
		// being reused.
		SwipeMenuLayout layout = new SwipeMenuLayout(content, menu, new SwipeMenuLayout.OnItemClick() {
			@Override
			public void onItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index) {
				// Closes the row before reporting, so the menu hides whatever the listener does.
				layout.close();
				if (listener != null) {
					// Reads position when clicked, not when built, because the wrapper's position
					// field is set after construction.
					listener.onMenuClick(layout.position, menu, index);
				}
			}
		});
		layout.position = position;
		return layout;
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return adapter;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return adapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		// Passing the inner count through works because both a wrapped and a bare convertView are
		// handled above.
		return adapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return adapter.isEmpty();
	}
}

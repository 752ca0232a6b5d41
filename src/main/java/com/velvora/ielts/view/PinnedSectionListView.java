package com.velvora.ielts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the header row of the section being scrolled through pinned at its top; the
 * next header pushes it up. Rows are headers when the adapter says their view type is pinned.
 */
public class PinnedSectionListView extends ListView {

	public interface PinnedSectionListAdapter extends ListAdapter {
		boolean isItemViewTypePinned(int viewType);
	}

	private View pinnedView;
	private int pinnedPosition = -1;
	private int pinnedOffset;
	private boolean touchOnPinned;

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
		return adapter.isItemViewTypePinned(adapter.getItemViewType(position));
	}

	@Override
	protected void layoutChildren() {
		// the data may have changed: build the pinned header again
		pinnedPosition = -1;
		super.layoutChildren();
	}

	private void updatePinned() {
		ListAdapter listAdapter = getAdapter();
		int first = getFirstVisiblePosition();
		int section = first;
		if (!(listAdapter instanceof PinnedSectionListAdapter) || getChildCount() == 0 || first >= listAdapter.getCount()) {
			pinnedView = null;
			return;
		}
		PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) listAdapter;
		while (section >= 0 && !isPinned(adapter, section)) {
			section--;
		}
		if (section < 0 || (section == first && getChildAt(0).getTop() >= getListPaddingTop())) {
			pinnedView = null;
			return;
		}
		if (section != pinnedPosition || pinnedView == null) {
			pinnedView = adapter.getView(section, null, this);
			int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
			pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			pinnedView.layout(0, 0, width, pinnedView.getMeasuredHeight());
			pinnedPosition = section;
		}
		pinnedOffset = 0;
		for (int i = 1; i < getChildCount() && first + i < listAdapter.getCount(); i++) {
			if (isPinned(adapter, first + i)) {
				int top = getChildAt(i).getTop() - getListPaddingTop();
				if (top < pinnedView.getHeight()) {
					pinnedOffset = top - pinnedView.getHeight();
				}
				break;
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		updatePinned();
		if (pinnedView != null) {
			canvas.save();
			canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
			pinnedView.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// a touch that starts on the pinned header belongs to it, not to the row beneath
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchOnPinned = pinnedView != null
					&& ev.getY() < getListPaddingTop() + pinnedOffset + pinnedView.getHeight();
		}
		return touchOnPinned || super.dispatchTouchEvent(ev);
	}
}

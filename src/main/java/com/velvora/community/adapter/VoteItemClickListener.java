/*
 * Applies a tap on a poll option to the adapter's checkedStates, logs the tap through
 * EventTracker, tells the VoteSelectionListener whether a selection exists, and redraws the list.
 */
package com.velvora.community.adapter;

import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

final class VoteItemClickListener implements View.OnClickListener
{
    final int position;
    final ThematicVoteAdapter adapter;


	VoteItemClickListener(ThematicVoteAdapter adapter, int itemPosition) 
	{
		this.adapter = adapter;
		position = itemPosition;
	}
	
	public final void onClick(View view)
	{
		 EventTracker.logEvent(this.adapter.context, "themeVote_itemClick");
		 // Single choice: tapping the current option changes nothing, and tapping another one
		 // checks it and unchecks the previous one. For example, with 2 selected, tapping 5 leaves
		 // 5 true, 2 false and selectedPosition 5.
		 if (adapter.voteType.equals("1")) {
			 // 点击之后相应位置的状态变为true，其他均为false
     		if (adapter.selectedPosition != position) {// 如果当前的位置不等于之前选中的位置      			
     			adapter.listener.onSelectionChanged(true);
     			adapter.checkedStates.put(position, true);// 更新状态为选中
     			if (adapter.selectedPosition != -1) {// 清空之前选中的位置
     				adapter.listener.onSelectionChanged(true);
     				adapter.checkedStates.put(adapter.selectedPosition, false);
     			}
     			adapter.selectedPosition = position;// 选中位置变为当前位置
     		}

		} else { // 多选情况下
			// Multiple choice allows at most three options. With three checked, a tap can only
			// uncheck an option, and tapping an unchecked one changes nothing.
			if (adapter.getCheckedCount() >= 3) { // 已选择了三个以上了
				if (adapter.checkedStates.get(position)) { // 如果选择该选项
					adapter.checkedStates.put(position, false);// 更新状态为未选中
				}
			} else { // 当前所有选择的选项小于3个
				if (adapter.checkedStates.get(position)) {
					// 已选中的点击选项之后更新为未选中
					adapter.checkedStates.put(position, false);
					// After an uncheck, the listener gets true if any option is still checked, and
					// false otherwise.
					for (int i = 0; i < adapter.checkedStates.size(); i++) {
						if (adapter.checkedStates.get(i)) {
							adapter.listener.onSelectionChanged(true);
							adapter.notifyDataSetChanged();
							return;
						}
					}
					adapter.listener.onSelectionChanged(false);
				} else {// 未选中该项时将状态变为 true

					adapter.listener.onSelectionChanged(true);
					adapter.checkedStates.put(position, true);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
	
}

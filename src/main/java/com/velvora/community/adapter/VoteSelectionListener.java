/*
 * Callback from VoteItemClickListener saying whether at least one option is selected after a tap.
 * In single-choice mode it always receives true.
 */
package com.velvora.community.adapter;

/**
 * 投票选项的选中监听器
 *
 */
public interface VoteSelectionListener {
	public void onSelectionChanged(boolean selected);
}

/*
 * Holds one calendar day as yyyy-MM-dd text plus six review counts in an array. getInts reduces
 * the counts to on/off flags, and getList turns the positive counts into key and count pairs.
 */
package com.velvora.easywordlib.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日历中一天的复习安排：status2..status7 为第一到第六轮复习的组数。
 */
public class SixDate {
	private String date;
	/**
	 * Index 0 holds status2 and index 5 holds status7; entries stay null until their setter runs.
	 */
	private final Integer[] status = new Integer[6];

	/** 日期，格式 yyyy-MM-dd */
	public String getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	public void setStatus2(Integer n) {
		status[0] = n;
	}

	public void setStatus3(Integer n) {
		status[1] = n;
	}

	public void setStatus4(Integer n) {
		status[2] = n;
	}

	public void setStatus5(Integer n) {
		status[3] = n;
	}

	public void setStatus6(Integer n) {
		status[4] = n;
	}

	public void setStatus7(Integer n) {
		status[5] = n;
	}

	/** 每轮复习一项：当天有该轮复习为 1，否则为 0 */
	public int[] getInts() {
		int[] ints = new int[6];
		for (int i = 0; i < 6; i++) {
			// Null, zero and negative counts all give 0, so {null, 3, 0, ...} becomes {0, 1, 0,
			// ...}.
			ints[i] = status[i] != null && status[i] > 0 ? 1 : 0;
		}
		return ints;
	}

	/** 当天有的复习轮次，statusKey 为 "status2".."status7"，groupCount 为组数 */
	public List<ViewHolder> getList() {
		List<ViewHolder> list = new ArrayList<ViewHolder>();
		for (int i = 0; i < 6; i++) {
			if (status[i] != null && status[i] > 0) {
				ViewHolder holder = new ViewHolder();
				// Index 1 maps back to the key status3, undoing the setters' shift of two.
				holder.statusKey = "status" + (i + 2);
				holder.groupCount = status[i];
				list.add(holder);
			}
		}
		return list;
	}

	public static class ViewHolder {
		public String statusKey;
		public int groupCount;
	}
}

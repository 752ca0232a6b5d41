/*
 * Holds the list of groups to review; the list is null until setW_groups is called.
 */
package com.velvora.easywordlib.model;

import java.util.List;

/** 今天要复习的单词组 */
public class ReviewGroupBean {
	private List<WordGroup> w_groups;

	public List<WordGroup> getW_groups() {
		return w_groups;
	}

	public void setW_groups(List<WordGroup> w_groups) {
		this.w_groups = w_groups;
	}
}

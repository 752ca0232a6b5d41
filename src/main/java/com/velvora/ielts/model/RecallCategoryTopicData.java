/*
 * BaseBean subclass holding a list of RecallCategoryTopicItem entries; getData returns the stored
 * list itself, or null if setData was never called.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.List;

/**
 * 话题下所有题目表Model
 * 
 */
public class RecallCategoryTopicData extends BaseBean {

	private List<RecallCategoryTopicItem> data;

	public List<RecallCategoryTopicItem> getData() {
		return data;
	}

	public void setData(List<RecallCategoryTopicItem> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RecallCategoryTopicData [data=" + data + "]";
	}

}

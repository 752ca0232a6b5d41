/*
 * BaseBean subclass wrapping a single RecallCategoryDataBean; toString embeds that bean's own
 * text, or null when none is set.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

/**
 * 话题回忆表Model
 * 
 */
public class RecallCategoryData extends BaseBean {

	private RecallCategoryDataBean data;

	public RecallCategoryDataBean getData() {
		return data;
	}

	public void setData(RecallCategoryDataBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RecallCategoryData [data=" + data + "]";
	}

}

/*
 * BaseBean subclass wrapping one RecallTopicDatasBean; toString embeds that bean's text, or null
 * when no bean has been set.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

/**
 * 全部话题表Model
 * 
 */
public class RecallTopicDatas extends BaseBean {

	private RecallTopicDatasBean data;

	public RecallTopicDatasBean getData() {
		return data;
	}

	public void setData(RecallTopicDatasBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RecallTopicDatas [data=" + data + "]";
	}

}

/*
 * BaseBean subclass holding a list of RecallExamdatesBean entries; getData returns it by
 * reference, and it is null until set.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.List;

/**
 * 考试日期表
 * 
 */
public class RecallExamdates extends BaseBean {

	private List<RecallExamdatesBean> data;

	public List<RecallExamdatesBean> getData() {
		return data;
	}

	public void setData(List<RecallExamdatesBean> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RecallExamdates [data=" + data + "]";
	}

}

/*
 * BaseBean subclass wrapping one SubmitRecallDataBean through getData and setData, with no
 * toString override.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class SubmitRecallBean extends BaseBean {
	
	private SubmitRecallDataBean data;

	public SubmitRecallDataBean getData() {
		return data;
	}

	public void setData(SubmitRecallDataBean data) {
		this.data = data;
	}
}

/*
 * Response bean extending BaseBean that adds one WordNewCheckData payload in data, exposed through
 * a getter and setter and printed by toString.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class WordNewCheckResponse extends BaseBean {
	private static final long serialVersionUID = 7718499797836295270L;
	private WordNewCheckData data;

	public WordNewCheckData getData() {
		return data;
	}

	public void setData(WordNewCheckData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "WordNewCheckResponse [data=" + data + "]";
	}
	
}

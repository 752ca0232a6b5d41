/*
 * Response bean extending BaseBean that adds one WordNewData payload in data, exposed through a
 * getter and setter and printed by toString.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class WordNewResponse extends BaseBean{
	private static final long serialVersionUID = -7679525701535739688L;
	private WordNewData data;

	public WordNewData getData() {
		return data;
	}

	public void setData(WordNewData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "WordNewResponse [data=" + data + "]";
	}
	
}

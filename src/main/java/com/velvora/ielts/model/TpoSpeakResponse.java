/*
 * BaseBean subclass holding a list of TpoSpeakBean entries; getData returns that list by
 * reference, and toString prints each entry's own text.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.List;

public class TpoSpeakResponse extends BaseBean{
	private static final long serialVersionUID = -86707535012562503L;
	private List<TpoSpeakBean> data;

	public List<TpoSpeakBean> getData() {
		return data;
	}

	public void setData(List<TpoSpeakBean> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "TpoSpeakResponse [data=" + data + "]";
	}

	

}

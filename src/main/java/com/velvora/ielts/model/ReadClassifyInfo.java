/*
 * BaseBean subclass adding a list of ReadClassifyDetail entries; getData returns null until
 * setData is called.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.ArrayList;

public class ReadClassifyInfo extends BaseBean {

	private ArrayList<ReadClassifyDetail> data;

	public ArrayList<ReadClassifyDetail> getData() {
		return data;
	}

	public void setData(ArrayList<ReadClassifyDetail> data) {
		this.data = data;
	}
}

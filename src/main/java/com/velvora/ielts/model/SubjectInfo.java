/*
 * BaseBean subclass carrying a list of SubjectDetail entries; getData returns null until setData
 * is called.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.ArrayList;

public class SubjectInfo extends BaseBean {

	private ArrayList<SubjectDetail> data;

	public ArrayList<SubjectDetail> getData() {
		return data;
	}

	public void setData(ArrayList<SubjectDetail> data) {
		this.data = data;
	}
}

/*
 * A BaseBean response whose data field is the list of exam entries, each an ExamListDetail.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.List;

/**
 * 试卷列表项
 */
public class ExamListInfo extends BaseBean {

	private List<ExamListDetail> data;

	public List<ExamListDetail> getData() {
		return data;
	}

	public void setData(List<ExamListDetail> data) {
		this.data = data;
	}
}

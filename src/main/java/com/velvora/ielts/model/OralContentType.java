/*
 * One page of recordings: the page list plus the total page count, which is a string and needs
 * parsing before comparing page numbers.
 */
package com.velvora.ielts.model;

import java.util.List;

/**
 * 录音列表的一页
 */
public class OralContentType {
	private String total_page;
	private List<OralContentResponse> list;

	public String getTotal_page() {
		return total_page;
	}

	public void setTotal_page(String total_page) {
		this.total_page = total_page;
	}

	public List<OralContentResponse> getList() {
		return list;
	}

	public void setList(List<OralContentResponse> list) {
		this.list = list;
	}
}

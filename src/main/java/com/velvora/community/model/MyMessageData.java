/*
 * Holds one page of message entries, each a MyMessageDetailData, with the total page count kept as
 * a string.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName: MyMessageData.java
 */
public class MyMessageData implements Serializable {
	private static final long serialVersionUID = -6804477186129624787L;
	private List<MyMessageDetailData> list;
	/**
	 * Page total as text; parse it and handle null before comparing it with the current page.
	 */
	private String total_page;

	public List<MyMessageDetailData> getList() {
		return list;
	}

	public void setList(List<MyMessageDetailData> list) {
		this.list = list;
	}

	public String getTotal_page() {
		return total_page;
	}

	public void setTotal_page(String total_page) {
		this.total_page = total_page;
	}

	@Override
	public String toString() {
		return "MyMessageData [list=" + list + ", total_page=" + total_page
				+ "]";
	}

	
}

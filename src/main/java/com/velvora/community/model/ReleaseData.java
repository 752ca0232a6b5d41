/*
 * Holds one page of ReleaseDetailData entries, with the total page count as a string.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName: ReleaseData.java
 */
public class ReleaseData implements Serializable {
	private static final long serialVersionUID = -6804477186129624787L;
	private List<ReleaseDetailData> list;
	/**
	 * Page total as text; parse it and handle null before comparing it with the current page
	 * index.
	 */
	private String total_page;

	public List<ReleaseDetailData> getList() {
		return list;
	}

	public void setList(List<ReleaseDetailData> list) {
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
		return "ReleaseData [list=" + list + ", total_page=" + total_page + "]";
	}

	
}

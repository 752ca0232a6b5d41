/*
 * Holds one page of chat messages plus the total page count, which is stored as a string named
 * totle_page.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName: CommunityChatData.java
 */
public class CommunityChatData implements Serializable {
	/**
	 * The page total is kept as text, not a number, so it must be parsed before it is compared
	 * with a page index.
	 */
	private String totle_page;
	private List<CommunityChatBean> list;
	
	//页数
	public String getTotle_page() {
		return totle_page;
	}
	public void setTotle_page(String totle_page) {
		this.totle_page = totle_page;
	}
	//聊天
	public List<CommunityChatBean> getList() {
		return list;
	}
	public void setList(List<CommunityChatBean> list) {
		this.list = list;
	}
	@Override
	public String toString() {
		return "CommunityChatData [totle_page=" + totle_page + ", list=" + list
				+ "]";
	}
}

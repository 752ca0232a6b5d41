/*
 * Wraps the list of ZanListBean entries; unlike CommentData it has no total_page, so it carries no
 * paging.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

public class ZanListData implements Serializable {

	private List<ZanListBean> list;

	public List<ZanListBean> getList() {
		return list;
	}

	public void setList(List<ZanListBean> list) {
		this.list = list;
	}
}

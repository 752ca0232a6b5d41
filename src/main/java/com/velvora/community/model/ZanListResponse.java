/*
 * Zan list reply: BaseBean's common fields plus one ZanListData.
 */
package com.velvora.community.model;

public class ZanListResponse extends BaseBean {

	private ZanListData data;

	public ZanListData getData() {
		return data;
	}

	public void setData(ZanListData data) {
		this.data = data;
	}
}

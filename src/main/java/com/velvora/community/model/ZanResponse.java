/*
 * Zan reply: BaseBean's common fields plus one ZanData.
 */
package com.velvora.community.model;

public class ZanResponse extends BaseBean {

	private ZanData data;

	public ZanData getData() {
		return data;
	}

	public void setData(ZanData data) {
		this.data = data;
	}
}

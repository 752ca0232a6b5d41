/*
 * Wraps a single CommunityBean as the data of a BaseBean subclass; getData is null until set.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: CommunityResponse.java
 */
public class CommunityResponse extends BaseBean {
	private CommunityBean data;

	public CommunityBean getData() {
		return data;
	}

	public void setData(CommunityBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CommunityResponse [data=" + data + "]";
	}
}

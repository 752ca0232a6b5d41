/*
 * Wraps a single CommunityNewsBean as the data of a BaseBean subclass.
 */
package com.velvora.community.model;

public class PostInfo extends BaseBean{
	private CommunityNewsBean data;

	public CommunityNewsBean getData() {
		return data;
	}

	public void setData(CommunityNewsBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "PostInfo [data=" + data + "]";
	}
}

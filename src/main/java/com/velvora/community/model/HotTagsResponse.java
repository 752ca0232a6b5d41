/*
 * Wraps a HotTagsData list of tags as the data of a BaseBean subclass; getData is null until set.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: HotTagsResponse.java
 */
public class HotTagsResponse extends BaseBean {
	private HotTagsData data;

	public HotTagsData getData() {
		return data;
	}

	public void setData(HotTagsData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "HotTagsResponse [data=" + data + "]";
	}

}

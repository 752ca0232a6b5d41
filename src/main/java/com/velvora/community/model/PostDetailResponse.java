/*
 * Wraps a PostDetailData as the data of a BaseBean subclass; getData returns null until setData is
 * called.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: PostDetailResponse.java
 */
public class PostDetailResponse extends BaseBean {
	private PostDetailData data;
	private static final long serialVersionUID = -4462361573028301342L;

	public PostDetailData getData() {
		return data;
	}

	public void setData(PostDetailData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "PostDetailResponse [data=" + data + "]";
	}
}

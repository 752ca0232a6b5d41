/*
 * Comment list reply: BaseBean's common fields plus one CommentData page.
 */
package com.velvora.community.model;

public class CommentListResponse extends BaseBean {

	private CommentData data;

	public CommentData getData() {
		return data;
	}

	public void setData(CommentData data) {
		this.data = data;
	}
}

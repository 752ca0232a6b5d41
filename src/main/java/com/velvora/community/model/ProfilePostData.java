/*
 * One page of a profile's posts: PostBean rows plus total_page as a string, in the same shape as
 * CommentData.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

public class ProfilePostData implements Serializable {

	private String total_page;
	private List<PostBean> list;

	public String getTotal_page() {
		return total_page;
	}

	public void setTotal_page(String total_page) {
		this.total_page = total_page;
	}

	public List<PostBean> getList() {
		return list;
	}

	public void setList(List<PostBean> list) {
		this.list = list;
	}
}

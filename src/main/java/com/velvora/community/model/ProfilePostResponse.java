/*
 * Wraps a ProfilePostData as the data of a BaseBean subclass, with a fixed serialVersionUID for
 * serialized copies.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ProfilePostResponse.java
 */
public class ProfilePostResponse extends BaseBean {
	private static final long serialVersionUID = 7647388400955070487L;
	
	private ProfilePostData data;

	public ProfilePostData getData() {
		return data;
	}

	public void setData(ProfilePostData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ProfilePostResponse [data=" + data + "]";
	}

}

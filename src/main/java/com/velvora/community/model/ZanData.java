/*
 * Serializable pair of a state string and a comment_id, the data part of ZanResponse.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class ZanData implements Serializable {

	private String state;
	private String comment_id;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getComment_id() {
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
}

/*
 * Serializable holder of one content string, set and read through its accessors.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class CommunityBean implements Serializable {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

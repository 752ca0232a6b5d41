/*
 * Wraps a CommunityChatData page as the data of a BaseBean subclass; getData returns null until
 * setData is called.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: CommunityChatResponse.java
 */
public class CommunityChatResponse extends BaseBean {
	
	private CommunityChatData data;

	public CommunityChatData getData() {
		return data;
	}

	public void setData(CommunityChatData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CommunityChatResponse [data=" + data + "]";
	}
}

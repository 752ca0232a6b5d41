/*
 * Wraps a ThematicVoteData as the data of a BaseBean subclass; getData stays null until setData is
 * called.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ThemaicVoteResponse.java
 */
public class ThemaicVoteResponse extends BaseBean {
	private ThematicVoteData data;

	public ThematicVoteData getData() {
		return data;
	}

	public void setData(ThematicVoteData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ThemaicVoteResponse [data=" + data + "]";
	}

}

/*
 * Wraps a ThematicSiftData as the data of a BaseBean subclass; getData stays null until setData is
 * called.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ThematicSiftResponse.java
 */
public class ThematicSiftResponse extends BaseBean {
	private ThematicSiftData data;

	public ThematicSiftData getData() {
		return data;
	}

	public void setData(ThematicSiftData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ThematicSiftDatas [data=" + data + "]";
	}
}

/*
 * Holds a list of HashTagBean entries; getList returns the stored reference, so changes that
 * callers make show through this object.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName: HotTagsData.java
 */
public class HotTagsData implements Serializable {
	private List<HashTagBean> list;

	public List<HashTagBean> getList() {
		return list;
	}

	public void setList(List<HashTagBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "HotTagsData [list=" + list + "]";
	}
}

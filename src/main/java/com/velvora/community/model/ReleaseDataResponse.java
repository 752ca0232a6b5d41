/*
 * Wraps a ReleaseData page as the data of a BaseBean subclass; getData stays null until setData is
 * called.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ReleaseDataResponse.java
 */
public class ReleaseDataResponse extends BaseBean {
	private ReleaseData data;
	private static final long serialVersionUID = -4462361573028301342L;

	public ReleaseData getData() {
		return data;
	}

	public void setData(ReleaseData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ReleaseDataResponse [data=" + data + "]";
	}
}

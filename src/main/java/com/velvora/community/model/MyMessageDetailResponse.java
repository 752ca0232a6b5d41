/*
 * Wraps a MyMessageData page as the data of a BaseBean subclass, with a fixed serialVersionUID for
 * serialized copies.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: MyMessageDetailResponse.java
 */
public class MyMessageDetailResponse extends BaseBean {
	private MyMessageData data;
	private static final long serialVersionUID = -4462361573028301342L;

	public MyMessageData getData() {
		return data;
	}

	public void setData(MyMessageData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "MyMessageDetailResponse [data=" + data + "]";
	}
}

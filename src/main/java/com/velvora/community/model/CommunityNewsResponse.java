/*
 * Wraps a CommunityNewsListData as the data of a BaseBean subclass, with a fixed serialVersionUID.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: CommunityNewsResponse.java
 */
public class CommunityNewsResponse extends BaseBean {
	private CommunityNewsListData data;
	/**
	 * Fixed serialization id; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -5016168883484762669L;

	public CommunityNewsListData getData() {
		return data;
	}

	public void setData(CommunityNewsListData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "DownloadListenListResponse [data=" + data + "]";
	}

}

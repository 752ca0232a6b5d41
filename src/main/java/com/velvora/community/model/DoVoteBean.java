/*
 * Holds a BaseCBean payload and a community-banned flag on a BaseBean subclass.
 */
package com.velvora.community.model;

public class DoVoteBean extends BaseBean {
	private BaseCBean data;
	private String is_community_banned;

	/**
	 * Overrides the parent accessor, so the flag is read from this class's own field.
	 */
	@Override
	public String getIs_community_banned() {
		return is_community_banned;
	}

	@Override
	public void setIs_community_banned(String is_community_banned) {
		this.is_community_banned = is_community_banned;
	}

	public BaseCBean getData() {
		return data;
	}

	public void setData(BaseCBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "DoVoteBean [is_community_banned=" + is_community_banned
				+ ", data=" + data + "]";
	}

}

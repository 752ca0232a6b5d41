/*
 * Profile reply: BaseBean's common fields plus one ProfileData.
 */
package com.velvora.community.model;

public class ProfileResponse extends BaseBean {

	private ProfileData data;

	public ProfileData getData() {
		return data;
	}

	public void setData(ProfileData data) {
		this.data = data;
	}
}

/*
 * Serializable user entry of a zan list: u_id, nick_name and photo, the same identity fields the
 * comment and reply models carry, without is_certified.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class ZanListBean implements Serializable {

	private String u_id;
	private String nick_name;
	private String photo;

	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}

/*
 * Serializable profile header: a nick_name, a head image address and an is_certified flag, all
 * strings. The image field is head_url here, while the post and comment models use photo.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class ProfileData implements Serializable {

	private String nick_name;
	private String head_url;
	private String is_certified;

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getHead_url() {
		return head_url;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}

	public String getIs_certified() {
		return is_certified;
	}

	public void setIs_certified(String is_certified) {
		this.is_certified = is_certified;
	}
}

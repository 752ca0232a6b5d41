/*
 * Serializable holder for a user's profile and login state, with public fields set directly by
 * callers; toString prints each field, including login_key.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class UserDetail implements Serializable{

	private static final long serialVersionUID = 7242369711332715678L;

	public String uid;
	public String nick_name;
	public String mobile;
	public String email;
	public String head_url;
	public String sex;
	public String login_key;
	/**
	 * Starts at 0 for every new instance.
	 */
	public int islogin = 0;

	@Override
	public String toString() {
		return "UserDetail [uid=" + uid + ", nick_name=" + nick_name
				+ ", mobile=" + mobile + ", email=" + email + ", head_url="
				+ head_url + ", sex=" + sex + ", login_key=" + login_key
				+ ", islogin=" + islogin + "]";
	}
	
	
	
}

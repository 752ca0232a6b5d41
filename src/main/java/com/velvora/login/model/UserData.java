/*
 * Login result payload: a token, a certification status and the user's details, read and written
 * only through getters and setters.
 */
package com.velvora.login.model;

import java.io.Serializable;

public class UserData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String login_token; // 登录凭证
	/**
	 * Separate from UserDetail.is_certified; nothing in this class copies one into the other.
	 */
	private String is_certified; // 认证状态
	private UserDetail user;

	public String getLogin_token() {
		return login_token;
	}

	public void setLogin_token(String login_token) {
		this.login_token = login_token;
	}

	public String getIs_certified() {
		return is_certified;
	}

	public void setIs_certified(String is_certified) {
		this.is_certified = is_certified;
	}

	public UserDetail getUser() {
		return user;
	}

	public void setUser(UserDetail user) {
		this.user = user;
	}
}

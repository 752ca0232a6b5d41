/*
 * Flat, serializable user record with public fields and no checks on their values.
 */
package com.velvora.login.model;

import java.io.Serializable;

/**
 * 用户信息，存于 login.db 的 user_info 表（is_certified 存在 temp1）
 */
public class UserDetail implements Serializable {

	private static final long serialVersionUID = 7242369711332715679L;

	public String uid;
	public String nick_name;
	public String mobile;
	public String email;
	public String head_url;
	public String sex;
	public String login_key;
	/**
	 * 0 unless a caller sets it.
	 */
	public int islogin = 0;
	public String is_certified;
	public String contact_mobile;

	/**
	 * Leaves out login_key and contact_mobile, so logging this object does not print them.
	 */
	@Override
	public String toString() {
		return "UserDetail [uid=" + uid + ", nick_name=" + nick_name
				+ ", mobile=" + mobile + ", email=" + email + ", head_url="
				+ head_url + ", sex=" + sex + ", islogin=" + islogin
				+ ", is_certified=" + is_certified + "]";
	}
}

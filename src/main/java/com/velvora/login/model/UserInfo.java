/*
 * Response wrapper that adds a UserData payload to BaseResponse; getData returns null until it is
 * set.
 */
package com.velvora.login.model;

import com.velvora.baselib.core.base.BaseResponse;

/**
 * 登录、微信登录和注册接口的返回
 */
public class UserInfo extends BaseResponse {

	private static final long serialVersionUID = 1L;

	private UserData data;

	public UserData getData() {
		return data;
	}

	public void setData(UserData data) {
		this.data = data;
	}
}

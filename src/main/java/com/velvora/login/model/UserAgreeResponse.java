/*
 * Adds the agreement payload to BaseResponse's fields; data stays null unless filled in.
 */
package com.velvora.login.model;

import com.velvora.baselib.core.base.BaseResponse;

/**
 * 注册协议接口的返回
 */
public class UserAgreeResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	public UserAgreeData data;
}

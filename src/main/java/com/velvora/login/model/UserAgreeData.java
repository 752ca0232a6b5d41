/*
 * Serializable holder for the agreement text, carried in UserAgreeResponse.data.
 */
package com.velvora.login.model;

import java.io.Serializable;

public class UserAgreeData implements Serializable {

	private static final long serialVersionUID = 1L;

	public String content; // 协议内容
}

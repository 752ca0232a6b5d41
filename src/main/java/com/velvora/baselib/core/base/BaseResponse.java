package com.velvora.baselib.core.base;

import java.io.Serializable;

public class BaseResponse implements Serializable {

	private static final long serialVersionUID = 2998261183587832144L;
	private String status_code;             //服务器状态码
    private String msg;                 //服务器返回的中文提示信息
    private String msg_en;              //服务器返回的英文信息
    private String is_login;            //用户是否已登录
    private String is_community_banned; //社区是否禁言

	/**
	 * Throws NumberFormatException when status_code is null or not a whole number, for example
	 * "200 ".
	 */
	public int getStatus_code() {
        return Integer.valueOf(status_code);
	}

	public void setStatus_code(String status_code) {
		this.status_code = status_code;
	}

	/**
	 * True only for "true" in any letter case. null or any other text gives false.
	 */
	public boolean getIs_login() {
		return Boolean.valueOf(is_login);
	}

	public void setIs_login(String is_login) {
		this.is_login = is_login;
	}


	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getIs_community_banned() {
		return is_community_banned;
	}

	public void setIs_community_banned(String is_community_banned) {
		this.is_community_banned = is_community_banned;
	}

	public String getMsg_en() {
		return msg_en;
	}

	public void setMsg_en(String msg_en) {
		this.msg_en = msg_en;
	}

	@Override
	public String toString() {
		return "BaseBean [status_code=" + status_code + ", msg=" + msg
				+ ", msg_en=" + msg_en + ", is_login=" + is_login + "]";
	}



    
   
}

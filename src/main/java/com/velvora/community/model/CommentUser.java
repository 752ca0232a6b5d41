/*
 * Holds a user's nickname, photo, id and certification flag as strings, with a fixed
 * serialVersionUID for serialized copies.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class CommentUser implements Serializable {
	private static final long serialVersionUID = 1912778828009062518L;
	private String nick_name;
	private String photo;
	private String u_id;
	private String is_certified;
	
	/**
	 * A null nickname is replaced by an empty string and stored. Callers never get null, and after
	 * the first call toString also prints an empty name instead of null.
	 */
	public String getNick_name() {
		if(nick_name==null) {
			nick_name="";
		}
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
	
	public String getU_id() {
		return u_id;
	}
	
	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public String getIs_certified() {
		return is_certified;
	}

	public void setIs_certified(String is_certified) {
		this.is_certified = is_certified;
	}

	@Override
	public String toString() {
		return "CommentUser [nick_name=" + nick_name + ", photo=" + photo
				+ ", u_id=" + u_id + ", is_certified=" + is_certified + "]";
	}
}

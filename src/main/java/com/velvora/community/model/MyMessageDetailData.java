/*
 * Serializable record that pairs a post_id and a thematic_id with a type, title and message text,
 * the sender's nick_name, photo, u_id and is_certified flag, an add_time and two visibility flags.
 * All values are strings left unparsed, so checking type or a show flag means comparing text.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class MyMessageDetailData implements Serializable {

	private String post_id;
	/**
	 * Present alongside post_id, so one entry can refer to a post, a thematic, or both; which one
	 * applies is left to the code that reads it.
	 */
	private String thematic_id;
	private String type;
	private String title;
	private String message;
	private String nick_name;
	private String photo;
	private String u_id;
	private String is_certified;
	private String add_time;
	/**
	 * is_show and post_is_show are separate flags; the second has the same name as the field on
	 * PostBean.
	 */
	private String is_show;
	private String post_is_show;

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}

	public String getThematic_id() {
		return thematic_id;
	}

	public void setThematic_id(String thematic_id) {
		this.thematic_id = thematic_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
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

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getIs_show() {
		return is_show;
	}

	public void setIs_show(String is_show) {
		this.is_show = is_show;
	}

	public String getPost_is_show() {
		return post_is_show;
	}

	public void setPost_is_show(String post_is_show) {
		this.post_is_show = post_is_show;
	}
}

/*
 * Serializable model of one comment: its id, the author's u_id, nick_name, photo and is_certified
 * flag, its content and add_time, and the list of ReplyBean replies under it. Every scalar is kept
 * as a string, so flags and times are left for the caller to interpret. Accessor names follow the
 * snake_case fields, so a bean binder maps a key such as nick_name to setNick_name.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

	private String comment_id;
	private String u_id;
	private String nick_name;
	private String photo;
	private String is_certified;
	private String content;
	private String add_time;
	/**
	 * Null until set, so a comment built without replies has no list to iterate.
	 */
	private List<ReplyBean> comments;

	public String getComment_id() {
		return comment_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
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

	public String getIs_certified() {
		return is_certified;
	}

	public void setIs_certified(String is_certified) {
		this.is_certified = is_certified;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public List<ReplyBean> getComments() {
		return comments;
	}

	public void setComments(List<ReplyBean> comments) {
		this.comments = comments;
	}
}

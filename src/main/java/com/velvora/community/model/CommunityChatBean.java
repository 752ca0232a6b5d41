/*
 * Carries one chat message in a topic: the topic and chat ids, text, author id, nickname, photo,
 * vote count and a like flag, all kept as strings.
 */
package com.velvora.community.model;

import java.io.Serializable;

/**
 * 
 * @FileName: CommunityChatBean.java
 */
public class CommunityChatBean implements Serializable {
	private String thematic_id;
	//聊天ID
	private String thematic_chat_id;
	private String content;
	private String u_id;
	private String nick_name;
	private String photo;
	/**
	 * The vote count is kept as a string, so callers must parse it before doing arithmetic and
	 * must handle null when it was never set.
	 */
	private String vote_num;
	//聊天是否点赞
	private String is_vote="0";
	
	

	/**
	 * Returns "0" unless setIs_vote was called, because the field starts as "0". A setter call
	 * with null makes it null again.
	 */
	public String getIs_vote() {
		return is_vote;
	}

	public void setIs_vote(String is_vote) {
		this.is_vote = is_vote;
	}

	public String getThematic_id() {
		return thematic_id;
	}

	public void setThematic_id(String thematic_id) {
		this.thematic_id = thematic_id;
	}

	public String getThematic_chat_id() {
		return thematic_chat_id;
	}

	public void setThematic_chat_id(String thematic_chat_id) {
		this.thematic_chat_id = thematic_chat_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	//作者ID
	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	//作者名
	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	//头像
	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	//点赞
	public String getVote_num() {
		return vote_num;
	}

	public void setVote_num(String vote_num) {
		this.vote_num = vote_num;
	}

	/**
	 * Prints every field, including is_vote, for logging.
	 */
	@Override
	public String toString() {
		return "CommunityChatBean [thematic_id=" + thematic_id
				+ ", thematic_chat_id=" + thematic_chat_id + ", content="
				+ content + ", u_id=" + u_id + ", nick_name=" + nick_name
				+ ", photo=" + photo + ", vote_num=" + vote_num + ", is_vote="
				+ is_vote + "]";
	}
	
	
	
}

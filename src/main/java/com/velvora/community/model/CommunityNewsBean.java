/*
 * Serializable model of a community post: author fields, title and content, add_time, vote and
 * comment counts, an is_vote flag, image addresses and hashtags. Every scalar is a String,
 * including vote_num and comment_num, so a caller that changes a count must parse it, adjust it
 * and write the text back. It carries the same fields as PostBean except comment_time and
 * post_is_show.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.List;

public class CommunityNewsBean implements Serializable {

	private String post_id;
	private String u_id;
	private String nick_name;
	private String photo;
	private String is_certified;
	private String title;
	private String content;
	private String add_time;
	private String vote_num;
	private String comment_num;
	private String is_vote;
	/**
	 * Declared as List rather than ArrayList, unlike PostBean, so this list cannot go to
	 * PostBean.setImages without copying it into an ArrayList first.
	 */
	private List<String> images;
	private List<HashTagBean> hashtag;

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getVote_num() {
		return vote_num;
	}

	public void setVote_num(String vote_num) {
		this.vote_num = vote_num;
	}

	public String getComment_num() {
		return comment_num;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public String getIs_vote() {
		return is_vote;
	}

	public void setIs_vote(String is_vote) {
		this.is_vote = is_vote;
	}

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public List<HashTagBean> getHashtag() {
		return hashtag;
	}

	public void setHashtag(List<HashTagBean> hashtag) {
		this.hashtag = hashtag;
	}
}

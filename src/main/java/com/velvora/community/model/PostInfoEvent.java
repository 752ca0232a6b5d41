/*
 * Carries a change to one post: its id with either a delete flag, or new comment and vote counts
 * and a vote flag. Each constructor fills only its own fields and leaves the rest null or false.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: PostInfoEvent.java
 */
public class PostInfoEvent {

	private String comment_num;
	private String vote_num;
	private String post_id;
	private String is_vote;
	/**
	 * Stays false unless the two-argument constructor or setDelete sets it.
	 */
	private boolean isDelete;
	
	public PostInfoEvent(){
	}
	
	/**
	 * Deletion form: the counts and is_vote stay null.
	 */
	public PostInfoEvent(String post_id,boolean isDelete){
		this.post_id = post_id;
		this.isDelete = isDelete;
	}
	
	/**
	 * Count update without is_vote, which stays null, so receivers that read is_vote must handle
	 * null.
	 */
	public PostInfoEvent(String comment_num,String vote_num,String post_id){
		this.comment_num = comment_num;
		this.vote_num = vote_num;
		this.post_id = post_id;
	}
	public PostInfoEvent(String comment_num, String vote_num,String post_id,String is_vote) {
		this.comment_num = comment_num;
		this.vote_num = vote_num;
		this.post_id = post_id;
		this.is_vote = is_vote;
	}

	//评论数
	public String getComment_num() {
		return comment_num;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}
	//投票数
	public String getVote_num() {
		return vote_num;
	}

	public void setVote_num(String vote_num) {
		this.vote_num = vote_num;
	}

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}
	//是否点赞
	public String getIs_vote() {
		return is_vote;
	}

	public void setIs_vote(String is_vote) {
		this.is_vote = is_vote;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}
}

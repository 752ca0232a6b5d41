/*
 * Holds one option of a topic vote: its id, text, percentage and whether it was chosen, all as
 * strings.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ThematicVoteBean.java
 */
public class ThematicVoteBean {
	
	private String thematic_vote_id;
	private String content;
	/**
	 * The percentage is kept as text; parse it before drawing or comparing, and handle null when
	 * it is unset.
	 */
	private String vote_percent;
	/**
	 * The choice flag is a string, not a boolean, so callers compare it against the expected text.
	 */
	private String is_choice;
	
	public String getThematic_vote_id() {
		return thematic_vote_id;
	}

	public void setThematic_vote_id(String thematic_vote_id) {
		this.thematic_vote_id = thematic_vote_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getVote_percent() {
		return vote_percent;
	}

	public void setVote_percent(String vote_percent) {
		this.vote_percent = vote_percent;
	}

	public String getIs_choice() {
		return is_choice;
	}

	public void setIs_choice(String is_choice) {
		this.is_choice = is_choice;
	}

	@Override
	public String toString() {
		return "ThematicVoteBean [thematic_vote_id=" + thematic_vote_id
				+ ", content=" + content + ", vote_percent=" + vote_percent
				+ ", is_choice=" + is_choice + "]";
	}

	
	
}

/*
 * Serializable model of a voting thematic: id, title, synopsis, two counters, an image address, a
 * vote state and vote type, and the list of ThematicVoteBean entries. The counters are strings, so
 * browse_num and thematic_num need parsing before any arithmetic.
 */
package com.velvora.community.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ThematicVoteData implements Serializable {

	private String thematic_id;
	private String title;
	private String synopsis;
	private String browse_num;
	private String thematic_num;
	/**
	 * The only image field on this model, kept under the android_img name.
	 */
	private String android_img;
	/**
	 * vote_state and vote_type are raw strings; their values come from the data and are not
	 * checked here.
	 */
	private String vote_state;
	private String vote_type;
	/**
	 * An ArrayList, so the setter takes only an ArrayList; null until set.
	 */
	private ArrayList<ThematicVoteBean> thematic_vote;

	public String getThematic_id() {
		return thematic_id;
	}

	public void setThematic_id(String thematic_id) {
		this.thematic_id = thematic_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public String getBrowse_num() {
		return browse_num;
	}

	public void setBrowse_num(String browse_num) {
		this.browse_num = browse_num;
	}

	public String getThematic_num() {
		return thematic_num;
	}

	public void setThematic_num(String thematic_num) {
		this.thematic_num = thematic_num;
	}

	public String getAndroid_img() {
		return android_img;
	}

	public void setAndroid_img(String android_img) {
		this.android_img = android_img;
	}

	public String getVote_state() {
		return vote_state;
	}

	public void setVote_state(String vote_state) {
		this.vote_state = vote_state;
	}

	public String getVote_type() {
		return vote_type;
	}

	public void setVote_type(String vote_type) {
		this.vote_type = vote_type;
	}

	public ArrayList<ThematicVoteBean> getThematic_vote() {
		return thematic_vote;
	}

	public void setThematic_vote(ArrayList<ThematicVoteBean> thematic_vote) {
		this.thematic_vote = thematic_vote;
	}
}

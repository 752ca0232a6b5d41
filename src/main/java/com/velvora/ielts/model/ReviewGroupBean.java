/*
 * Serializable holder that ties a list of WordGroup entries to uid and wtid ids, a total count and
 * a last_modified string, all read and written through plain accessors.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.List;

public class ReviewGroupBean implements Serializable{
	
	private int uid;
	private int wtid;
	/**
	 * total is stored separately from w_groups and is not computed from the list size, so the two
	 * values can disagree.
	 */
	private int total;
	/**
	 * last_modified is kept as an unparsed String, and no date format is checked here.
	 */
	private String last_modified;
	private List<WordGroup> w_groups;
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public int getWtid() {
		return wtid;
	}
	public void setWtid(int wtid) {
		this.wtid = wtid;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public String getLast_modified() {
		return last_modified;
	}
	public void setLast_modified(String last_modified) {
		this.last_modified = last_modified;
	}
	public List<WordGroup> getW_groups() {
		return w_groups;
	}
	public void setW_groups(List<WordGroup> w_groups) {
		this.w_groups = w_groups;
	}
	@Override
	public String toString() {
		return "ReviewGroupBean [uid=" + uid + ", wtid=" + wtid + ", total="
				+ total + ", last_modified=" + last_modified + ", w_groups="
				+ w_groups + "]";
	}
	
	

}

/*
 * Carries a user's word-study summary: wtid, user id, total, complete and studying counts, last
 * modification time, days studied, and two hint texts. Unlike HomeData and HomeUserDaily, it
 * declares no serialVersionUID and no toString. Printing an instance therefore shows only the
 * default Object form.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class HomeWord implements Serializable {

	private String wtid;
	private String uid;
	/**
	 * Total, complete and studying are counts kept as Strings. They must be parsed before any
	 * arithmetic, and a missing value arrives as null.
	 */
	private String total;
	private String complete;
	private String studying;
	private String last_modified;
	private String days_studied;
	private String review_hint;
	private String study_hint;

	public String getWtid() {
		return wtid;
	}

	public void setWtid(String wtid) {
		this.wtid = wtid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getComplete() {
		return complete;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public String getStudying() {
		return studying;
	}

	public void setStudying(String studying) {
		this.studying = studying;
	}

	public String getLast_modified() {
		return last_modified;
	}

	public void setLast_modified(String last_modified) {
		this.last_modified = last_modified;
	}

	public String getDays_studied() {
		return days_studied;
	}

	public void setDays_studied(String days_studied) {
		this.days_studied = days_studied;
	}

	public String getReview_hint() {
		return review_hint;
	}

	public void setReview_hint(String review_hint) {
		this.review_hint = review_hint;
	}

	public String getStudy_hint() {
		return study_hint;
	}

	public void setStudy_hint(String study_hint) {
		this.study_hint = study_hint;
	}
}

/*
 * Holds the counts shown on the word home screen as plain int fields with getters and setters.
 * DailyWordStats stores and restores it as JSON through fastjson, which takes property names from
 * the getter and setter names.
 */
package com.velvora.easywordlib.model;

/** 背单词首页的统计数据 */
public class WordHomeData {
	/**
	 * Every count defaults to 0, so a count missing from the stored JSON reads back as 0.
	 */
	private int total;
	private int complete;
	private int studying;
	/**
	 * The underscored names stay because the JSON keys come from the accessors, e.g.
	 * getDays_future maps to the key days_future.
	 */
	private int days_future;
	private int review;
	private int reviewed;
	private int today_studied;
	private int today_studying;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getComplete() {
		return complete;
	}

	public void setComplete(int complete) {
		this.complete = complete;
	}

	public int getStudying() {
		return studying;
	}

	public void setStudying(int studying) {
		this.studying = studying;
	}

	public int getDays_future() {
		return days_future;
	}

	public void setDays_future(int days_future) {
		this.days_future = days_future;
	}

	public int getReview() {
		return review;
	}

	public void setReview(int review) {
		this.review = review;
	}

	public int getReviewed() {
		return reviewed;
	}

	public void setReviewed(int reviewed) {
		this.reviewed = reviewed;
	}

	public int getToday_studied() {
		return today_studied;
	}

	public void setToday_studied(int today_studied) {
		this.today_studied = today_studied;
	}

	public int getToday_studying() {
		return today_studying;
	}

	public void setToday_studying(int today_studying) {
		this.today_studying = today_studying;
	}
}

/*
 * Serializable holder for the daily message, its praise count and the day it belongs to, all kept
 * as strings.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

/**
 * 首页每日一句
 */
public class HomeDailyMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String message;
	/**
	 * The praise count is held as text, so callers must parse it before doing arithmetic.
	 */
	private String praise_num;
	private String today;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPraise_num() {
		return praise_num;
	}

	public void setPraise_num(String praise_num) {
		this.praise_num = praise_num;
	}

	public String getToday() {
		return today;
	}

	public void setToday(String today) {
		this.today = today;
	}
}

/*
 * Carries the status string and message returned by a praise request; status must be compared as a
 * string.
 */
package com.velvora.ielts.model;

/**
 * 点赞结果：status为"1"时成功
 */
public class PraiseBean {
	private String status;
	private String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

/*
 * Status and message strings from a photo upload response; the class does no checking of either.
 */
package com.velvora.ielts.model;

/**
 * 头像上传结果
 */
public class UploadPhotoData {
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

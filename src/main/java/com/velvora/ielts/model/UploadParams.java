/*
 * Serializable set of values for one file upload: a post URL, a cid and cookie string, the file
 * and its name, and question id, voice length, form field name and type strings. Each setter
 * stores its value as given and each getter returns it, with no checks or defaults, so any field
 * not set stays null.
 */
package com.velvora.ielts.model;

import java.io.File;
import java.io.Serializable;

public class UploadParams implements Serializable {
	
	private static final long serialVersionUID = -2701090162185650233L;
	
	private String postUrl;
	private String cid;
	private String cookie;
	private String fileName;
	/**
	 * Held as a File rather than as bytes, so serializing this bean carries only the file's path,
	 * not the file's contents.
	 */
	private File uploadFile;
	private String questionId;
	private String voiceLength;
	private String formDataName;
	private String type;
	

	public String getPostUrl() {
		return postUrl;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public File getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(File uploadFile) {
		this.uploadFile = uploadFile;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	
	public String getFormDataName() {
		return formDataName;
	}
	
	public void setFormDataName(String formDataName) {
		this.formDataName = formDataName;
	}
	
	public String getVoiceLength() {
		return voiceLength;
	}
	
	public void setVoiceLength(String voiceLength) {
		this.voiceLength = voiceLength;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The printed text includes every field, the cookie among them, and shows the type field
		// under the label tyep.
		return "UploadParams [postUrl=" + postUrl + ", cid=" + cid
				+ ", cookie=" + cookie + ", fileName=" + fileName
				+ ", uploadFile=" + uploadFile + ", questionId=" + questionId
				+ ", voiceLength=" + voiceLength 
				+ ", formDataName=" + formDataName
				+ ", tyep=" + type + "]";
	}

	
	
}

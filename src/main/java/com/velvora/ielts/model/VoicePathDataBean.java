/*
 * Wraps a single string in data, used as the recording path.
 */
package com.velvora.ielts.model;

/**
 * 录音地址
 */
public class VoicePathDataBean {
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}

package com.velvora.ielts.model;

/**
 * 回答录音的播放地址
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

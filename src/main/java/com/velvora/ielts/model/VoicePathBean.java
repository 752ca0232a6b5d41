/*
 * Response bean extending BaseBean whose only added field is a VoicePathDataBean payload held in
 * data.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

/**
 * 音频地址bean
 */
public class VoicePathBean extends BaseBean {
	private VoicePathDataBean data;

	public VoicePathDataBean getData() {
		return data;
	}

	public void setData(VoicePathDataBean data) {
		this.data = data;
	}

}

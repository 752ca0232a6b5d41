/*
 * Holds the state and msg strings of a recall submission response; state must be tested by string
 * comparison.
 */
package com.velvora.ielts.model;

/**
 * 提交回忆结果：state为"1"时成功
 */
public class SubmitRecallDataBean {
	private String state;
	private String msg;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}

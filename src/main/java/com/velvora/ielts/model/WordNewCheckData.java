/*
 * Holds the single int state from a word-list update check.
 */
package com.velvora.ielts.model;

/**
 * 词库更新检查结果：state为1时有更新
 */
public class WordNewCheckData {
	private int state;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}

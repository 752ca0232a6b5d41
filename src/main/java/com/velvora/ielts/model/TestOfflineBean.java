/*
 * A single name field serves both header rows and package rows; only the title flag tells them
 * apart.
 */
package com.velvora.ielts.model;

/**
 * 离线包列表的一行：标题行或离线包
 */
public class TestOfflineBean {
	private String name;
	private boolean title;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isTitle() {
		return title;
	}

	public void setTitle(boolean title) {
		this.title = title;
	}
}

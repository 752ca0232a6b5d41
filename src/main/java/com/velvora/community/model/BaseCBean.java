/*
 * Serializable holder of one state string, read and written through its getter and setter.
 */
package com.velvora.community.model;

import java.io.Serializable;

public class BaseCBean implements Serializable {

	private String state;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}

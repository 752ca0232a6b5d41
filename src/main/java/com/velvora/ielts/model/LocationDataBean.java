/*
 * Plain id and name pair for a test location, both held as strings with getters and setters.
 */
package com.velvora.ielts.model;

/**
 * 考点
 */
public class LocationDataBean {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

/*
 * Groups a topic's details with its list of ThematicSiftBean posts. The details are id, name,
 * title, synopsis, Android image, browse count, topic count and topic type, all strings. Unlike
 * ThematicBean, it has no iOS image field, and it holds its posts in an ArrayList.
 */
package com.velvora.community.model;

import java.util.ArrayList;

/**
 * 
 * @FileName: ThematicSiftData.java
 */
public class ThematicSiftData {
	/**
	 * Typed as ArrayList, not List, so setPosts needs an ArrayList instance. It is null until set,
	 * so check it before iterating.
	 */
	private ArrayList<ThematicSiftBean> posts;
	private String thematic_id;
	private String name;
	private String title;
	private String synopsis;
	private String android_img;
	private String browse_num;
	/**
	 * Topic count as text, null until set; parse it before doing arithmetic.
	 */
	private String thematic_num;
	//专题类型
	private String thematic_type;
	
	
	public String getThematic_type() {
		return thematic_type;
	}
	public void setThematic_type(String thematic_type) {
		this.thematic_type = thematic_type;
	}
	public ArrayList<ThematicSiftBean> getPosts() {
		return posts;
	}
	public void setPosts(ArrayList<ThematicSiftBean> posts) {
		this.posts = posts;
	}
	public String getThematic_id() {
		return thematic_id;
	}
	public void setThematic_id(String thematic_id) {
		this.thematic_id = thematic_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSynopsis() {
		return synopsis;
	}
	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}
	public String getAndroid_img() {
		return android_img;
	}
	public void setAndroid_img(String android_img) {
		this.android_img = android_img;
	}
	public String getBrowse_num() {
		return browse_num;
	}
	public void setBrowse_num(String browse_num) {
		this.browse_num = browse_num;
	}
	public String getThematic_num() {
		return thematic_num;
	}
	public void setThematic_num(String thematic_num) {
		this.thematic_num = thematic_num;
	}
	/**
	 * Prints every field, including the posts through each ThematicSiftBean's own toString.
	 */
	@Override
	public String toString() {
		return "ThematicSiftData [posts=" + posts + ", thematic_id="
				+ thematic_id + ", name=" + name + ", title=" + title
				+ ", synopsis=" + synopsis + ", android_img=" + android_img
				+ ", browse_num=" + browse_num + ", thematic_num="
				+ thematic_num + ", thematic_type=" + thematic_type + "]";
	}
}

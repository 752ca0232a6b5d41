/*
 * Links a post into a topic: its id within the topic, the post's own id, the topic id, a title, a
 * browse count and an image string.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ThematicSiftBean.java
 */
public class ThematicSiftBean {
	//帖子在专题中的ID
	private String thematic_post_id;
	/**
	 * The post's own id. Keep it apart from thematic_post_id, since the two are separate values.
	 */
	private String post_id;
	private String thematic_id;
	private String title;
	/**
	 * Browse count as text; parse it and handle null before doing arithmetic.
	 */
	private String browse_num;
	private String image;
	
	public String getThematic_post_id() {
		return thematic_post_id;
	}
	public void setThematic_post_id(String thematic_post_id) {
		this.thematic_post_id = thematic_post_id;
	}
	public String getPost_id() {
		return post_id;
	}
	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}
	public String getThematic_id() {
		return thematic_id;
	}
	public void setThematic_id(String thematic_id) {
		this.thematic_id = thematic_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getBrowse_num() {
		return browse_num;
	}
	public void setBrowse_num(String browse_num) {
		this.browse_num = browse_num;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	/**
	 * Prints all six fields for logging.
	 */
	@Override
	public String toString() {
		return "ThematicSiftBean [thematic_post_id=" + thematic_post_id
				+ ", post_id=" + post_id + ", thematic_id=" + thematic_id
				+ ", title=" + title + ", browse_num=" + browse_num
				+ ", image=" + image + "]";
	}
}

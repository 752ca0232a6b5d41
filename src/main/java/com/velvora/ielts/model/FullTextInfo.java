/*
 * Holds a passage's full content with its category id, two titles, Android and iOS images and a
 * content image, all as public Strings.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class FullTextInfo implements Serializable {

	public String category_id;
	public String content;
	public String title;
	public String title_en;
	public String android_img;
	public String ios_img;
	public String con_img;

	@Override
	public String toString() {
		return "FullTextInfo [category_id=" + category_id + ", content="
				+ content + ", title=" + title + ", title_en=" + title_en
				+ ", android_img=" + android_img + ", ios_img=" + ios_img
				+ ", con_img=" + con_img + "]";
	}

}

/*
 * Serializable holder for a content string plus a list of strings named text_img.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class CourseIntroText implements Serializable {
	public String content;

	public List<String> text_img;

}

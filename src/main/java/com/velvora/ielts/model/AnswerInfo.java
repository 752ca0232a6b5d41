/*
 * Holds one answer option's text and a string flag for whether it is right, both as public fields.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class AnswerInfo implements Serializable {

	public String text;
	public String is_right;

	@Override
	public String toString() {
		return "AnswerInfo [text=" + text + ", is_right=" + is_right + "]";
	}

}

/*
 * Holds one spoken question and its details; the values are set only through the seven-argument
 * constructor, since there are no setters.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

/**
 * 口语题目，toString为页标题
 */
public class OralContent implements Serializable {
	/**
	 * Changing this id makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String question_id;
	private String question;
	private String description;
	private String answer_num;
	private String exam_date;
	private String part;
	private String from;

	/**
	 * Arguments map by position, so swapping two strings still compiles but mislabels fields.
	 */
	public OralContent(String question_id, String question, String description, String answer_num, String exam_date,
			String part, String from) {
		this.question_id = question_id;
		this.question = question;
		this.description = description;
		this.answer_num = answer_num;
		this.exam_date = exam_date;
		this.part = part;
		this.from = from;
	}

	public String getQuestion_id() {
		return question_id;
	}

	public String getQuestion() {
		return question;
	}

	public String getDescription() {
		return description;
	}

	public String getAnswer_num() {
		return answer_num;
	}

	public String getExam_date() {
		return exam_date;
	}

	public String getPart() {
		return part;
	}

	public String getFrom() {
		return from;
	}

	@Override
	public String toString() {
		// Returns null if the object was built with a null question, which callers showing it as a
		// title must handle.
		return question;
	}
}

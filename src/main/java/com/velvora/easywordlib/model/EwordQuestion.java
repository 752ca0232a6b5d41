/*
 * Row object for the review questions of a word: question id, owning word id, a numeric question
 * type, all questions as one unparsed string, and creation and update times.
 */
package com.velvora.easywordlib.model;

/** 单词复习题（e_word_question），questions 为题目的 JSON 数组 */
public class EwordQuestion {
	private int question_id;
	private int word_id;
	private int question_type;
	/**
	 * Held as the raw string, which this class neither parses nor validates, so callers must
	 * decode it themselves.
	 */
	private String questions;
	private String create_time;
	private String update_time;

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public void setWord_id(int word_id) {
		this.word_id = word_id;
	}

	public int getQuestion_type() {
		return question_type;
	}

	public void setQuestion_type(int question_type) {
		this.question_type = question_type;
	}

	public String getQuestions() {
		return questions;
	}

	public void setQuestions(String questions) {
		this.questions = questions;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public int getWord_id() {
		return word_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}
}

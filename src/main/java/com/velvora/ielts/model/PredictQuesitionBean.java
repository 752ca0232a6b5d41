/*
 * Mutable, serializable counterpart of OralContent with the same question fields plus the topic
 * name, each exposed through a getter and a setter.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

/**
 * 预测题：题目、话题与回答数
 */
public class PredictQuesitionBean implements Serializable {
	/**
	 * Keep this fixed, or objects serialized earlier will no longer read back.
	 */
	private static final long serialVersionUID = 1L;

	private String question_id;
	private String question;
	private String description;
	/**
	 * The count is kept as a string, so parse it before any arithmetic.
	 */
	private String answer_num;
	private String exam_date;
	private String part;
	private String from;
	/**
	 * This is the only field not found in OralContent, so converting between the two drops it.
	 */
	private String topic_name;

	public String getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(String question_id) {
		this.question_id = question_id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAnswer_num() {
		return answer_num;
	}

	public void setAnswer_num(String answer_num) {
		this.answer_num = answer_num;
	}

	public String getExam_date() {
		return exam_date;
	}

	public void setExam_date(String exam_date) {
		this.exam_date = exam_date;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTopic_name() {
		return topic_name;
	}

	public void setTopic_name(String topic_name) {
		this.topic_name = topic_name;
	}
}

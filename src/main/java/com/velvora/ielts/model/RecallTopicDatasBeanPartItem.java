/*
 * Same topic fields as the category item minus the new flag: id, name, answer count and category
 * name, all strings with getters and setters.
 */
package com.velvora.ielts.model;

/**
 * 考试话题列表的一项
 */
public class RecallTopicDatasBeanPartItem {
	private String topic_id;
	private String topic_name;
	/**
	 * Stored as text; parse it before sorting or summing counts.
	 */
	private String answer_num;
	private String category_name;

	public String getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(String topic_id) {
		this.topic_id = topic_id;
	}

	public String getTopic_name() {
		return topic_name;
	}

	public void setTopic_name(String topic_name) {
		this.topic_name = topic_name;
	}

	public String getAnswer_num() {
		return answer_num;
	}

	public void setAnswer_num(String answer_num) {
		this.answer_num = answer_num;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
}

/*
 * Holds a question count string and a list of RecallTopicDatasBeanPartItem entries for one part.
 */
package com.velvora.ielts.model;

import java.util.List;

public class RecallTopicDatasBeanPart {
	
	/**
	 * question_num is kept as a String and is not derived from the list, so it can differ from
	 * topic_list.size().
	 */
	private String question_num;
	private List<RecallTopicDatasBeanPartItem> topic_list;
	
	public String getQuestion_num() {
		return question_num;
	}
	public void setQuestion_num(String question_num) {
		this.question_num = question_num;
	}
	public List<RecallTopicDatasBeanPartItem> getTopic_list() {
		return topic_list;
	}
	public void setTopic_list(List<RecallTopicDatasBeanPartItem> topic_list) {
		this.topic_list = topic_list;
	}
	@Override
	public String toString() {
		return "RecallTopicDatasBeanPart [question_num=" + question_num
				+ ", topic_list=" + topic_list + "]";
	}

	
	
}

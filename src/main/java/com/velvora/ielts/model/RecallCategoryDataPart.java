/*
 * Holds a question count and a list of RecallCategoryItem entries for one part; the getter returns
 * the stored list itself, so changes made through it affect this object.
 */
package com.velvora.ielts.model;

import java.util.List;

/**
 * 话题回忆表数据部分
 * 
 */
public class RecallCategoryDataPart {

	/**
	 * The count is a String, not a number, and nothing ties it to the size of category_list.
	 */
	private String question_num;
	private List<RecallCategoryItem> category_list;

	public String getQuestion_num() {
		return question_num;
	}

	public void setQuestion_num(String question_num) {
		this.question_num = question_num;
	}

	public List<RecallCategoryItem> getCategory_list() {
		return category_list;
	}

	public void setCategory_list(List<RecallCategoryItem> category_list) {
		this.category_list = category_list;
	}

	@Override
	public String toString() {
		return "RecallCategoryDataPart [question_num=" + question_num
				+ ", category_list=" + category_list + "]";
	}

}

/*
 * Describes one question group: its ids, name, category and type, content, two images, audio
 * fields, an answer flag, update time, book and task, plus the questions it contains.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupInfo implements Serializable {
	public String g_id;
	public String category_id;
	public String group_name;
	public String group_cate;
	public String group_type;
	public String content;
	public String img_1;
	public String img_2;
	public String audio;
	public String audiofile;
	public String is_right;
	public String updateTime;
	public String book_name;
	public String task;

	/**
	 * This list is public and not initialized, so it is null until assigned. toString prints each
	 * QuestionInfo through the list's own toString.
	 */
	public ArrayList<QuestionInfo> questions_list;

	@Override
	public String toString() {
		return "GroupInfo [g_id=" + g_id + ", category_id=" + category_id
				+ ", group_name=" + group_name + ", group_cate=" + group_cate
				+ ", group_type=" + group_type + ", content=" + content
				+ ", img_1=" + img_1 + ", img_2=" + img_2 + ", audio=" + audio
				+ ", audiofile=" + audiofile + ", is_right=" + is_right
				+ ", updateTime=" + updateTime + ", book_name=" + book_name
				+ ", task=" + task + ", questions_list=" + questions_list
				+ "]";
	}

}

/*
 * Serializable subject entry with an id, names, a type code, a class_type string and a count.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class SubjectDetail implements Serializable {
	public static final int READ = 1; // 阅读
	public static final int LISTEN_CONVERSATION = 2; // 听力
	public static final int LISTEN_LECTURE = 3; // 听力
	public String classify_id;
	public String class_name;
	public String class_name_en;
	/**
	 * type and num are boxed Integers and are null when absent, so comparing type with one of the
	 * int constants above unboxes it and throws NullPointerException when it is null.
	 */
	public Integer type; // 1 表示是Read 2 表示是Listening
	public String class_type;// 1 表示新题型 2 表示旧题型
	public Integer num;

	public String toString() {
		return "SubjectDetail [classify_id=" + classify_id + ", class_name="
				+ class_name + ", class_name_en=" + class_name_en + ", type="
				+ type + ", class_type=" + class_type + ", num=" + num + "]";
	}
}

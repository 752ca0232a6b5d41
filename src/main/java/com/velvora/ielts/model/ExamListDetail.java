/*
 * Describes one exam list entry: its book, task, titles, per-platform images, last score and
 * classification, with a type code that separates reading from listening.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

/**
 * 试卷列表项bean
 */
public class ExamListDetail implements Serializable {

	/**
	 * These String constants name section kinds and are separate from the int type codes READ and
	 * LISTEN below.
	 */
	public static final String READS = "reading";
	public static final String LISTEN_LECTURES = "listening_lecture";
	public static final String LISTEN_CONVERSATIONS = "listening_conversation";

	public String book;
	public String task;
	public String category_id;
	public String title;
	public String title_en;
	public String android_img;
	public String ios_img;
	/**
	 * This is a boxed Integer, so it can be null. Check for null before comparing it with READ or
	 * LISTEN, because unboxing a null throws NullPointerException.
	 */
	public Integer type; // 1-READ 2-LISTEN
	public String classify_id;
	public String last_scored;
	public String class_type;

	public static final int READ = 1;
	public static final int LISTEN = 2;

	@Override
	public String toString() {
		return "ExamListDetail [book=" + book + ", task=" + task
				+ ", category_id=" + category_id + ", title=" + title
				+ ", title_en=" + title_en + ", android_img=" + android_img
				+ ", ios_img=" + ios_img + ", type=" + type + ", classify_id="
				+ classify_id + ", last_scored=" + last_scored + ", class_type="
				+ class_type + "]";
	}

}

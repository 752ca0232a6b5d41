/*
 * Serializable description of one speaking question. It holds an id, three titles, a task, passage
 * and question text with their own audio fields, an idea, two platform image fields, a tpo id and
 * title, and a follow count. Every field is a private String reached only through its getter and
 * setter, and toString prints all fifteen of them.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
 * removing a field changes that value; objects serialized before such a change then fail to
 * deserialize.
 */
public class TpoSpeakBean implements Serializable{
	private String question_id;
	private String title_cn;
	private String title_en;
	private String title_kn;
	private String task;
	private String passage;
	/**
	 * Each text field has its own audio field, and setting one never changes the other.
	 */
	private String passage_audio;
	private String question;
	private String question_audio;
	private String idea;
	private String ios_img;
	/**
	 * ios_img and android_img are two independent fields: setting one leaves the other unchanged,
	 * and either is null until set.
	 */
	private String android_img;
	private String tpo_id;
	private String tpo_title;
	/**
	 * follow_num is a String, so it must be parsed before numeric counting or sorting, and it is
	 * null until set.
	 */
	private String follow_num;
	
	public String getQuestion_id() {
		return question_id;
	}
	public void setQuestion_id(String question_id) {
		this.question_id = question_id;
	}
	public String getTitle_cn() {
		return title_cn;
	}
	public void setTitle_cn(String title_cn) {
		this.title_cn = title_cn;
	}
	public String getTitle_en() {
		return title_en;
	}
	public void setTitle_en(String title_en) {
		this.title_en = title_en;
	}
	public String getTitle_kn() {
		return title_kn;
	}
	public void setTitle_kn(String title_kn) {
		this.title_kn = title_kn;
	}
	public String getTask() {
		return task;
	}
	public void setTask(String task) {
		this.task = task;
	}
	public String getPassage() {
		return passage;
	}
	public void setPassage(String passage) {
		this.passage = passage;
	}
	public String getPassage_audio() {
		return passage_audio;
	}
	public void setPassage_audio(String passage_audio) {
		this.passage_audio = passage_audio;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getQuestion_audio() {
		return question_audio;
	}
	public void setQuestion_audio(String question_audio) {
		this.question_audio = question_audio;
	}
	public String getIdea() {
		return idea;
	}
	public void setIdea(String idea) {
		this.idea = idea;
	}
	public String getIos_img() {
		return ios_img;
	}
	public void setIos_img(String ios_img) {
		this.ios_img = ios_img;
	}
	public String getAndroid_img() {
		return android_img;
	}
	public void setAndroid_img(String android_img) {
		this.android_img = android_img;
	}
	public String getTpo_id() {
		return tpo_id;
	}
	public void setTpo_id(String tpo_id) {
		this.tpo_id = tpo_id;
	}
	public String getTpo_title() {
		return tpo_title;
	}
	public void setTpo_title(String tpo_title) {
		this.tpo_title = tpo_title;
	}
	public String getFollow_num() {
		return follow_num;
	}
	public void setFollow_num(String follow_num) {
		this.follow_num = follow_num;
	}
	/**
	 * The passage and question text are included in full, so this string can be long.
	 */
	@Override
	public String toString() {
		return "TpoSpeakBean [question_id=" + question_id + ", title_cn="
				+ title_cn + ", title_en=" + title_en + ", title_kn="
				+ title_kn + ", task=" + task + ", passage=" + passage
				+ ", passage_audio=" + passage_audio + ", question="
				+ question + ", question_audio=" + question_audio + ", idea="
				+ idea + ", ios_img=" + ios_img + ", android_img="
				+ android_img + ", tpo_id=" + tpo_id + ", tpo_title="
				+ tpo_title + ", follow_num=" + follow_num + "]";
	}

	
}

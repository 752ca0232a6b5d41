/*
 * Serializable word entry carrying id, spelling, phonetic, meanings, example sentences, a passed
 * flag, review questions and a question type. Each field has a plain getter and setter; the list
 * getters return the stored lists themselves, which are null until set.
 */
package com.velvora.easywordlib.model;

import java.io.Serializable;
import java.util.List;

/** A word of a group, with its meanings, examples and review questions. */
public class WordBean implements Serializable {
	private int wid;
	private String word;
	private String phonetic;
	private List<Mean> means;
	private List<Instance> instances;
	/**
	 * Defaults to false until setIs_passed is called; unlike Question's flag, it is a real
	 * boolean, not text.
	 */
	private boolean is_passed;
	private List<Question> questions;
	/**
	 * Stored as a bare int; nothing here checks it against the questions list.
	 */
	private int question_type;

	public int getWid() {
		return wid;
	}

	public void setWid(int wid) {
		this.wid = wid;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getPhonetic() {
		return phonetic;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}

	public List<Mean> getMeans() {
		return means;
	}

	public void setMeans(List<Mean> means) {
		this.means = means;
	}

	public List<Instance> getInstances() {
		return instances;
	}

	public void setInstances(List<Instance> instances) {
		this.instances = instances;
	}

	public boolean isIs_passed() {
		return is_passed;
	}

	public void setIs_passed(boolean is_passed) {
		this.is_passed = is_passed;
	}

	public List<Question> getQuestions() {
		return questions;
	}

	public void setQuestions(List<Question> questions) {
		this.questions = questions;
	}

	public int getQuestion_type() {
		return question_type;
	}

	public void setQuestion_type(int question_type) {
		this.question_type = question_type;
	}
}

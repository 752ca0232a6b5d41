/*
 * Bean for the word group being studied: its wguid, status, total and passed counts, two word
 * strings, and its WordBean list.
 */
package com.velvora.easywordlib.model;

import java.util.List;

/** The group being studied, with its words and counts. */
public class WordStudyingData {
	private String wguid;
	private int status;
	private int total;
	private int passed;
	/**
	 * known_words and new_words are single strings, not lists, so their format is set by whoever
	 * fills them.
	 */
	private String known_words;
	private String new_words;
	/**
	 * Stays null until setWords is called, so readers must allow for a missing list.
	 */
	private List<WordBean> words;

	public String getWguid() {
		return wguid;
	}

	public void setWguid(String wguid) {
		this.wguid = wguid;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getPassed() {
		return passed;
	}

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public String getKnown_words() {
		return known_words;
	}

	public void setKnown_words(String known_words) {
		this.known_words = known_words;
	}

	public String getNew_words() {
		return new_words;
	}

	public void setNew_words(String new_words) {
		this.new_words = new_words;
	}

	public List<WordBean> getWords() {
		return words;
	}

	public void setWords(List<WordBean> words) {
		this.words = words;
	}
}

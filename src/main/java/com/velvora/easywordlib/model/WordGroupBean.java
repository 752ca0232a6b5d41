/*
 * Serializable study group holding its id, status, and total, passed, known and new counts, all as
 * strings, plus its list of words. Getters and setters store and return values as given; nothing
 * here parses the text, so callers must convert the counts to numbers.
 */
package com.velvora.easywordlib.model;

import java.io.Serializable;
import java.util.List;

/** A word group as the study screens read it; the counts come as numeric text. */
public class WordGroupBean implements Serializable {
	private String wguid;
	private String status;
	private String total;
	private String passed;
	private String known_words;
	private String new_words;
	/**
	 * Returned as the stored list itself, which is null until set.
	 */
	private List<WordBean> words;

	public String getWguid() {
		return wguid;
	}

	public void setWguid(String wguid) {
		this.wguid = wguid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getPassed() {
		return passed;
	}

	public void setPassed(String passed) {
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

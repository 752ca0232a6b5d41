/*
 * Row object for one meaning of a word: meaning id, owning word id, language, part of speech,
 * meaning text, an active flag, and creation and update times, each with a plain getter and
 * setter.
 */
package com.velvora.easywordlib.model;

/** 单词释义（e_word_meaning） */
public class EwordMeaning {
	private int meaning_id;
	private int word_id;
	private String lang;
	/**
	 * Part of speech as free text, stored unchecked.
	 */
	private String pos;
	private String text;
	/**
	 * An int flag stored exactly as given; no range is enforced, so any int is accepted.
	 */
	private int is_active;
	private String create_time;
	private String update_time;

	public void setMeaning_id(int meaning_id) {
		this.meaning_id = meaning_id;
	}

	public void setWord_id(int word_id) {
		this.word_id = word_id;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setIs_active(int is_active) {
		this.is_active = is_active;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public int getMeaning_id() {
		return meaning_id;
	}

	public int getWord_id() {
		return word_id;
	}

	public String getLang() {
		return lang;
	}

	public int getIs_active() {
		return is_active;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}
}
